package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.functions.Function5;

public final class RemoteUpdateWorkParamsFactory implements Function5 {
    /**
     * Argument order is location, hourly, current condition, daily, minutely. A wrong type throws
     * ClassCastException; nulls pass through.
     */
    @Override
    public final Object apply(Object location, Object hourly,
                               Object currentCondition, Object daily, Object minutely) {
        return new RemoteUpdateWork.WeatherBundle((LocationModel) location,
                (Resource) hourly,
                (Resource) currentCondition,
                (Resource) daily,
                (Resource) minutely);
    }
}
