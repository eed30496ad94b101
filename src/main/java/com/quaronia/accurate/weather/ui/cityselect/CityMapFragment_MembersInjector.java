/*
 * Sets CityMapFragment's view-model factory from a provider when the fragment is injected. The
 * factory is read once on each injectMembers call.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityMapFragment_MembersInjector implements MembersInjector<CityMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment's onViewCreated, which reads the factory to build its view model.
   */
  @Override
  public void injectMembers(CityMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CityMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
