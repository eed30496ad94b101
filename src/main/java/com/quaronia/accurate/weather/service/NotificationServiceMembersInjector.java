package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.setting.AppSettings;

import h4.g_2;

import q4.c_2;

/**
 * Sets the two injected fields of NotificationService. The static inject methods can also assign a
 * single field directly.
 */
public final class NotificationServiceMembersInjector implements g_2<NotificationService> {
  private final c_2<WeatherCache> globalDataSourceProvider;

  private final c_2<AppSettings> appSettingsProvider;

  public NotificationServiceMembersInjector(c_2<WeatherCache> globalDataSourceProvider,
      c_2<AppSettings> appSettingsProvider) {
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static g_2<NotificationService> create(
      c_2<WeatherCache> globalDataSourceProvider,
      c_2<AppSettings> appSettingsProvider) {
    return new NotificationServiceMembersInjector(globalDataSourceProvider, appSettingsProvider);
  }

  public static void injectAppSettings(NotificationService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectGlobalDataSource(NotificationService instance,
      WeatherCache globalDataSource) {
    instance.globalDataSource = globalDataSource;
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Each injection calls get() again, the global data source first and then app settings.
    injectGlobalDataSource(instance, globalDataSourceProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }
}
