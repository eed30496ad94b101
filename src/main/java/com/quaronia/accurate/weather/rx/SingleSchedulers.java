package com.quaronia.accurate.weather.rx;

import g.a.b0;
import g.a.d1.b;
import g.a.h0;
import g.a.s0.d.a;

/**
 * Same shapes as SchedulerTransformers, but for h0. Each one is a single shared, stateless lambda
 * that is stored raw and cast unchecked by its getter.
 */
public class SingleSchedulers {

    /**
     * subscribeOn comes before observeOn. Only observeOn decides where the downstream items
     * arrive.
     */
    private static final h0 ioToMain = upstream -> upstream
            .subscribeOn(b.a())
            .observeOn(a.a());

    private static final h0 computationToMain = upstream ->
            upstream
                    .subscribeOn(b.b())
                    .observeOn(a.a());

    private static final h0 newThreadToMain = upstream ->
            upstream
                    .subscribeOn(b.c())
                    .observeOn(a.a());


    private static final h0 singleToMain = upstream ->
            upstream
                    .subscribeOn(b.g())
                    .observeOn(a.a());


    /**
     * Has no subscribeOn, so the upstream keeps the thread it was subscribed on.
     */
    private static final h0 mainOnly = upstream ->
            upstream
                    .observeOn(a.a());

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> mainOnlyTransformer() {
        return mainOnly;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> ioToMainTransformer() {
        return ioToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> computationToMainTransformer() {
        return computationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> newThreadToMainTransformer() {
        return newThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> h0<T, T> singleToMainTransformer() {
        return singleToMain;
    }
}
