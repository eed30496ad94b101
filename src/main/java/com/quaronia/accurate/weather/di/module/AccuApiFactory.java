package com.quaronia.accurate.weather.di.module;

import com.wm.weather.accuapi.AcWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Builds AcWeatherApi through AppModule.provideAccuWeatherApi on every get(). Nothing is cached
 * here, so the OkHttpClient is fetched from clientProvider each time.
 */
public final class AccuApiFactory
    implements Factory<AcWeatherApi> {
  private final AppModule module;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  public AccuApiFactory(AppModule module, javax.inject.Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AcWeatherApi get() {
    return provideInstance(module, clientProvider);
  }

  public static AccuApiFactory create(AppModule module, javax.inject.Provider<OkHttpClient> clientProvider) {
    return new AccuApiFactory(module, clientProvider);
  }

  public static AcWeatherApi provideInstance(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return proxyProvide(module, clientProvider.get());
  }

  /**
   * A null API from the module fails fast with NullPointerException.
   */
  public static AcWeatherApi proxyProvide(AppModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideAccuWeatherApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
