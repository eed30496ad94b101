/*
 * Supplies WeatherRepository by calling AppModule.provideSettingsStore. The instance and static
 * paths share the static helper, which throws NullPointerException if the module yields null.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<WeatherRepository> {
  private final AppModule module;

  public SettingsStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WeatherRepository get() {
    // The module returns WeatherRepository.getInstance() and nothing is held here, so each call
    // goes back to that accessor.
    return provideSettingsStore(module);
  }

  public static SettingsStoreFactory create(AppModule module) {
    return new SettingsStoreFactory(module);
  }

  public static WeatherRepository provideInstance(AppModule module) {
    return provideSettingsStore(module);
  }

  public static WeatherRepository provideSettingsStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
