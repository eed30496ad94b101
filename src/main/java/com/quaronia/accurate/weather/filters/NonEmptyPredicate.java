/*
 * Rx filter that passes a collection only when it is non-null and has at least one element; one
 * shared raw instance serves every element type.
 */
package com.quaronia.accurate.weather.filters;

import io.reactivex.functions.Predicate;

import java.util.Collection;

public class NonEmptyPredicate<T> implements Predicate<Collection<T>> {

    private final static NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    @SuppressWarnings("unchecked")
    public static <T> NonEmptyPredicate<T> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Collection<T> items) throws Exception {
        return items != null && !items.isEmpty();
    }
}
