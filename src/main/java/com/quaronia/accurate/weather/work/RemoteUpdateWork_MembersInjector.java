/*
 * Supplies a RemoteUpdateWork with four collaborators (weather repository, location repository,
 * settings and a WeatherWorkScheduler) as a Dagger MembersInjector. The four Providers are kept
 * from construction. injectMembers reads each once and passes the value to a static setter, and
 * every setter writes one field of the worker directly. Several setter names differ from the field
 * they fill.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteUpdateWork_MembersInjector implements MembersInjector<RemoteUpdateWork> {
  private final Provider<WeatherRemoteRepository> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherWorkScheduler> remoteUpdateManagerProvider;

  public RemoteUpdateWork_MembersInjector(Provider<WeatherRemoteRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherWorkScheduler> remoteUpdateManagerProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
  }

  public static MembersInjector<RemoteUpdateWork> create(
      Provider<WeatherRemoteRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherWorkScheduler> remoteUpdateManagerProvider) {
    return new RemoteUpdateWork_MembersInjector(weatherRepositoryProvider, locationRepositoryProvider, appSettingsProvider, remoteUpdateManagerProvider);
  }

  @Override
  public void injectMembers(RemoteUpdateWork instance) {
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRemoteUpdateManager(instance, remoteUpdateManagerProvider.get());
  }

  public static void injectWeatherRepository(RemoteUpdateWork instance,
      WeatherRemoteRepository weatherRepository) {
    // The weather repository is stored in the field named repository.
    instance.repository = weatherRepository;
  }

  public static void injectLocationRepository(RemoteUpdateWork instance,
      LocationRepository locationRepository) {
    // The LocationRepository lands in the field named locationProvider.
    instance.locationProvider = locationRepository;
  }

  public static void injectAppSettings(RemoteUpdateWork instance, AppSettings appSettings) {
    instance.settings = appSettings;
  }

  public static void injectRemoteUpdateManager(RemoteUpdateWork instance,
      WeatherWorkScheduler remoteUpdateManager) {
    // The scheduler is stored in the field named updater.
    instance.updater = remoteUpdateManager;
  }
}
