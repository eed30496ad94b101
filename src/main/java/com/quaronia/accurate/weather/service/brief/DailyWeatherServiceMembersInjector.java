package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import q4.c_2;

import h4.g_2;

/**
 * Sets the two injected fields of DailyWeatherService. The static inject methods can also assign a
 * single field directly.
 */
public final class DailyWeatherServiceMembersInjector implements g_2<DailyWeatherService> {
  private final c_2<AppSettings> appSettingsProvider;

  private final c_2<WeatherRepository2> repositoryProvider;

  public DailyWeatherServiceMembersInjector(c_2<AppSettings> appSettingsProvider,
      c_2<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<DailyWeatherService> create(
      c_2<AppSettings> appSettingsProvider,
      c_2<WeatherRepository2> repositoryProvider) {
    return new DailyWeatherServiceMembersInjector(appSettingsProvider, repositoryProvider);
  }

  public static void injectAppSettings(DailyWeatherService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(DailyWeatherService instance,
      WeatherRepository2 repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(DailyWeatherService instance) {
    // Each injection calls get() again, app settings first and then the repository.
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
