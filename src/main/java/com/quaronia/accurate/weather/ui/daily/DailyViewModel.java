/*
 * Hands a location key to the inherited daily-forecast loader and exposes the inherited daily
 * forecast LiveData unchanged.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseViewModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

public class DailyViewModel extends BaseViewModel {

    /**
     * Both injected dependencies go straight to BaseViewModel.
     */
    @javax.inject.Inject
    DailyViewModel(AppSettings appSettings, WeatherRepository2 weatherRepository2) {
        super(appSettings, weatherRepository2);
    }

    /**
     * Returns the base class's stream without transforming it.
     */
    @NonNull
    @Override
    protected LiveData<Resource<DailyForecastModel>> dailyForecastsData() {
        return super.dailyForecastsData();
    }

    /**
     * Both flags are fixed at true, so callers cannot vary them.
     */
    public void loadForecast(String oriLocationKey) {
        loadDailyForecast(oriLocationKey, true, true);
    }
}
