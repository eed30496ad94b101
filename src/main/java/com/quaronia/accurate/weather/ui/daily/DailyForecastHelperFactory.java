/*
 * Builds DailyViewModel objects from an AppSettings and a WeatherRepository2. get() delegates to
 * provideInstance, which resolves both providers and calls the constructor. newInstance takes
 * values that are already resolved, so callers holding plain objects skip the providers.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyForecastHelperFactory implements Factory<DailyViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository2> repositoryProvider;

  public DailyForecastHelperFactory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyViewModel get() {
    return provideInstance(appSettingsProvider, repositoryProvider);
  }

  public static DailyForecastHelperFactory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    return new DailyForecastHelperFactory(appSettingsProvider, repositoryProvider);
  }

  public static DailyViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository2> repositoryProvider) {
    // Settings are resolved before the repository because Java evaluates arguments left to right;
    // each call builds a new view model rather than reusing one.
    return new DailyViewModel(appSettingsProvider.get(), repositoryProvider.get());
  }

  public static DailyViewModel newInstance(AppSettings appSettings,
      WeatherRepository2 repository) {
    return new DailyViewModel(appSettings, repository);
  }
}
