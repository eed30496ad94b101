/*
 * Sets the activity's fragment injector field. injectMembers takes one DispatchingAndroidInjector
 * from the provider per call and passes it to injectAndroidInjector, which writes the
 * package-private field directly.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HourlyForecastActivity_MembersInjector
    implements MembersInjector<HourlyForecastActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public HourlyForecastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<HourlyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new HourlyForecastActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(HourlyForecastActivity instance) {
    // provider.get() runs on every injection, so whether instances are shared depends on how the
    // provider is bound.
    injectAndroidInjector(instance, injectorProvider.get());
  }

  public static void injectAndroidInjector(HourlyForecastActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
