/*
 * Supplies the plain OkHttpClient by calling AppModule.provideBaseClient through the static
 * helper, which turns a null result into a NullPointerException.
 */
package com.quaronia.accurate.weather.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class BaseClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public BaseClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No instance is kept, so each call builds a new client with its own connection pool. Sharing
    // one client depends on the caller's scoping.
    return provideBaseClient(module);
  }

  public static BaseClientFactory create(AppModule module) {
    return new BaseClientFactory(module);
  }

  public static OkHttpClient provideInstance(AppModule module) {
    return provideBaseClient(module);
  }

  public static OkHttpClient provideBaseClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
