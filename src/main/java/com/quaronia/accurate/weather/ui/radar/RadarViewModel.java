/*
 * A view model for the radar screen that holds a WeatherRepository, received through its injected
 * constructor, and passes on the repository's automatically found location.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class RadarViewModel extends ViewModel {

    private WeatherRepository repository;

    @Inject
    RadarViewModel(WeatherRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the repository's LiveData unchanged, so observers see the repository's own updates.
     */
    LiveData<LocationModel> getLocation() {
        return repository.getAutoLocation();
    }
}
