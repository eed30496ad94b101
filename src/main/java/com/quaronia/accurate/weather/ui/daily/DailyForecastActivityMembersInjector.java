/*
 * Fills the fragment-injector field of a DailyForecastActivity. The holder keeps a provider, and
 * each injectMembers call asks it for a DispatchingAndroidInjector and passes that to the static
 * setter, which writes the field directly.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyForecastActivityMembersInjector implements MembersInjector<DailyForecastActivity> {
  /**
   * Kept unresolved so the injector is fetched at injection time rather than when this object is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public DailyForecastActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static MembersInjector<DailyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    return new DailyForecastActivityMembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(DailyForecastActivity instance) {
    injectFragmentInjector(instance, dispatchingInjectorProvider.get());
  }

  public static void injectFragmentInjector(DailyForecastActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
