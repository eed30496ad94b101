package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import h4.g_2;

import q4.c_2;

/**
 * Sets the view-model factory on a WidgetStyleFragment. The factory is taken from the provider on
 * every injectMembers call, not once at construction.
 */
public final class ViewModelFactoryMembersInjector implements g_2<WidgetStyleFragment> {
  private final c_2<ViewModelProvider.Factory> factoryProvider;

  public ViewModelFactoryMembersInjector(c_2<ViewModelProvider.Factory> viewModelFacotryProvider) {
    this.factoryProvider = viewModelFacotryProvider;
  }

  public static g_2<WidgetStyleFragment> create(
      c_2<ViewModelProvider.Factory> viewModelFacotryProvider) {
    return new ViewModelFactoryMembersInjector(viewModelFacotryProvider);
  }

  @Override
  public void injectMembers(WidgetStyleFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(WidgetStyleFragment instance,
      ViewModelProvider.Factory viewModelFacotry) {
    // Writes the field directly, so viewModelFactory must stay non-private and in this package.
    instance.viewModelFactory = viewModelFacotry;
  }
}
