package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import f.g_2;

import h.a.c_2;

/**
 * Member injector for CheckPrecipitationWork. It sets the worker's repository and settings fields
 * from the two c_2 values.
 */
public final class CheckPrecipitationWorkMembersInjector implements g_2<CheckPrecipitationWork> {
    private final c_2<WeatherRemoteRepository> repositoryProvider;
    private final c_2<AppSettings> prefsProvider;

    public CheckPrecipitationWorkMembersInjector(c_2<WeatherRemoteRepository> repositoryProvider,
                                                 c_2<AppSettings> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    public static g_2<CheckPrecipitationWork> create(c_2<WeatherRemoteRepository> repositoryProvider,
                                                     c_2<AppSettings> prefsProvider) {
        return new CheckPrecipitationWorkMembersInjector(repositoryProvider, prefsProvider);
    }

    @Override
    public void a(CheckPrecipitationWork instance) {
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
