/*
 * Factory that derives the OkHttpClient carrying the API-key interceptor. get() goes through
 * provideInstance, which takes one base client and then one ApiKeyInterceptor from their
 * providers, in that order. proxyProvide then passes both to AppModule.provideAccuClient and fails
 * on a null result.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.network.ApiKeyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Produces an OkHttpClient from a base client plus ApiKeyInterceptor through
 * AppModule.provideAccuClient. No instance is kept, so every get() builds one again.
 */
public final class ClientWithInterceptorFactory
    implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Supplies the client that provideAccuClient builds on; clientProvider.get() runs once for every
   * get() on this factory.
   */
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the interceptor, read once per get() after the client has been obtained.
   */
  private final javax.inject.Provider<ApiKeyInterceptor> interceptorProvider;

  public ClientWithInterceptorFactory(AppModule module, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<ApiKeyInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, clientProvider, interceptorProvider);
  }

  public static ClientWithInterceptorFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<ApiKeyInterceptor> interceptorProvider) {
    return new ClientWithInterceptorFactory(module, clientProvider, interceptorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<ApiKeyInterceptor> interceptorProvider) {
    return proxyProvide(module, clientProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClient proxyProvide(AppModule instance, OkHttpClient client,
      ApiKeyInterceptor interceptor) {
    // checkNotNull throws a NullPointerException with the given message when the module returns
    // null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideAccuClient(client, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
