/*
 * Sets the repository field of a CacheLocationObservable from a provider, either through the
 * MembersInjector interface or through the static helper.
 */
package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheLocationObservableMembersInjector implements MembersInjector<CacheLocationObservable> {
    private final Provider<WeatherRemoteRepository> repositoryProvider;


    public CacheLocationObservableMembersInjector(
            Provider<WeatherRemoteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    public static MembersInjector<CacheLocationObservable> create(
            Provider<WeatherRemoteRepository> repositoryProvider) {
        return new CacheLocationObservableMembersInjector(repositoryProvider);
    }


    @Override
    public void injectMembers(CacheLocationObservable instance) {

        // get() is called on every injection, so whether each instance shares one repository
        // depends on the scope of that binding.
        injectRepository(instance, repositoryProvider.get());
    }


    /**
     * The static helper lets a caller that already holds a repository set the field directly. This
     * works because the field is package-private and this class is in the same package.
     */
    public static void injectRepository(
            CacheLocationObservable instance, WeatherRemoteRepository repository) {
        instance.repository = repository;
    }
}
