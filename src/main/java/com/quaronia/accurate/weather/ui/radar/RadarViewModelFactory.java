package com.quaronia.accurate.weather.ui.radar;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import h.a.c_2;

public final class RadarViewModelFactory implements f.l.g_2<RadarViewModel> {
  private final c_2<WeatherRepository> repositoryProvider;

  public RadarViewModelFactory(c_2<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RadarViewModel get() {
    // Resolves the repository from the provider on every call, so each get() builds a new
    // RadarViewModel.
    return newRadarViewModel(repositoryProvider);
  }

  public static RadarViewModelFactory create(c_2<WeatherRepository> repositoryProvider) {
    return new RadarViewModelFactory(repositoryProvider);
  }

  public static RadarViewModel newRadarViewModel(c_2<WeatherRepository> repositoryProvider) {
    return new RadarViewModel(repositoryProvider.get());
  }

  /**
   * Takes an already resolved repository, for callers that hold no provider.
   */
  public static RadarViewModel provideRadarViewModel(WeatherRepository repository) {
    return new RadarViewModel(repository);
  }
}
