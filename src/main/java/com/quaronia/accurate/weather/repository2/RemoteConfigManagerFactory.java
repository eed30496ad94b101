/*
 * Dagger Factory that builds RemoteConfigManager from a provider of FirebaseRemoteConfig. It
 * reaches the package-private constructor because it sits in the same package.
 */
package com.quaronia.accurate.weather.repository2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public RemoteConfigManagerFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static RemoteConfigManagerFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new RemoteConfigManagerFactory(remoteConfigProvider);
    }

    /**
     * Reads the provider on each call, so every get builds a new manager around whatever instance
     * the provider returns then; createInstance does the same from a ready instance.
     */
    public static RemoteConfigManager provide(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new RemoteConfigManager(remoteConfigProvider.get());
    }

    public static RemoteConfigManager createInstance(FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigManager(remoteConfig);
    }

    @Override
    public RemoteConfigManager get() {
        return provide(remoteConfigProvider);
    }
}
