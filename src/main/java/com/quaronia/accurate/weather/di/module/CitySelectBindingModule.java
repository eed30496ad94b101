/*
 * Dagger module whose two @ContributesAndroidInjector methods make dagger.android generate an
 * injector subcomponent for CitySearchFragment and another for CityMapFragment.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CitySelectBindingModule {
  @ContributesAndroidInjector
  abstract CitySearchFragment bindCitySelectFragment();

  @ContributesAndroidInjector
  abstract CityMapFragment bindCitySearchFragment();
}
