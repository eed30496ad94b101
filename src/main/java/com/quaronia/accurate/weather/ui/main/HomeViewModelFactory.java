/*
 * Builds HomeViewModel objects for Dagger injection. get() hands the four stored providers to
 * provideInstance, which calls get() on each and passes the results to the HomeViewModel
 * constructor. create() only wraps the providers in a factory, and newInstance() builds a model
 * from values the caller already holds. No state is shared beyond the providers fixed at
 * construction.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AppSettings> settingsProvider;
  /**
   * Despite its name, this provider supplies the WeatherRepository, which becomes the second
   * constructor argument.
   */
  private final Provider<WeatherRepository> configProvider;
  private final Provider<LocationRepository> locationRepositoryProvider;
  /**
   * Despite its name, this provider supplies the RemoteConfigManager, which becomes the fourth
   * constructor argument.
   */
  private final Provider<RemoteConfigManager> weatherRepositoryProvider;

  public HomeViewModelFactory(
          Provider<AppSettings> settingsProvider,
          Provider<WeatherRepository> configProvider,
          Provider<LocationRepository> locationRepositoryProvider,
          Provider<RemoteConfigManager> weatherRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static HomeViewModelFactory create(
          Provider<AppSettings> settingsProvider,
          Provider<WeatherRepository> configProvider,
          Provider<LocationRepository> locationRepositoryProvider,
          Provider<RemoteConfigManager> weatherRepositoryProvider) {
    return new HomeViewModelFactory(
            settingsProvider, configProvider, locationRepositoryProvider, weatherRepositoryProvider);
  }

  public static HomeViewModel provideInstance(
          Provider<AppSettings> settingsProvider,
          Provider<WeatherRepository> configProvider,
          Provider<LocationRepository> locationRepositoryProvider,
          Provider<RemoteConfigManager> weatherRepositoryProvider) {
    // Each provider is asked once, in constructor order: settings, weather repository, location
    // repository, remote config. Whether the values are shared or fresh depends on how the
    // providers are scoped.
    return new HomeViewModel(
            settingsProvider.get(),
            configProvider.get(),
            locationRepositoryProvider.get(),
            weatherRepositoryProvider.get());
  }

  public static HomeViewModel newInstance(
          AppSettings settings,
          WeatherRepository weatherRepository,
          LocationRepository locationRepository,
          RemoteConfigManager configManager) {
    // Skips the providers entirely, so nothing is resolved lazily here.
    return new HomeViewModel(settings, weatherRepository, locationRepository, configManager);
  }

  @Override
  public HomeViewModel get() {
    // Nothing is cached, so every get() call returns a new HomeViewModel.
    return provideInstance(
            settingsProvider,
            configProvider,
            locationRepositoryProvider,
            weatherRepositoryProvider);
  }
}
