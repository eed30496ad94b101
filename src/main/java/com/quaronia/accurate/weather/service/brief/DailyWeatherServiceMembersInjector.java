/*
 * Sets a DailyWeatherService's settings and weatherRepository fields from two Providers when
 * injectMembers runs. Its AppSettings comes from the settings package and its repository from
 * repository2, unlike the briefing fetcher, which takes both from other packages.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DailyWeatherServiceMembersInjector implements MembersInjector<DailyWeatherService> {
  /**
   * Provider for the settings value, which is stored in the service's field named settings.
   */
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public DailyWeatherServiceMembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DailyWeatherService> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new DailyWeatherServiceMembersInjector(appSettingsProvider, repositoryProvider);
  }

  public static void injectAppSettings(DailyWeatherService instance, AppSettings appSettings) {
    // Direct field write; the service must keep settings visible to this package.
    instance.settings = appSettings;
  }

  public static void injectRepository(DailyWeatherService instance,
      WeatherRemoteRepository repository) {
    instance.weatherRepository = repository;
  }

  @Override
  public void injectMembers(DailyWeatherService instance) {
    // Settings are injected first, then the repository, one get() from each Provider.
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
