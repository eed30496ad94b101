/*
 * Dagger factory for DailyForecastViewModel. It keeps providers for AppSettings and
 * WeatherRemoteRepository, and on every get it pulls one value from each and calls the
 * package-private constructor, so each call yields a new view model.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyForecastViewModel_Factory implements Factory<DailyForecastViewModel> {
  private final Provider<AppSettings> settingsManagerProvider;

  private final Provider<WeatherRemoteRepository> forecastRepositoryProvider;

  public DailyForecastViewModel_Factory(
      Provider<AppSettings> settingsManagerProvider,
      Provider<WeatherRemoteRepository> forecastRepositoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  @Override
  public DailyForecastViewModel get() {
    // Delegates to provideInstance so both paths build the view model the same way.
    return provideInstance(settingsManagerProvider, forecastRepositoryProvider);
  }

  public static DailyForecastViewModel_Factory create(
      Provider<AppSettings> settingsManagerProvider,
      Provider<WeatherRemoteRepository> forecastRepositoryProvider) {
    return new DailyForecastViewModel_Factory(settingsManagerProvider, forecastRepositoryProvider);
  }

  /**
   * Providers are read in constructor order, settings first and then repository; this must keep
   * matching the constructor's parameter order.
   */
  public static DailyForecastViewModel provideInstance(
      Provider<AppSettings> settingsManagerProvider,
      Provider<WeatherRemoteRepository> forecastRepositoryProvider) {
    return new DailyForecastViewModel(
        settingsManagerProvider.get(), forecastRepositoryProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static DailyForecastViewModel newInstance(
      AppSettings settingsManager, WeatherRemoteRepository forecastRepository) {
    return new DailyForecastViewModel(settingsManager, forecastRepository);
  }
}
