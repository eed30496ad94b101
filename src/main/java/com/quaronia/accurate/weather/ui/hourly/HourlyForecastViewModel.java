/*
 * Loads a location's hourly forecast from WeatherRemoteRepository and exposes it as LiveData,
 * alongside the VIP type LiveData from AppSettings. fetchHourlyForecast starts a request, and its
 * result is posted into forecastData, which the fragment observes.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.List;

import javax.inject.Inject;

public class HourlyForecastViewModel extends ViewModel {

    private AppSettings settings;
    private MutableLiveData<Resource<List<HourlyForecastModel>>> forecastData = new MutableLiveData<>();
    private WeatherRemoteRepository repository;
    @Inject
    HourlyForecastViewModel(AppSettings settings, WeatherRemoteRepository repository) {
        this.settings = settings;
        this.repository = repository;
    }

    private void loadHourlyForecast(String key) {
        // Always asks for 120 hours whatever the VIP type; cutting the list to 48 is left to the
        // fragment. The stream passes EmptyOnErrorTransformer and computationToMainTransformer
        // before postValue, and each call subscribes anew.
        repository.getHourlyForecast(
                120,
                key,
                true,
                false,
                false)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(resource -> forecastData.postValue(resource));
    }
    public void fetchHourlyForecast(String key) {
        loadHourlyForecast(key);
    }

    /**
     * Returns settings.getVipTypeLiveData(); the fragment uses it to react to VIP changes.
     */
    LiveData<Integer> getTemperatureUnitLiveData() { return settings.getVipTypeLiveData(); }
    LiveData<Resource<List<HourlyForecastModel>>> getForecastLiveData() { return forecastData; }
}
