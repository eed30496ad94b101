/*
 * Dagger-style factory that turns an AppModule and an OkHttpClient provider into an
 * AccuWeatherApi. get() delegates to the static provideInstance, which takes one client from the
 * provider and passes it to proxyProvide, where the module method runs and a null result is
 * rejected.
 */
package com.quaronia.accurate.weather.di.module;

import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Builds AccuWeatherApi through AppModule.provideAccuWeatherApi on every get(). Nothing is cached
 * here, so the OkHttpClient is fetched from clientProvider each time.
 */
public final class AccuApiFactory
    implements Factory<AccuWeatherApi> {
  private final AppModule module;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  public AccuApiFactory(AppModule module, javax.inject.Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccuWeatherApi get() {
    return provideInstance(module, clientProvider);
  }

  public static AccuApiFactory create(AppModule module, javax.inject.Provider<OkHttpClient> clientProvider) {
    return new AccuApiFactory(module, clientProvider);
  }

  public static AccuWeatherApi provideInstance(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return proxyProvide(module, clientProvider.get());
  }

  public static AccuWeatherApi proxyProvide(AppModule instance, OkHttpClient client) {
    // If provideAccuWeatherApi returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAccuWeatherApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
