/*
 * Dagger provider for WeatherDb: get() runs provideInstance, which takes the App from appProvider
 * and passes it to AppModule.provideWeatherDb through proxyProvideWeatherDb. Nothing is cached
 * here, so each get() calls provideWeatherDb again.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.db.WeatherDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherDbFactory implements Factory<WeatherDb> {
  private final AppModule module;

  /**
   * Held as a Provider, so the App is looked up at each get() and not at construction.
   */
  private final Provider<App> appProvider;

  public WeatherDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WeatherDb get() {
    return provideInstance(module, appProvider);
  }

  public static WeatherDbFactory create(AppModule module, Provider<App> appProvider) {
    return new WeatherDbFactory(module, appProvider);
  }

  public static WeatherDb provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvideWeatherDb(module, appProvider.get());
  }

  public static WeatherDb proxyProvideWeatherDb(AppModule instance, App application) {
    // A null database from provideWeatherDb throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWeatherDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
