package com.quaronia.accurate.weather.ui.radar;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;

import dagger.android.DispatchingAndroidInjector;

import h.a.c_2;

/**
 * Assigns the activity's fragmentInjector and settings fields directly, so both fields must be
 * visible within this package.
 */
public final class WeatherRadarActivityMembersInjector implements f.g_2<WeatherRadarActivity> {
  private final c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final c_2<RemoteConfigManager> viewModelFactoryProvider;

  public WeatherRadarActivityMembersInjector(
      c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      c_2<RemoteConfigManager> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static f.g_2<WeatherRadarActivity> create(
      c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      c_2<RemoteConfigManager> viewModelFactoryProvider) {
    return new WeatherRadarActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void a(WeatherRadarActivity instance) {
    // The fragment injector is set first, then settings. Each value is taken from its provider at
    // injection time.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(WeatherRadarActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(WeatherRadarActivity instance,
      RemoteConfigManager viewModelFactory) {
    // The RemoteConfigManager passed as viewModelFactory is stored in the activity's settings
    // field.
    instance.settings = viewModelFactory;
  }
}
