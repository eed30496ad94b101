/*
 * Builds the Retrofit AccuWeatherApi by passing a client from the provider to
 * AppModule.provideAccuWeatherApi. get and provideInstance are the instance and static routes to
 * the same static helper.
 */
package com.quaronia.accurate.weather.di.module;

import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AccuWeatherApiFactory implements Factory<AccuWeatherApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AccuWeatherApiFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccuWeatherApi get() {
    return provideAccuWeatherApi(module, clientProvider.get());
  }

  public static AccuWeatherApiFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AccuWeatherApiFactory(module, clientProvider);
  }

  public static AccuWeatherApi provideInstance(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return provideAccuWeatherApi(module, clientProvider.get());
  }

  public static AccuWeatherApi provideAccuWeatherApi(AppModule instance, OkHttpClient client) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // reaching an injection site. Each call builds a new Retrofit service, because no result is
    // kept.
    return Preconditions.checkNotNull(instance.provideAccuWeatherApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
