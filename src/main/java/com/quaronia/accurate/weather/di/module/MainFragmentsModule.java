package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes injectors for HomeActivity and SplashFragment into whichever activity subcomponent
 * includes this module.
 */
@Module
public abstract class MainFragmentsModule {
  @ContributesAndroidInjector
  abstract HomeActivity bindMainFragment();

  @ContributesAndroidInjector
  abstract SplashFragment bindMainSecondFragment();
}
