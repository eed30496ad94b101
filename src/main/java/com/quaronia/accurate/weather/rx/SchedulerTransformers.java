/*
 * Same scheduler pairs as ObservableSchedulers, but for Flowable chains used with compose(). Four
 * transformers set subscribeOn to io, computation, a new thread or the single scheduler and
 * deliver on the Android main thread, and one only moves delivery. Each is a shared raw lambda
 * that its getter casts unchecked.
 */
package com.quaronia.accurate.weather.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformers {

    private static final FlowableTransformer ioToMain = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * The computation pool is sized to the CPU cores, so blocking calls here can starve other
     * CPU-bound work.
     */
    private static final FlowableTransformer computationToMain = upstream -> upstream
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Starts a fresh thread for each subscription instead of reusing a pool.
     */
    private static final FlowableTransformer newThreadToMain = upstream -> upstream
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread());


    /**
     * The single scheduler runs all work in order on one shared thread, so a long task delays
     * every other user.
     */
    private static final FlowableTransformer singleToMain = upstream -> upstream
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread());


    /**
     * Applies only observeOn(mainThread()), so whatever subscribeOn(...) the caller set upstream stays in effect.
     */
    private static final FlowableTransformer mainOnly = upstream -> upstream
            .observeOn(AndroidSchedulers.mainThread());

    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> mainOnlyTransformer() {
        return mainOnly;
    }

    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> ioToMainTransformer() {
        return ioToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> computationToMainTransformer() {
        return computationToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> newThreadToMainTransformer() {
        return newThreadToMain;
    }

    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> singleToMainTransformer() {
        return singleToMain;
    }
}
