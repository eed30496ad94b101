package com.quaronia.accurate.weather.rx;

import g.a.d1.b;
import g.a.r;
import g.a.s0.d.a;

/**
 * Each transformer is one shared, stateless lambda. It is stored raw, so the generic getters cast
 * it without a check, which works because the lambdas never touch the items.
 */
public class SchedulerTransformers {

    private static final r ioToMain = upstream -> upstream
            .c(b.a())
            .a(a.a());

    private static final r computationToMain = upstream -> upstream
            .c(b.b())
            .a(a.a());

    private static final r newThreadToMain = upstream -> upstream
            .c(b.c())
            .a(a.a());


    private static final r singleToMain = upstream -> upstream
            .c(b.g())
            .a(a.a());


    /**
     * Applies only a.a(), so whatever c(...) the caller set upstream stays in effect.
     */
    private static final r mainOnly = upstream -> upstream
            .a(a.a());

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> mainOnlyTransformer() {
        return mainOnly;
    }

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> ioToMainTransformer() {
        return ioToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> computationToMainTransformer() {
        return computationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> newThreadToMainTransformer() {
        return newThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> r<T, T> singleToMainTransformer() {
        return singleToMain;
    }
}
