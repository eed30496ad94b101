/*
 * Dagger factory for DailyLocationViewModel that keeps a WeatherRepository provider and builds a
 * new view model from it on every get; newInstance does the same with a repository the caller
 * already holds.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyLocationViewModel_Factory implements Factory<DailyLocationViewModel> {
  private final Provider<WeatherRepository> provider;

  public DailyLocationViewModel_Factory(Provider<WeatherRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DailyLocationViewModel get() {
    // Reads the provider once per call, so the repository's scoping is decided by whoever built
    // the provider.
    return provideInstance(provider);
  }

  public static DailyLocationViewModel_Factory create(Provider<WeatherRepository> provider) {
    return new DailyLocationViewModel_Factory(provider);
  }

  public static DailyLocationViewModel provideInstance(Provider<WeatherRepository> provider) {
    return new DailyLocationViewModel(provider.get());
  }

  public static DailyLocationViewModel newInstance(WeatherRepository repository) {
    return new DailyLocationViewModel(repository);
  }
}
