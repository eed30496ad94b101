/*
 * A stateless zip function, shared through a single instance, that turns the five values of a
 * five-source zip into a RemoteUpdateWork.WeatherSnapshot.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.model.Resource;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.functions.Function5;

import java.util.List;

public final class RemoteDataCombiner implements Function5 {
    public static final RemoteDataCombiner instance = new RemoteDataCombiner();

    private RemoteDataCombiner() {
    }

    @Override
    public final Object apply(Object location, Object currentCondition, Object hourlyForecast, Object dailyForecast, Object minuteForecast) {
        return new RemoteUpdateWork.WeatherSnapshot((LocationModel) location,
                (Resource<CurrentConditionModel>) currentCondition,
                (Resource<List<HourlyForecastModel>>) hourlyForecast,
                (Resource<DailyForecastModel>) dailyForecast, (Resource<MinuteCastPrem>) minuteForecast);
    }
}
