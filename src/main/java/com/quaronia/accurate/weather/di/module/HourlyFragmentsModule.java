package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;

/**
 * The single fragment for HourlyForecastActivity, shared by HourlyForecastModule and
 * ActivitiesModule.
 */
@f.h_2
public abstract class HourlyFragmentsModule {

    @dagger.android.e_2
    abstract HourlyForecastFragment bindHourlyForecastFragment();
}
