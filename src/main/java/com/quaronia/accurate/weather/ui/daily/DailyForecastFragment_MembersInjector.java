package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.ViewModelProvider;

import f.g_2;

import h.a.c_2;

/**
 * Writes viewModelFactory straight into the field, so the field must stay non-private and be set
 * before onActivityCreated uses it.
 */
public final class DailyForecastFragment_MembersInjector
    implements g_2<DailyForecastFragment> {
  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DailyForecastFragment_MembersInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<DailyForecastFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DailyForecastFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void a(DailyForecastFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      DailyForecastFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
