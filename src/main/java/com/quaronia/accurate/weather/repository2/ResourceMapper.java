package com.quaronia.accurate.weather.repository2;

import com.quaronia.accurate.weather.model.Resource;

import io.reactivex.Observable;

public class ResourceMapper {

    /**
     * An error becomes one Resource.error(null, null) item, and the stream then ends.
     */
    static <T> Observable<Resource<T>> toResource(Observable<T> data) {
        return data.map(Resource::success).onErrorReturnItem(Resource.error(null, null));
    }
}
