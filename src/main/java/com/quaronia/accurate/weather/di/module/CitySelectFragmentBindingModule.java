/*
 * Has dagger-android create an injector subcomponent for CitySearchFragment and enter it into the
 * injector map under that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CitySelectFragmentBindingModule {

	@ContributesAndroidInjector
	abstract CitySearchFragment bindCitySelectFragment();
}
