/*
 * Fills the two injectable fields of a LocNotificationService, its AppSettings and its
 * WeatherRemoteRepository, by taking one value from each Provider whenever injectMembers runs. The
 * static inject methods each set one field and can be called on their own, without building an
 * injector.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocNotificationServiceMembersInjector implements MembersInjector<LocNotificationService> {
  /**
   * Provider for the settings object; get() is called once for each injectMembers call.
   */
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public LocNotificationServiceMembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocNotificationService> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new LocNotificationServiceMembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Writes to the field named preferences, so the service must declare that field with at least
   * package visibility.
   */
  public static void injectAppSettings(LocNotificationService instance, AppSettings appSettings) {
    instance.preferences = appSettings;
  }

  public static void injectRepository(LocNotificationService instance,
      WeatherRemoteRepository repository) {
    instance.weatherRepository = repository;
  }

  @Override
  public void injectMembers(LocNotificationService instance) {
    // Settings are set before the repository, and each Provider is asked for exactly one value per
    // call.
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
