/*
 * A Dagger members injector for PeriodicTasksWork. injectMembers takes one instance from each
 * provider and assigns it to the worker's package-private repository and settings fields. It does
 * this through static helpers that can also be called on their own. The providers are queried on
 * each injectMembers call, not when the injector is built.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTasksWorkInjector implements MembersInjector<PeriodicTasksWork> {
    private final Provider<WeatherRemoteRepository> repositoryProvider;
    private final Provider<AppSettings> settingsProvider;

    public PeriodicTasksWorkInjector(Provider<WeatherRemoteRepository> repositoryProvider, Provider<AppSettings> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * A factory that does the same as calling the constructor.
     */
    public static MembersInjector<PeriodicTasksWork> create(Provider<WeatherRemoteRepository> repositoryProvider, Provider<AppSettings> settingsProvider) {
        return new PeriodicTasksWorkInjector(repositoryProvider, settingsProvider);
    }


    @Override
    public void injectMembers(PeriodicTasksWork instance) {
        injectRepository(instance, repositoryProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    public static void injectRepository(PeriodicTasksWork instance, WeatherRemoteRepository repository) {
        instance.repository = repository;
    }

    public static void injectSettings(PeriodicTasksWork instance, AppSettings settings) {
        instance.settings = settings;
    }
}
