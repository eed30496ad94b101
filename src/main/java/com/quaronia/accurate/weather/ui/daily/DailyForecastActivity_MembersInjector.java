package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import f.g_2;

import h.a.c_2;

/**
 * injectDispatchingInjector writes fragmentInjector directly, so that field must stay visible
 * within this package rather than private.
 */
public final class DailyForecastActivity_MembersInjector
    implements g_2<DailyForecastActivity> {
  private final c_2<DispatchingAndroidInjector<Fragment>> provider;

  public DailyForecastActivity_MembersInjector(
      c_2<DispatchingAndroidInjector<Fragment>> provider) {
    this.provider = provider;
  }

  public static g_2<DailyForecastActivity> create(
      c_2<DispatchingAndroidInjector<Fragment>> provider) {
    return new DailyForecastActivity_MembersInjector(provider);
  }

  @Override
  public void a(DailyForecastActivity instance) {
    injectDispatchingInjector(instance, provider.get());
  }

  public static void injectDispatchingInjector(
      DailyForecastActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.fragmentInjector = injector;
  }
}
