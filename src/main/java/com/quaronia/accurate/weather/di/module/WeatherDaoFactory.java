/*
 * Supplies WeatherDao by taking the database from its provider and asking
 * AppModule.provideWeatherDao for the DAO it exposes. All paths meet in the static helper, which
 * throws NullPointerException on a null DAO.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherDaoFactory implements Factory<WeatherDao> {
  private final AppModule module;

  private final Provider<WeatherDb> dbProvider;

  public WeatherDaoFactory(AppModule module, Provider<WeatherDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeatherDao get() {
    // dbProvider is queried on each call, so the DAO always comes from whatever database that
    // provider yields then. This class keeps neither the database nor the DAO.
    return provideWeatherDao(module, dbProvider.get());
  }

  public static WeatherDaoFactory create(AppModule module, Provider<WeatherDb> dbProvider) {
    return new WeatherDaoFactory(module, dbProvider);
  }

  public static WeatherDao provideInstance(AppModule module, Provider<WeatherDb> dbProvider) {
    return provideWeatherDao(module, dbProvider.get());
  }

  public static WeatherDao provideWeatherDao(AppModule instance, WeatherDb db) {
    return Preconditions.checkNotNull(instance.provideWeatherDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
