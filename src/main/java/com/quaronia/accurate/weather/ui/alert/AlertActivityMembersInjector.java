/*
 * A Dagger members injector for AlertActivity. It pulls a DispatchingAndroidInjector from the
 * provider and writes it into the activity's package-private injector field, which is why it sits
 * in the same package.
 */
package com.quaronia.accurate.weather.ui.alert;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertActivityMembersInjector implements MembersInjector<AlertActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public AlertActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<AlertActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new AlertActivityMembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    // The provider is asked again on each call, so every injected activity gets whatever instance
    // the provider returns at that moment.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(AlertActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
