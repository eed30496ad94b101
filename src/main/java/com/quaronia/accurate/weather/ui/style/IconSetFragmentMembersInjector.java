/*
 * A Dagger members injector for IconSetFragment. injectMembers takes a factory from the provider
 * on each call and stores it in the fragment's package-private viewModelFactory field, which
 * onActivityCreated needs before building the view model. The static injectViewModelFactory
 * performs the same assignment for callers that already hold a factory.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconSetFragmentMembersInjector implements MembersInjector<IconSetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public IconSetFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IconSetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new IconSetFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(IconSetFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(IconSetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
