package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;

/**
 * Adds the HourlyForecastFragment injector, which is installed in HourlyForecastActivity's
 * subcomponent.
 */
@dagger.Module
public abstract class HourlyFragmentsModule {

    @dagger.android.ContributesAndroidInjector
    abstract HourlyForecastFragment bindHourlyForecastFragment();
}
