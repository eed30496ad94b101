/*
 * Gives a SelectCityActivity the DispatchingAndroidInjector<Fragment> that it keeps in
 * fragmentInjector. injectMembers takes one from the held Provider and passes it to the static
 * injectDispatchingInjector, which assigns the field directly.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public SelectCityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    return new SelectCityActivity_MembersInjector(dispatchingInjectorProvider);
  }

  /**
   * This is static so the field can be assigned without an injector object. That requires
   * fragmentInjector to be visible within this package.
   */
  public static void injectDispatchingInjector(
      SelectCityActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.fragmentInjector = dispatchingInjector;
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // The field stays unset until this runs. Injection therefore has to happen before the activity
    // reads fragmentInjector to inject its fragments.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }
}
