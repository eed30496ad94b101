package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import h4.g_2;

import q4.c_2;

/**
 * Sets the view-model factory on an IconSetFragment, taking a new value from the provider on every
 * injectMembers call.
 */
public final class IconSetFragmentMembersInjector implements g_2<IconSetFragment> {
  private final c_2<ViewModelProvider.Factory> factoryProvider;

  public IconSetFragmentMembersInjector(c_2<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static g_2<IconSetFragment> create(
      c_2<ViewModelProvider.Factory> factoryProvider) {
    return new IconSetFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(IconSetFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(IconSetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; the field must not become private.
    instance.viewModelFactory = viewModelFactory;
  }
}
