/*
 * Fills the four injected fields of a RemoteUpdateWork, including the scheduler, from four
 * Providers kept at construction. injectMembers takes one value from each Provider in turn and
 * passes it to a static setter that writes the field directly, so those fields must be visible
 * within this package. The constructor and create take the providers in the same order: remote
 * repository, location repository, settings, scheduler.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for RemoteUpdateWork. It fills the worker's four fields from the four Provider values
 * given at construction.
 */
public final class RemoteUpdateWorkMembersInjector implements MembersInjector<RemoteUpdateWork> {
    private final Provider<WeatherRemoteRepository> repositoryProvider;
    /**
     * Supplies the LocationRepository that injectSettings stores in the worker's locationProvider
     * field, so parameter and field names differ here and only the type matches.
     */
    private final Provider<LocationRepository> settingsProvider;
    private final Provider<AppSettings> prefsProvider;
    /**
     * Yields the WeatherWorkScheduler that injectScheduler stores in the worker's updater field.
     */
    private final Provider<WeatherWorkScheduler> schedulerProvider;

    public RemoteUpdateWorkMembersInjector(Provider<WeatherRemoteRepository> repositoryProvider,
                                           Provider<LocationRepository> settingsProvider,
                                           Provider<AppSettings> prefsProvider,
                                           Provider<WeatherWorkScheduler> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.prefsProvider = prefsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<RemoteUpdateWork> create(Provider<WeatherRemoteRepository> repositoryProvider,
                                               Provider<LocationRepository> settingsProvider,
                                               Provider<AppSettings> prefsProvider,
                                               Provider<WeatherWorkScheduler> schedulerProvider) {
        return new RemoteUpdateWorkMembersInjector(repositoryProvider, settingsProvider, prefsProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(RemoteUpdateWork instance) {
        // Fields are set in constructor order, so if a Provider throws, every field after it stays
        // unset.
        injectRepository(instance, repositoryProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectScheduler(instance, schedulerProvider.get());
    }

    public static void injectRepository(RemoteUpdateWork instance, WeatherRemoteRepository repository) {
        instance.repository = repository;
    }

    public static void injectSettings(RemoteUpdateWork instance, LocationRepository settings) {
        instance.locationProvider = settings;
    }

    /**
     * Stores AppSettings into the field named settings, while injectSettings fills
     * locationProvider.
     */
    public static void injectPrefs(RemoteUpdateWork instance, AppSettings prefs) {
        instance.settings = prefs;
    }

    public static void injectScheduler(RemoteUpdateWork instance, WeatherWorkScheduler scheduler) {
        instance.updater = scheduler;
    }
}
