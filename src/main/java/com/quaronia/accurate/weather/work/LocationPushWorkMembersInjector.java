/*
 * Fills a LocationPushWork's repository and settings fields in the same way. injectMembers takes
 * one value from each stored Provider and hands it to static setters that assign the fields
 * directly, which requires those fields to be reachable from this package. Each call queries the
 * providers again rather than reusing an earlier value.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for LocationPushWork, shaped like the precipitation one: repository and settings
 * come from two Provider values.
 */
public final class LocationPushWorkMembersInjector implements MembersInjector<LocationPushWork> {
    private final Provider<WeatherRemoteRepository> repositoryProvider;
    private final Provider<AppSettings> prefsProvider;

    public LocationPushWorkMembersInjector(Provider<WeatherRemoteRepository> repositoryProvider,
                                           Provider<AppSettings> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<LocationPushWork> create(Provider<WeatherRemoteRepository> repositoryProvider,
                                               Provider<AppSettings> prefsProvider) {
        return new LocationPushWorkMembersInjector(repositoryProvider, prefsProvider);
    }

    @Override
    public void injectMembers(LocationPushWork instance) {
        // If this Provider throws, injection stops before the settings field is set, leaving the
        // worker half filled.
        injectRepository(instance, repositoryProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectRepository(LocationPushWork instance, WeatherRemoteRepository repository) {
        instance.repository = repository;
    }

    public static void injectPrefs(LocationPushWork instance, AppSettings prefs) {
        instance.settings = prefs;
    }
}
