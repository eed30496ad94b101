/*
 * Supplies reusable Observable transformers for compose() that run subscription work on an RxJava
 * scheduler and deliver items on the Android main thread. Four variants set subscribeOn to io,
 * computation, a new thread or the single scheduler. The fifth only moves delivery to the main
 * thread.
 */
package com.quaronia.accurate.weather.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Same shapes as SchedulerTransformers, but for ObservableTransformer. Each one is a single shared, stateless lambda
 * that is stored raw and cast unchecked by its getter.
 */
public class ObservableSchedulers {

    /**
     * If the caller's chain already called subscribeOn, that earlier call wins, because the
     * subscribeOn nearest the source decides where subscription happens.
     */
    private static final ObservableTransformer ioToMain = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    private static final ObservableTransformer computationToMain = upstream ->
            upstream
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());

    private static final ObservableTransformer newThreadToMain = upstream ->
            upstream
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());


    private static final ObservableTransformer singleToMain = upstream ->
            upstream
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread());


    /**
     * Adds no subscribeOn, so subscription stays on the caller's thread or on an upstream
     * scheduler, and only emissions move to the main thread.
     */
    private static final ObservableTransformer mainOnly = upstream ->
            upstream
                    .observeOn(AndroidSchedulers.mainThread());

    /**
     * The unchecked cast holds at runtime because the lambda never looks at item types and returns
     * a stream of the same items.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> mainOnlyTransformer() {
        return mainOnly;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return ioToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> computationToMainTransformer() {
        return computationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> newThreadToMainTransformer() {
        return newThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> singleToMainTransformer() {
        return singleToMain;
    }
}
