/*
 * Supplies AppSettings through AppModule.provideWeatherRepository. get and provideInstance both
 * route to the static helper, which rejects a null result with a NullPointerException.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<AppSettings> {
  private final AppModule module;

  public RepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    // The module returns AppSettings.getInstance(), so repeated calls hand back whatever that
    // accessor returns. This class does no caching of its own.
    return provideWeatherRepository(module);
  }

  public static RepositoryFactory create(AppModule module) {
    return new RepositoryFactory(module);
  }

  public static AppSettings provideInstance(AppModule module) {
    return provideWeatherRepository(module);
  }

  public static AppSettings provideWeatherRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideWeatherRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
