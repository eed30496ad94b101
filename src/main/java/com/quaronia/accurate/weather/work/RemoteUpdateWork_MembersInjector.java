package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteUpdateWork_MembersInjector implements MembersInjector<RemoteUpdateWork> {
  private final Provider<WeatherRepository2> weatherRepositoryProvider;

  private final Provider<WeatherRepository> locationRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WorkScheduler> remoteUpdateManagerProvider;

  /**
   * Providers are kept unresolved. Each injectMembers call asks them for instances.
   */
  public RemoteUpdateWork_MembersInjector(Provider<WeatherRepository2> weatherRepositoryProvider,
      Provider<WeatherRepository> locationRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WorkScheduler> remoteUpdateManagerProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
  }

  public static MembersInjector<RemoteUpdateWork> create(
      Provider<WeatherRepository2> weatherRepositoryProvider,
      Provider<WeatherRepository> locationRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WorkScheduler> remoteUpdateManagerProvider) {
    return new RemoteUpdateWork_MembersInjector(weatherRepositoryProvider, locationRepositoryProvider, appSettingsProvider, remoteUpdateManagerProvider);
  }

  /**
   * Calls each provider once per worker and must run before the worker touches any injected field.
   */
  @Override
  public void injectMembers(RemoteUpdateWork instance) {
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRemoteUpdateManager(instance, remoteUpdateManagerProvider.get());
  }

  public static void injectWeatherRepository(RemoteUpdateWork instance,
      WeatherRepository2 weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectLocationRepository(RemoteUpdateWork instance,
      WeatherRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectAppSettings(RemoteUpdateWork instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRemoteUpdateManager(RemoteUpdateWork instance,
      WorkScheduler remoteUpdateManager) {
    instance.remoteUpdateManager = remoteUpdateManager;
  }
}
