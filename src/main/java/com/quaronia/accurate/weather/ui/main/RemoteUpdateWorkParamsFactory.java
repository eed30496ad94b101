package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.functions.Function5;

public final class RemoteUpdateWorkParamsFactory implements Function5 {
    /**
     * Argument order is location, current condition, hourly, daily, minutely. A wrong type throws
     * ClassCastException; nulls pass through.
     */
    @Override
    public final Object apply(Object location, Object currentCondition,
                               Object hourly, Object daily, Object minutely) {
        return new RemoteUpdateWork.WeatherSnapshot((LocationModel) location,
                (Resource) currentCondition,
                (Resource) hourly,
                (Resource) daily,
                (Resource) minutely);
    }
}
