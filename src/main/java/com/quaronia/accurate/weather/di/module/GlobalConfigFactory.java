/*
 * Dagger provider for WeatherCache: get() delegates to provideInstance, which calls
 * proxyProvideGlobalConfig, and that method takes its value from WeatherCache.getInstance().
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.global.WeatherCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WeatherCache.getInstance() on each get(), the one instance the app shares.
 */
public final class GlobalConfigFactory implements Factory<WeatherCache> {
  private final AppModule module;

  public GlobalConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WeatherCache get() {
    return provideInstance(module);
  }

  /**
   * Same as the constructor; every instance returns whatever getInstance() returns.
   */
  public static GlobalConfigFactory create(AppModule module) {
    return new GlobalConfigFactory(module);
  }

  public static WeatherCache provideInstance(AppModule module) {
    return proxyProvideGlobalConfig(module);
  }

  public static WeatherCache proxyProvideGlobalConfig(AppModule instance) {
    // A null from getInstance() throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        WeatherCache.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
