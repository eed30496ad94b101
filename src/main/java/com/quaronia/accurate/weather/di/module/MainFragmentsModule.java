package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.MainActivity;
import com.quaronia.accurate.weather.ui.main.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes injectors for MainActivity and SplashFragment into whichever activity subcomponent
 * includes this module.
 */
@Module
public abstract class MainFragmentsModule {
  @ContributesAndroidInjector
  abstract MainActivity bindMainFragment();

  @ContributesAndroidInjector
  abstract SplashFragment bindMainSecondFragment();
}
