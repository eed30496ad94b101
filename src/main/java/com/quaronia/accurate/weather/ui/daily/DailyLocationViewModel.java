/*
 * Exposes the repository's auto-located place as LiveData; the view model holds no state of its
 * own, and each getLocationLiveData call returns whatever WeatherRepository.getAutoLocation hands
 * back.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class DailyLocationViewModel extends ViewModel {
    private WeatherRepository repository;
    @Inject
    DailyLocationViewModel(WeatherRepository repository) {
        this.repository = repository;
    }

    LiveData<LocationModel> getLocationLiveData() {
        return repository.getAutoLocation();
    }
}
