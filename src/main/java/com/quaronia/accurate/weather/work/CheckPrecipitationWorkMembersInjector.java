/*
 * Fills the two injected fields of a CheckPrecipitationWork. injectMembers takes one value from
 * each Provider kept since construction and passes it to a static setter that writes the field
 * directly, so those fields must be visible within this package. Nothing is cached here, so every
 * injectMembers call asks both providers again.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for CheckPrecipitationWork. It sets the worker's repository and settings fields
 * from the two Provider values.
 */
public final class CheckPrecipitationWorkMembersInjector implements MembersInjector<CheckPrecipitationWork> {
    private final Provider<WeatherRemoteRepository> repositoryProvider;
    private final Provider<AppSettings> prefsProvider;

    public CheckPrecipitationWorkMembersInjector(Provider<WeatherRemoteRepository> repositoryProvider,
                                                 Provider<AppSettings> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<CheckPrecipitationWork> create(Provider<WeatherRemoteRepository> repositoryProvider,
                                                     Provider<AppSettings> prefsProvider) {
        return new CheckPrecipitationWorkMembersInjector(repositoryProvider, prefsProvider);
    }

    @Override
    public void injectMembers(CheckPrecipitationWork instance) {
        // The repository is set before the settings, so if the first Provider throws, the worker
        // is left with neither field set.
        injectRepository(instance, repositoryProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectRepository(CheckPrecipitationWork instance, WeatherRemoteRepository repository) {
        instance.repository = repository;
    }

    public static void injectPrefs(CheckPrecipitationWork instance, AppSettings prefs) {
        instance.settings = prefs;
    }
}
