/*
 * Singleton combiner for five-source Rx operators. It casts its arguments, in order, to a location
 * model and four resources and builds a weather snapshot from them. The sources must be supplied
 * in that order, or a cast throws ClassCastException.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.functions.Function5;

public final class RemoteUpdateWorkFactory implements Function5<Object, Object, Object, Object, Object, RemoteUpdateWork.WeatherSnapshot> {
    public static final RemoteUpdateWorkFactory INSTANCE = new RemoteUpdateWorkFactory();

    private RemoteUpdateWorkFactory() {
    }

    @Override
    public final RemoteUpdateWork.WeatherSnapshot apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new RemoteUpdateWork.WeatherSnapshot((LocationModel) obj, (Resource) obj2, (Resource) obj3, (Resource) obj4, (Resource) obj5);
    }
}
