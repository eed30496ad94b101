package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of LocNotificationService. The static inject methods can also
 * assign a single field directly.
 */
public final class LocNotificationServiceMembersInjector implements MembersInjector<LocNotificationService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository2> repositoryProvider;

  public LocNotificationServiceMembersInjector(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocNotificationService> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    return new LocNotificationServiceMembersInjector(appSettingsProvider, repositoryProvider);
  }

  public static void injectAppSettings(LocNotificationService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(LocNotificationService instance,
      WeatherRepository2 repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(LocNotificationService instance) {
    // Each injection calls get() again, app settings first and then the repository.
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
