/*
 * Builds HourlyForecastViewModel instances for dependency injection. Each get() pulls a settings
 * object and a repository from the two providers and calls the package-private constructor. create
 * wraps the providers in a factory, and createViewModel builds a view model directly from values
 * already resolved.
 */
package com.quaronia.accurate.weather.ui.hourly;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HourlyForecastViewModel_Factory implements Factory<HourlyForecastViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public HourlyForecastViewModel_Factory(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HourlyForecastViewModel get() {
    // Reads both providers on every call, so the factory itself caches nothing.
    return newInstance(settingsProvider, repositoryProvider);
  }

  public static HourlyForecastViewModel_Factory create(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new HourlyForecastViewModel_Factory(settingsProvider, repositoryProvider);
  }

  public static HourlyForecastViewModel newInstance(Provider<AppSettings> settingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    // Both providers must yield a value here, since the constructor stores them for loading and
    // settings access.
    return new HourlyForecastViewModel(settingsProvider.get(), repositoryProvider.get());
  }

  public static HourlyForecastViewModel createViewModel(AppSettings settings,
      WeatherRemoteRepository repository) {
    return new HourlyForecastViewModel(settings, repository);
  }
}
