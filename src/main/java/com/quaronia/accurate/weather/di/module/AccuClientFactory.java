/*
 * Supplies the OkHttpClient that carries the API key interceptor. It takes a base client and an
 * interceptor from their providers and hands them to AppModule.provideAccuClient. Every path ends
 * in the static provideAccuClient, which throws NullPointerException if the module returns null.
 * Nothing is cached here, so keeping a single instance depends on whoever holds this factory.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.network.ApiKeyInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AccuClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiKeyInterceptor> keyInterceptorProvider;

  public AccuClientFactory(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> keyInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.keyInterceptorProvider = keyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on every call, so the module copies whatever base client the
    // provider yields at that moment.
    return provideAccuClient(module, clientProvider.get(), keyInterceptorProvider.get());
  }

  public static AccuClientFactory create(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> keyInterceptorProvider) {
    return new AccuClientFactory(module, clientProvider, keyInterceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<ApiKeyInterceptor> keyInterceptorProvider) {
    return provideAccuClient(module, clientProvider.get(), keyInterceptorProvider.get());
  }

  public static OkHttpClient provideAccuClient(AppModule instance, OkHttpClient client,
      ApiKeyInterceptor keyInterceptor) {
    return Preconditions.checkNotNull(instance.provideAccuClient(client, keyInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
