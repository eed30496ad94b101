/*
 * Supplies a fragment-level DispatchingAndroidInjector to a HourlyForecastActivity. injectMembers
 * reads the stored provider and passes the result to the static setter, which writes it into the
 * activity's androidInjector field.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HourlyForecastActivityMembersInjector implements MembersInjector<HourlyForecastActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public HourlyForecastActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<HourlyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new HourlyForecastActivityMembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HourlyForecastActivity instance) {
    injectFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentInjector(HourlyForecastActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The parameter is named fragmentInjector but is stored in androidInjector; the field must be
    // reachable from this package for the direct assignment to compile.
    instance.androidInjector = fragmentInjector;
  }
}
