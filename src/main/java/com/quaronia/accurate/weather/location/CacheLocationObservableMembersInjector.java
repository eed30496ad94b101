package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;

import f.g_2;

import h.a.c_2;

/**
 * Writes the package-private repository field of CacheLocationObservable, so this class must stay
 * in that package.
 */
public final class CacheLocationObservableMembersInjector implements g_2<CacheLocationObservable> {
    private final c_2<WeatherRemoteRepository> repositoryProvider;


    public CacheLocationObservableMembersInjector(
            c_2<WeatherRemoteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static g_2<CacheLocationObservable> create(
            c_2<WeatherRemoteRepository> repositoryProvider) {
        return new CacheLocationObservableMembersInjector(repositoryProvider);
    }


    @Override
    public void a(CacheLocationObservable instance) {

        // The provider is read on every call, not once at construction.
        injectRepository(instance, repositoryProvider.get());
    }


    public static void injectRepository(
            CacheLocationObservable instance, WeatherRemoteRepository repository) {
        instance.repository = repository;
    }
}
