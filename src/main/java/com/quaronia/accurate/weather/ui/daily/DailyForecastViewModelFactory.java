/*
 * Creates DailyForecastViewModel instances from an AppSettings in the settings package and a
 * WeatherRemoteRepository in the repository2 package. create wraps the two providers in a factory
 * whose get() calls provideInstance, which resolves both and invokes the constructor.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyForecastViewModelFactory implements Factory<DailyForecastViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRemoteRepository> repositoryProvider;

  public DailyForecastViewModelFactory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyForecastViewModel get() {
    return provideInstance(appSettingsProvider, repositoryProvider);
  }

  public static DailyForecastViewModelFactory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    return new DailyForecastViewModelFactory(appSettingsProvider, repositoryProvider);
  }

  public static DailyForecastViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRemoteRepository> repositoryProvider) {
    // Nothing is cached: every call resolves each provider once and returns a fresh view model.
    return new DailyForecastViewModel(appSettingsProvider.get(), repositoryProvider.get());
  }

  public static DailyForecastViewModel newInstance(AppSettings appSettings,
      WeatherRemoteRepository repository) {
    // Direct constructor path for callers that already hold both dependencies, bypassing the
    // providers.
    return new DailyForecastViewModel(appSettings, repository);
  }
}
