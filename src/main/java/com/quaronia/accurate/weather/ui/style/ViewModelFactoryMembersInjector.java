/*
 * A Dagger members injector for WidgetStyleFragment. injectMembers takes a factory from the
 * provider on each call and stores it in that fragment's package-private viewModelFactory field.
 * The static injectViewModelFactory performs the same assignment for callers that already hold a
 * factory.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelFactoryMembersInjector implements MembersInjector<WidgetStyleFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ViewModelFactoryMembersInjector(Provider<ViewModelProvider.Factory> viewModelFacotryProvider) {
    this.factoryProvider = viewModelFacotryProvider;
  }

  public static MembersInjector<WidgetStyleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFacotryProvider) {
    return new ViewModelFactoryMembersInjector(viewModelFacotryProvider);
  }

  @Override
  public void injectMembers(WidgetStyleFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(WidgetStyleFragment instance,
      ViewModelProvider.Factory viewModelFacotry) {
    instance.viewModelFactory = viewModelFacotry;
  }
}
