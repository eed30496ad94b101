package com.quaronia.accurate.weather.rx.transform;

import g.a.b0;
import g.a.g0;
import g.a.h0;

/**
 * One shared raw instance is used for every T, which works because it never inspects items.
 */
public class EmptyOnErrorTransformer<T> implements h0<T, T> {

    @SuppressWarnings("rawtypes")
    private static final EmptyOnErrorTransformer INSTANCE = new EmptyOnErrorTransformer();

    @SuppressWarnings("unchecked")
    public static <T> EmptyOnErrorTransformer<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public g0<T> a(b0<T> upstream) {
        // Items emitted before an error still pass. The error itself becomes a plain completion.
        return upstream.onErrorResumeNext(b0.empty());
    }
}
