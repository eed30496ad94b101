/*
 * Supplies RemoteConfigRepository instances for Dagger by pulling a FirebaseRemoteConfig from its
 * provider at the moment get() is called.
 */
package com.quaronia.accurate.weather.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigRepositoryFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * This factory holds no instance itself, so each call creates a new repository whose cached
   * apiKey starts out null until fetchConfig runs on it.
   */
  @Override
  public RemoteConfigRepository get() {
    return provideInstance(firebaseRemoteConfigProvider);
  }

  public static RemoteConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigRepositoryFactory(firebaseRemoteConfigProvider);
  }

  /**
   * Takes an already-resolved FirebaseRemoteConfig and skips the provider.
   */
  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRepository(remoteConfig);
  }

  public static RemoteConfigRepository provideInstance(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigRepository(firebaseRemoteConfigProvider.get());
  }
}
