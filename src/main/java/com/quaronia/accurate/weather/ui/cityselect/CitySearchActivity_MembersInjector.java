/*
 * Gives CitySearchActivity its fragment injector by storing the provider's value in the activity's
 * fragmentInjector field. create and the constructor keep only the provider; nothing is fetched
 * until injection.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CitySearchActivity_MembersInjector implements MembersInjector<CitySearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public CitySearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CitySearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new CitySearchActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * Calls the provider each time it runs, so injecting two activities may give two different
   * injector objects, depending on how the provider is scoped.
   */
  @Override
  public void injectMembers(CitySearchActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, so fragmentInjector must stay non-private and visible from this
   * package.
   */
  public static void injectDispatchingAndroidInjector(CitySearchActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.fragmentInjector = dispatchingAndroidInjector;
  }
}
