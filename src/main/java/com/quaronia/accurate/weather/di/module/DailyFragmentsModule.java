/*
 * Nests injectors for the two daily fragments in the activity subcomponent that includes this
 * module.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyPagerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DailyFragmentsModule {
  @ContributesAndroidInjector
  abstract DailyDetailFragment bindDailyFragment();

  /**
   * Dagger keys each injector by return type, so this method binds DailyPagerFragment despite its
   * name.
   */
  @ContributesAndroidInjector
  abstract DailyPagerFragment bindDailyDetailFragment();
}
