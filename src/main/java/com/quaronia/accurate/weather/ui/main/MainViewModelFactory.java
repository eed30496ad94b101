/*
 * Builds MainViewModel instances for Dagger from five providers. get delegates to provideInstance,
 * which asks every provider for a value on each call and passes the values to the constructor in a
 * fixed order, while newInstance takes dependencies that are already resolved. Some provider
 * fields are named differently from their types, for example the RemoteConfigManager provider is
 * called locationRepositoryProvider, so the argument order and not the names decides which value
 * reaches which parameter.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppSettings> settingsStoreProvider;

  private final Provider<RemoteConfigManager> locationRepositoryProvider;

  private final Provider<WeatherRepository> weatherCacheProvider;

  private final Provider<WeatherRemoteRepository> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationProviderProvider;

  public MainViewModelFactory(Provider<AppSettings> settingsStoreProvider,
      Provider<RemoteConfigManager> locationRepositoryProvider,
      Provider<WeatherRepository> weatherCacheProvider,
      Provider<WeatherRemoteRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationProviderProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.weatherCacheProvider = weatherCacheProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  public static MainViewModelFactory create(Provider<AppSettings> settingsStoreProvider,
      Provider<RemoteConfigManager> locationRepositoryProvider,
      Provider<WeatherRepository> weatherCacheProvider,
      Provider<WeatherRemoteRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationProviderProvider) {
    return new MainViewModelFactory(settingsStoreProvider, locationRepositoryProvider,
        weatherCacheProvider, weatherRepositoryProvider, locationProviderProvider);
  }

  public static MainViewModel provideInstance(Provider<AppSettings> settingsStoreProvider,
      Provider<RemoteConfigManager> locationRepositoryProvider,
      Provider<WeatherRepository> weatherCacheProvider,
      Provider<WeatherRemoteRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationProviderProvider) {
    // A new MainViewModel is created on every call; whether its dependencies are shared depends on
    // the providers passed in.
    return new MainViewModel(settingsStoreProvider.get(), locationRepositoryProvider.get(),
        weatherCacheProvider.get(), weatherRepositoryProvider.get(), locationProviderProvider.get());
  }

  public static MainViewModel newInstance(AppSettings settingsStore,
      RemoteConfigManager locationRepository, WeatherRepository weatherCache,
      WeatherRemoteRepository weatherRepository, LocationRepository locationProvider) {
    // Skips the providers entirely, for callers that already hold the five dependencies; the
    // argument order matches provideInstance.
    return new MainViewModel(settingsStore, locationRepository, weatherCache, weatherRepository, locationProvider);
  }

  @Override
  public MainViewModel get() {
    return provideInstance(settingsStoreProvider, locationRepositoryProvider, weatherCacheProvider, weatherRepositoryProvider, locationProviderProvider);
  }
}
