package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.wm.weather.accuapi.AcWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WeatherRepository on every get(), passing the DAO first and the API client second,
 * as the constructor expects.
 */
public final class WeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<AcWeatherApi> accWeatherServiceProvider;

  public WeatherRepositoryFactory(Provider<WeatherDao> weatherDaoProvider,
      Provider<AcWeatherApi> accWeatherServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.accWeatherServiceProvider = accWeatherServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideInstance(weatherDaoProvider, accWeatherServiceProvider);
  }

  public static WeatherRepositoryFactory create(Provider<WeatherDao> weatherDaoProvider,
      Provider<AcWeatherApi> accWeatherServiceProvider) {
    return new WeatherRepositoryFactory(weatherDaoProvider, accWeatherServiceProvider);
  }

  public static WeatherRepository newInstance(WeatherDao weatherDao,
      AcWeatherApi accWeatherService) {
    return new WeatherRepository(weatherDao, accWeatherService);
  }

  /**
   * Both fields are read with get() each time, so each instance receives whatever those calls
   * return then.
   */
  public static WeatherRepository provideInstance(Provider<WeatherDao> weatherDaoProvider,
      Provider<AcWeatherApi> accWeatherServiceProvider) {
    return new WeatherRepository(weatherDaoProvider.get(), accWeatherServiceProvider.get());
  }
}
