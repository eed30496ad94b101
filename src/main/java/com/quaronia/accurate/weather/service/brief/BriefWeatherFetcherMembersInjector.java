package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import q4.c_2;

import h4.g_2;

public final class BriefWeatherFetcherMembersInjector implements g_2<BriefWeatherFetcher> {
  private final c_2<AppSettings> appSettingsProvider;

  private final c_2<WeatherRepository2> repositoryProvider;

  public BriefWeatherFetcherMembersInjector(c_2<AppSettings> appSettingsProvider,
      c_2<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<BriefWeatherFetcher> create(
      c_2<AppSettings> appSettingsProvider,
      c_2<WeatherRepository2> repositoryProvider) {
    return new BriefWeatherFetcherMembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Sets the two injected fields of BriefWeatherFetcher. The static inject methods can also assign
   * a single field directly.
   */
  public static void injectAppSettings(BriefWeatherFetcher instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(BriefWeatherFetcher instance,
      WeatherRepository2 repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(BriefWeatherFetcher instance) {
    // Each injection calls get() again, app settings first and then the repository.
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
