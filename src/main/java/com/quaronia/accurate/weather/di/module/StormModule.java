/*
 * ActivityModule nests this module into StormDetailActivity's injector, so StormFragment can be
 * injected there.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class StormModule {
  @ContributesAndroidInjector
  abstract StormFragment bindStormFragment();
}
