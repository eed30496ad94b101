/*
 * Dagger members injector for DailyForecastActivity: each injectMembers call takes a fresh value
 * from the provider and stores it in the activity's fragmentInjector field. The static create
 * wraps a provider, and injectDispatchingInjector sets the field directly for a caller that
 * already holds the injector.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyForecastActivity_MembersInjector
    implements MembersInjector<DailyForecastActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> provider;

  public DailyForecastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<DailyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> provider) {
    return new DailyForecastActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(DailyForecastActivity instance) {
    injectDispatchingInjector(instance, provider.get());
  }

  public static void injectDispatchingInjector(
      DailyForecastActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.fragmentInjector = injector;
  }
}
