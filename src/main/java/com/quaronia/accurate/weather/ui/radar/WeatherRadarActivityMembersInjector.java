/*
 * Fills two fields of WeatherRadarActivity from injected providers. injectMembers calls get() on
 * each provider once per injection, first for the fragment injector and then for the
 * RemoteConfigManager. The static inject methods write the activity's fields directly, so those
 * fields must be visible from this package.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeatherRadarActivityMembersInjector implements dagger.MembersInjector<WeatherRadarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Despite its name, this provider supplies the RemoteConfigManager that ends up in the
   * activity's remoteConfigManager field.
   */
  private final Provider<RemoteConfigManager> viewModelFactoryProvider;

  public WeatherRadarActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RemoteConfigManager> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<WeatherRadarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RemoteConfigManager> viewModelFactoryProvider) {
    return new WeatherRadarActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeatherRadarActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(WeatherRadarActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(WeatherRadarActivity instance,
      RemoteConfigManager viewModelFactory) {
    // Writes the given RemoteConfigManager to remoteConfigManager; no view model factory field is
    // set.
    instance.remoteConfigManager = viewModelFactory;
  }
}
