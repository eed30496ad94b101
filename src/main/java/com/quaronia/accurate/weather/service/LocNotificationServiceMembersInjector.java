package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import h4.g_2;

import q4.c_2;

/**
 * Sets the two injected fields of LocNotificationService. The static inject methods can also
 * assign a single field directly.
 */
public final class LocNotificationServiceMembersInjector implements g_2<LocNotificationService> {
  private final c_2<AppSettings> appSettingsProvider;

  private final c_2<WeatherRepository2> repositoryProvider;

  public LocNotificationServiceMembersInjector(
      c_2<AppSettings> appSettingsProvider,
      c_2<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<LocNotificationService> create(
      c_2<AppSettings> appSettingsProvider,
      c_2<WeatherRepository2> repositoryProvider) {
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
