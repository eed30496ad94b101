/*
 * Fills a NotificationService's repository and settings fields from two Providers when
 * injectMembers runs. Each static inject method sets one field directly, so the fields can also be
 * set without an injector instance.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationServiceMembersInjector implements MembersInjector<NotificationService> {
  /**
   * The provider's name differs from the field it fills, which is weatherRepository on the
   * service.
   */
  private final Provider<WeatherRepository> globalDataSourceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public NotificationServiceMembersInjector(Provider<WeatherRepository> globalDataSourceProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<WeatherRepository> globalDataSourceProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new NotificationServiceMembersInjector(globalDataSourceProvider, appSettingsProvider);
  }

  public static void injectAppSettings(NotificationService instance, AppSettings appSettings) {
    // Sets appPreferences; the field must be reachable from this package for this assignment to
    // compile.
    instance.appPreferences = appSettings;
  }

  public static void injectGlobalDataSource(NotificationService instance,
      WeatherRepository globalDataSource) {
    instance.weatherRepository = globalDataSource;
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Here the repository is injected first and the settings second, one get() per Provider.
    injectGlobalDataSource(instance, globalDataSourceProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }
}
