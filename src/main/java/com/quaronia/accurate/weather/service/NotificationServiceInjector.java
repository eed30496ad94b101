/*
 * Dagger members injector that fills NotificationService's WeatherRepository and AppSettings
 * fields from two providers. injectMembers sets the repository first, then the settings. The
 * static helpers assign the service's fields directly, so those fields must stay accessible from
 * this package; the settings field here is named appPreferences.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationServiceInjector implements MembersInjector<NotificationService> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;
  private final Provider<AppSettings> settingsProvider;

  public NotificationServiceInjector(Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<AppSettings> settingsProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<AppSettings> settingsProvider) {
    return new NotificationServiceInjector(weatherRepositoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Both providers are queried anew on every injection.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without building an injector.
   */
  public static void injectSettings(NotificationService instance, AppSettings settings) {
    instance.appPreferences = settings;
  }

  public static void injectWeatherRepository(NotificationService instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
