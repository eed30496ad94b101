/*
 * Dagger members injector for WeatherRadarActivity. injectMembers resolves a fragment injector and
 * a RemoteConfigManager from the two providers and assigns them to fields of the activity. The
 * static helpers each perform one assignment, so a caller that already holds the value can set a
 * single field on its own.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RadarActivityMembersInjector implements MembersInjector<WeatherRadarActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
  private final Provider<RemoteConfigManager> repositoryProvider;

  public RadarActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<RemoteConfigManager> repositoryProvider) {
    this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WeatherRadarActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,Provider<RemoteConfigManager>repositoryProvider) {
    return new RadarActivityMembersInjector(dispatchingAndroidInjectorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(WeatherRadarActivity instance) {
   // Each provider is queried once per injection, in this order. The activity fields are assigned
   // directly from this class, so they must not be private.
   injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    injectRepository(instance,repositoryProvider.get());
    
  }

  /**
   * Overwrites any injector the activity already holds; nothing here checks for null.
   */
  public static void injectAndroidInjector(WeatherRadarActivity instance, DispatchingAndroidInjector<Fragment>androidInjector) {
    instance.fragmentInjector = androidInjector;
  }

  public static void injectRepository(WeatherRadarActivity instance, RemoteConfigManager repository) {
    instance.remoteConfigManager = repository;
  }
}
