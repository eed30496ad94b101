package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import f.l.g_2;

import h.a.c_2;

/**
 * Each get builds a new view model from the two providers, in constructor order: settings first,
 * then the remote repository. newInstance takes both instances directly.
 */
public final class DailyForecastViewModel_Factory implements g_2<DailyForecastViewModel> {
  private final c_2<AppSettings> settingsManagerProvider;

  private final c_2<WeatherRemoteRepository> forecastRepositoryProvider;

  public DailyForecastViewModel_Factory(
      c_2<AppSettings> settingsManagerProvider,
      c_2<WeatherRemoteRepository> forecastRepositoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  @Override
  public DailyForecastViewModel get() {
    return provideInstance(settingsManagerProvider, forecastRepositoryProvider);
  }

  public static DailyForecastViewModel_Factory create(
      c_2<AppSettings> settingsManagerProvider,
      c_2<WeatherRemoteRepository> forecastRepositoryProvider) {
    return new DailyForecastViewModel_Factory(settingsManagerProvider, forecastRepositoryProvider);
  }

  public static DailyForecastViewModel provideInstance(
      c_2<AppSettings> settingsManagerProvider,
      c_2<WeatherRemoteRepository> forecastRepositoryProvider) {
    return new DailyForecastViewModel(
        settingsManagerProvider.get(), forecastRepositoryProvider.get());
  }

  public static DailyForecastViewModel newInstance(
      AppSettings settingsManager, WeatherRemoteRepository forecastRepository) {
    return new DailyForecastViewModel(settingsManager, forecastRepository);
  }
}
