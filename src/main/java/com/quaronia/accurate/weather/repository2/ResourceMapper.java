package com.quaronia.accurate.weather.repository2;

import com.quaronia.accurate.weather.model.Resource;

import g.a.b0;

public class ResourceMapper {

    /**
     * An error becomes one Resource.a(null, null) item, and the stream then ends.
     */
    static <T> b0<Resource<T>> toResource(b0<T> data) {
        return data.map(Resource::a).onErrorReturnItem(Resource.a(null, null));
    }
}
