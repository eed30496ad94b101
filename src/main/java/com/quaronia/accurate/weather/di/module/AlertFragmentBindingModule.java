/*
 * Asks dagger-android to create an injector subcomponent for AlertFragment and register it under
 * that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AlertFragmentBindingModule {

	@ContributesAndroidInjector
	abstract AlertFragment bindAlertFragment();
}
