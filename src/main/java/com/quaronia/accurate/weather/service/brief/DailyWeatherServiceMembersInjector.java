package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the two injected fields of DailyWeatherService. The static inject methods can also assign a
 * single field directly.
 */
public final class DailyWeatherServiceMembersInjector implements MembersInjector<DailyWeatherService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository2> repositoryProvider;

  public DailyWeatherServiceMembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DailyWeatherService> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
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
