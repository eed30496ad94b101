package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

/**
 * The only fragment module for DailyForecastActivity, named by both DailyForecastModule and
 * ActivitiesModule.
 */
@f.h_2
public abstract class DailyForecastFragmentModule {
    @dagger.android.e_2
    abstract DailyForecastFragment bindDailyForecastFragment();
}
