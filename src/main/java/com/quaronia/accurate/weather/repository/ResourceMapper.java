package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;

public class ResourceMapper {

    /**
     * Transforms an object value to {@link Resource#loading(Object)} when the value is emitted,
     * or {@link Resource#error} if any error happens.
     *
     * @param source Observable object stream
     * @param <T>       Type of the object emitted by the Observable object
     * @return Loading, or Error.
     */
    static <T> Observable<Resource<T>> toResource(final Observable<T> source) {
        // Every value becomes loading, never success. On error the stream ends with a single
        // error(null, null), and the throwable is dropped.
        return source
                .map(Resource::loading)
                .onErrorReturnItem(Resource.error(null, null));
    }
}
