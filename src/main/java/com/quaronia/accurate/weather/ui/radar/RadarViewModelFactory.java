/*
 * Builds RadarViewModel instances for dependency injection. get() asks the stored provider for a
 * WeatherRepository on every call, so each call yields a new view model. The static helpers build
 * one either from a provider or from a repository already in hand.
 */
package com.quaronia.accurate.weather.ui.radar;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import javax.inject.Provider;

public final class RadarViewModelFactory implements dagger.internal.Factory<RadarViewModel> {
  private final Provider<WeatherRepository> repositoryProvider;

  public RadarViewModelFactory(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RadarViewModel get() {
    return newRadarViewModel(repositoryProvider);
  }

  public static RadarViewModelFactory create(Provider<WeatherRepository> repositoryProvider) {
    return new RadarViewModelFactory(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() exactly once and hands the result to the constructor.
   */
  public static RadarViewModel newRadarViewModel(Provider<WeatherRepository> repositoryProvider) {
    return new RadarViewModel(repositoryProvider.get());
  }

  public static RadarViewModel provideRadarViewModel(WeatherRepository repository) {
    return new RadarViewModel(repository);
  }
}
