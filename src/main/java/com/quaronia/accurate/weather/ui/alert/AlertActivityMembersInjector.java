package com.quaronia.accurate.weather.ui.alert;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import f.g_2;

import h.a.c_2;

/**
 * Copies a DispatchingAndroidInjector from the provider into AlertActivity.injector.
 */
public final class AlertActivityMembersInjector implements g_2<AlertActivity> {

  private final c_2<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public AlertActivityMembersInjector(c_2<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static g_2<AlertActivity> create(c_2<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new AlertActivityMembersInjector(injectorProvider);
  }

  @Override
  public void a(AlertActivity instance) {
    // Queries the provider once for each instance injected.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(AlertActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
