package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import f.g_2;

import h.a.c_2;

/**
 * Member injector for LocationPushWork, shaped like the precipitation one: repository and settings
 * come from two c_2 values.
 */
public final class LocationPushWorkMembersInjector implements g_2<LocationPushWork> {
    private final c_2<WeatherRemoteRepository> repositoryProvider;
    private final c_2<AppSettings> prefsProvider;

    public LocationPushWorkMembersInjector(c_2<WeatherRemoteRepository> repositoryProvider,
                                           c_2<AppSettings> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    public static g_2<LocationPushWork> create(c_2<WeatherRemoteRepository> repositoryProvider,
                                               c_2<AppSettings> prefsProvider) {
        return new LocationPushWorkMembersInjector(repositoryProvider, prefsProvider);
    }

    @Override
    public void a(LocationPushWork instance) {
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
