/*
 * Dagger members injector that fills WeatherFragment's viewModelFactory field: each injectMembers
 * call takes a value from the provider and hands it to the static setter.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFragmentInjector implements MembersInjector<WeatherFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public MainFragmentInjector(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<WeatherFragment> create(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new MainFragmentInjector(viewModelFactoryProvider);
	}

	/**
	 * Writes the field directly, so viewModelFactory must not be private for this class to
	 * compile.
	 */
	public static void injectViewModelFactory(WeatherFragment instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	@Override
	public void injectMembers(WeatherFragment instance) {
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
