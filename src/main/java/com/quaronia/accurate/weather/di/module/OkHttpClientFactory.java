/*
 * Factory for the base OkHttpClient, made of a straight chain from get() through provideInstance
 * and proxyProvide to AppModule.provideBaseClient. Unlike the other client factories, it takes no
 * providers, only the module.
 */
package com.quaronia.accurate.weather.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Supplies the base OkHttpClient through AppModule.provideBaseClient. It has no
 * dependencies, and each get() calls the module again.
 */
public final class OkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClientFactory create(AppModule module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient provideInstance(AppModule module) {
    return proxyProvide(module);
  }

  public static OkHttpClient proxyProvide(AppModule instance) {
    // A null result from provideBaseClient makes checkNotNull throw a NullPointerException
    // carrying this message instead of returning.
    return Preconditions.checkNotNull(instance.provideBaseClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
