/*
 * ViewModel that gets a WeatherCache through constructor injection and passes on its current
 * location as LiveData, so the radar screen reads the location shared by the rest of the app
 * instead of holding its own copy.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherCache;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class RadarLocationViewModel extends ViewModel {

    private WeatherCache dataSource;

    @Inject
    RadarLocationViewModel(WeatherCache globalDataSource) {
        this.dataSource = globalDataSource;
    }

    LiveData<LocationModel> getLocation() {
        return dataSource.getCurrentLocation();
    }
}
