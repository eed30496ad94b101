package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import f.l.g_2;

import h.a.c_2;

/**
 * Each get builds a fresh DailyLocationViewModel, passing provider.get() every time. newInstance
 * takes the repository directly.
 */
public final class DailyLocationViewModel_Factory implements g_2<DailyLocationViewModel> {
  private final c_2<WeatherRepository> provider;

  public DailyLocationViewModel_Factory(c_2<WeatherRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DailyLocationViewModel get() {
    return provideInstance(provider);
  }

  public static DailyLocationViewModel_Factory create(c_2<WeatherRepository> provider) {
    return new DailyLocationViewModel_Factory(provider);
  }

  public static DailyLocationViewModel provideInstance(c_2<WeatherRepository> provider) {
    return new DailyLocationViewModel(provider.get());
  }

  public static DailyLocationViewModel newInstance(WeatherRepository repository) {
    return new DailyLocationViewModel(repository);
  }
}
