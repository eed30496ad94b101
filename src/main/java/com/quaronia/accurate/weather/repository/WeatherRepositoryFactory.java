/*
 * Supplies LocationRepository objects for Dagger from a WeatherDao provider and an AccuWeatherApi
 * provider, with static helpers for callers that hold either the providers or resolved instances.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LocationRepository on every get(), passing the DAO first and the API client second,
 * as the constructor expects.
 */
public final class WeatherRepositoryFactory implements Factory<LocationRepository> {
  /**
   * Resolved lazily: get() is called on it only inside provideInstance, once per repository built.
   */
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<AccuWeatherApi> accWeatherServiceProvider;

  public WeatherRepositoryFactory(Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> accWeatherServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.accWeatherServiceProvider = accWeatherServiceProvider;
  }

  @Override
  public LocationRepository get() {
    return provideInstance(weatherDaoProvider, accWeatherServiceProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static WeatherRepositoryFactory create(Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> accWeatherServiceProvider) {
    return new WeatherRepositoryFactory(weatherDaoProvider, accWeatherServiceProvider);
  }

  /**
   * For callers that already hold the DAO and API client; no provider is touched.
   */
  public static LocationRepository newInstance(WeatherDao weatherDao,
      AccuWeatherApi accWeatherService) {
    return new LocationRepository(weatherDao, accWeatherService);
  }

  /**
   * Both providers are queried on every call, so the repository shares whatever scoping those
   * providers apply.
   */
  public static LocationRepository provideInstance(Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> accWeatherServiceProvider) {
    return new LocationRepository(weatherDaoProvider.get(), accWeatherServiceProvider.get());
  }
}
