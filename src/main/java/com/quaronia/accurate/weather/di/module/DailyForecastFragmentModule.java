package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

/**
 * Adds the DailyForecastFragment injector, which ActivitiesModule and DailyForecastModule install
 * in DailyForecastActivity's subcomponent.
 */
@dagger.Module
public abstract class DailyForecastFragmentModule {
    @dagger.android.ContributesAndroidInjector
    abstract DailyForecastFragment bindDailyForecastFragment();
}
