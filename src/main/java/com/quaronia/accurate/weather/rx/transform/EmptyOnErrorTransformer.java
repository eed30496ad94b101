/*
 * Observable transformer that turns any upstream error into normal completion, keeping items
 * already emitted; one shared raw instance serves every type.
 */
package com.quaronia.accurate.weather.rx.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class EmptyOnErrorTransformer<T> implements ObservableTransformer<T, T> {

    @SuppressWarnings("rawtypes")
    private static final EmptyOnErrorTransformer INSTANCE = new EmptyOnErrorTransformer();

    @SuppressWarnings("unchecked")
    public static <T> EmptyOnErrorTransformer<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The error itself is dropped, so subscribers cannot tell a failure from normal
        // completion.
        return upstream.onErrorResumeNext(Observable.empty());
    }
}
