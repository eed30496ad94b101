package com.quaronia.accurate.weather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;

import com.quaronia.accurate.weather.global.WeatherCache;
import com.wm.weather.accuapi.location.LocationModel;

import inject.Inject;

public class RadarLocationViewModel extends k0_2 {

    private WeatherCache dataSource;

    @Inject
    RadarLocationViewModel(WeatherCache globalDataSource) {
        this.dataSource = globalDataSource;
    }

    /**
     * The location comes straight from WeatherCache; this class keeps no copy.
     */
    LiveData<LocationModel> getLocation() {
        return dataSource.getCurrentLocation();
    }
}
