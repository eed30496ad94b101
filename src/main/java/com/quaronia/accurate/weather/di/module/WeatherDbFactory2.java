/*
 * Factory that obtains a WeatherDao from AppModule.provideWeatherDao, given a WeatherDb taken from
 * weatherDbProvider. It holds nothing between calls, so each get() asks the provider for a
 * database and the module for a DAO again.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherDbFactory2
    implements Factory<WeatherDao> {
  private final AppModule module;

  private final javax.inject.Provider<WeatherDb> weatherDbProvider;

  public WeatherDbFactory2(AppModule module, javax.inject.Provider<WeatherDb> weatherDbProvider) {
    this.module = module;
    this.weatherDbProvider = weatherDbProvider;
  }

  @Override
  public WeatherDao get() {
    return provideInstance(module, weatherDbProvider);
  }

  public static WeatherDbFactory2 create(AppModule module, javax.inject.Provider<WeatherDb> weatherDbProvider) {
    return new WeatherDbFactory2(module, weatherDbProvider);
  }

  public static WeatherDao provideInstance(AppModule module, javax.inject.Provider<WeatherDb> weatherDbProvider) {
    // The database is pulled from the provider before the module method is called.
    return proxyProvide(module, weatherDbProvider.get());
  }

  public static WeatherDao proxyProvide(AppModule instance, WeatherDb weatherDb) {
    // A null DAO from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideWeatherDao(weatherDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
