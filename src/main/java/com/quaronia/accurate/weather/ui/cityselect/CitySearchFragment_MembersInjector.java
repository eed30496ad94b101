/*
 * Supplies a CitySearchFragment with its ViewModelProvider.Factory. injectMembers takes a factory
 * from the held Provider and passes it to the static injectViewModelFactory, which assigns the
 * fragment's viewModelFactory field directly.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySearchFragment_MembersInjector implements MembersInjector<CitySearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CitySearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CitySearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CitySearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    // get() is called on every injection, so the Provider alone decides whether fragments share
    // one factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is static so the field can be set without an injector object. The field must therefore be
   * visible within this package.
   */
  public static void injectViewModelFactory(
      CitySearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
