/*
 * Builds HomeViewModel objects from an AppSettings, a WeatherRepository, a LocationRepository and
 * a RemoteConfigManager. The constructor and create only store the four providers. get forwards
 * them to provideInstance, which takes one value from each provider and passes them to the
 * HomeViewModel constructor. newInstance skips providers and takes dependencies that are already
 * resolved.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The declared product is HomeViewModel. Nothing here caches the result, so each get builds a
 * separate view model.
 */
public final class SplashViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> globalDataSourceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<RemoteConfigManager> firebaseRepositoryProvider;

  /**
   * No provider is resolved here. Resolution waits until get, so a provider that cannot yet supply
   * its value does not fail at construction.
   */
  public SplashViewModelFactory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> globalDataSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static SplashViewModelFactory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> globalDataSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    return new SplashViewModelFactory(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
  }

  /**
   * Use this when the dependencies are already in hand. It never touches a provider.
   */
  public static HomeViewModel newInstance(AppSettings appSettings,
      WeatherRepository globalDataSource, LocationRepository locationRepository,
      RemoteConfigManager firebaseRepository) {
    return new HomeViewModel(appSettings, globalDataSource, locationRepository, firebaseRepository);
  }

  public static HomeViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> globalDataSourceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    // Java evaluates arguments left to right. The providers are therefore queried once each per
    // call, in the order settings, weather, location, remote config, and any exception from one of
    // them aborts the construction.
    return new HomeViewModel(appSettingsProvider.get(), globalDataSourceProvider.get(), locationRepositoryProvider.get(), firebaseRepositoryProvider.get());
  }

  @Override
  public HomeViewModel get() {
    // This delegates with the stored providers, so two calls give two distinct HomeViewModel
    // instances.
    return provideInstance(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
  }
}
