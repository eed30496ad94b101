package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyOverviewFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Included by DailyForecastActivity's subcomponent so DailyOverviewFragment can be injected there.
 */
@Module
public abstract class DailyOverviewModule {
  @ContributesAndroidInjector
  abstract DailyOverviewFragment bindDailyOverviewFragment();
}
