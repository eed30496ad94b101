/*
 * Dagger-style factory for ApiKeyInterceptor that caches nothing. get and provideInterceptor build
 * a new interceptor from the provider's current RemoteConfigManager on every call. create wraps a
 * provider, and createWith takes a ready RemoteConfigManager directly.
 */
package com.quaronia.accurate.weather.network;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiKeyInterceptorFactory implements Factory<ApiKeyInterceptor> {
    private final Provider<RemoteConfigManager> provider;

    public ApiKeyInterceptorFactory(Provider<RemoteConfigManager> provider) {
        this.provider = provider;
    }

    @Override
    public ApiKeyInterceptor get() {
        return provideInterceptor(provider);
    }

    public static ApiKeyInterceptorFactory create(
            Provider<RemoteConfigManager> provider) {
        return new ApiKeyInterceptorFactory(provider);
    }

    public static ApiKeyInterceptor provideInterceptor(
            Provider<RemoteConfigManager> provider) {
        return new ApiKeyInterceptor(provider.get());
    }

    public static ApiKeyInterceptor createWith(RemoteConfigManager provider) {
        return new ApiKeyInterceptor(provider);
    }
}
