/*
 * Dagger members injector that fills DailyWeatherService's settings and weatherRepository fields
 * from two providers, settings first. The static helpers assign those fields directly, so they
 * must stay accessible from this package.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyWeatherServiceInjector implements MembersInjector<DailyWeatherService> {
  private final Provider<AppSettings> settingsProvider;
  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public DailyWeatherServiceInjector(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DailyWeatherService> create(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new DailyWeatherServiceInjector(settingsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(DailyWeatherService instance) {
    // Both values must be set before onStartCommand runs: handleIntent reads the settings, and
    // requestBriefingData uses the repository.
    injectSettings(instance, settingsProvider.get());
    injectWeatherRepository(instance, repositoryProvider.get());
  }

  public static void injectSettings(DailyWeatherService instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectWeatherRepository(DailyWeatherService instance,
      WeatherRemoteRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
