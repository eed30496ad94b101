/*
 * Sets a BriefWeatherFetcher's AppSettings and WeatherRepository2 fields, taking one value from
 * each Provider per injectMembers call. The fetcher's constructor asks the app component to inject
 * it, and that is where a members injector like this one is applied.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BriefWeatherFetcherMembersInjector implements MembersInjector<BriefWeatherFetcher> {
  /**
   * Provider for the settings that the fetcher reads to find the chosen location key.
   */
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository2> repositoryProvider;

  public BriefWeatherFetcherMembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BriefWeatherFetcher> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    return new BriefWeatherFetcherMembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Writes straight to the fetcher's package-visible appSettings field.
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
    // Settings first, then repository. Both must be set before refresh runs, because fetchBriefing
    // reads both.
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
