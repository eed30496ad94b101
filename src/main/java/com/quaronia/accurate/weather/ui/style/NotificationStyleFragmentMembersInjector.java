package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import h4.g_2;

import q4.c_2;

/**
 * Sets the view-model factory on a StyleSelectionActivity. A new value is taken from the provider
 * on every injectMembers call.
 */
public final class NotificationStyleFragmentMembersInjector implements g_2<StyleSelectionActivity> {
  private final c_2<ViewModelProvider.Factory> factoryProvider;

  public NotificationStyleFragmentMembersInjector(c_2<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static g_2<StyleSelectionActivity> create(
      c_2<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationStyleFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StyleSelectionActivity instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(StyleSelectionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must stay non-private and in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
