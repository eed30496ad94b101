/*
 * Supplies WeatherRepository2 objects for Dagger from two providers, a WeatherDao and an
 * AccuWeatherApi client, and resolves both only when an instance is asked for.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastRepositoryFactory implements Factory<WeatherRepository2> {
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<AccuWeatherApi> acWeatherApiServiceProvider;

  public ForecastRepositoryFactory(Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> acWeatherApiServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.acWeatherApiServiceProvider = acWeatherApiServiceProvider;
  }

  /**
   * Each call resolves both providers afresh and returns a new WeatherRepository2, so any reuse of
   * instances depends on the providers and not on this factory.
   */
  @Override
  public WeatherRepository2 get() {
    return provideInstance(weatherDaoProvider, acWeatherApiServiceProvider);
  }

  public static ForecastRepositoryFactory create(Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> acWeatherApiServiceProvider) {
    return new ForecastRepositoryFactory(weatherDaoProvider, acWeatherApiServiceProvider);
  }

  /**
   * Used when the dependencies are already resolved; it bypasses the providers entirely.
   */
  public static WeatherRepository2 newInstance(WeatherDao weatherDao,
      AccuWeatherApi acWeatherApiService) {
    return new WeatherRepository2(weatherDao, acWeatherApiService);
  }

  public static WeatherRepository2 provideInstance(Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> acWeatherApiServiceProvider) {
    return new WeatherRepository2(weatherDaoProvider.get(), acWeatherApiServiceProvider.get());
  }
}
