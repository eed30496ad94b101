/*
 * Supplies WeatherWorkScheduler by calling AppModule.provideWeatherWorkScheduler through the
 * static helper, which turns a null result into a NullPointerException with the message given.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkSchedulerFactory implements Factory<WeatherWorkScheduler> {
  private final AppModule module;

  public WorkSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WeatherWorkScheduler get() {
    // Holds no instance, so every call reruns the module method, which returns
    // WeatherWorkScheduler.getInstance().
    return provideWeatherWorkScheduler(module);
  }

  public static WorkSchedulerFactory create(AppModule module) {
    return new WorkSchedulerFactory(module);
  }

  public static WeatherWorkScheduler provideInstance(AppModule module) {
    return provideWeatherWorkScheduler(module);
  }

  public static WeatherWorkScheduler provideWeatherWorkScheduler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideWeatherWorkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
