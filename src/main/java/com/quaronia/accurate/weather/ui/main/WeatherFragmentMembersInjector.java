/*
 * Copies a ViewModelProvider.Factory from a provider into WeatherFragment's package-visible
 * viewModelFactory field. create and the constructor only store the provider. injectMembers calls
 * get at each injection and passes the result to the static setter. That setter must run before
 * onViewCreated reads the field.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragmentMembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeatherFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeatherFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeatherFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
