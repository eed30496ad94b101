/*
 * Exposes the App as a Context by passing the App from its provider to AppModule.provideContext.
 * get, provideInstance and the static provideContext all end in that same module call.
 */
package com.quaronia.accurate.weather.di.module;

import android.content.Context;

import com.quaronia.accurate.weather.App;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public ContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static ContextFactory create(AppModule module, Provider<App> appProvider) {
    return new ContextFactory(module, appProvider);
  }

  public static Context provideInstance(AppModule module, Provider<App> appProvider) {
    return provideContext(module, appProvider.get());
  }

  public static Context provideContext(AppModule instance, App app) {
    // The null check turns a missing App into a NullPointerException with this message at
    // injection time, instead of failing later when the Context is used.
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
