package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Included by DailyForecastActivity's subcomponent so DailyForecastFragment can be injected there.
 */
@Module
public abstract class DailyOverviewModule {
  @ContributesAndroidInjector
  abstract DailyForecastFragment bindDailyOverviewFragment();
}
