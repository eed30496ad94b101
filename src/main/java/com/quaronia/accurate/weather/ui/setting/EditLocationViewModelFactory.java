/*
 * Dagger factory that builds EditLocationViewModel from six providers, one per constructor
 * argument. Each get() resolves every provider again and constructs a new view model, so keeping a
 * single instance is up to whoever holds the result. The static helpers cover both cases:
 * newInstanceFromProviders resolves the providers first, while newInstance takes ready values;
 * both pass them in the constructor's order of app, settings, WeatherRepository, remote
 * repository, location repository and scheduler.
 */
package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLocationViewModelFactory implements Factory<EditLocationViewModel> {

    private final Provider<App> appProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<WeatherRepository> cityManagerProvider;

    private final Provider<WeatherRemoteRepository> weatherRepositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<WeatherWorkScheduler> schedulerProvider;

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public EditLocationViewModelFactory(
            Provider<App> appProvider,
            Provider<AppSettings> settingsProvider,
            Provider<WeatherRepository> cityManagerProvider,
            Provider<WeatherRemoteRepository> weatherRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WeatherWorkScheduler> schedulerProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.cityManagerProvider = cityManagerProvider;
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static EditLocationViewModelFactory create(
            Provider<App> appProvider,
            Provider<AppSettings> settingsProvider,
            Provider<WeatherRepository> cityManagerProvider,
            Provider<WeatherRemoteRepository> weatherRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WeatherWorkScheduler> schedulerProvider) {
        return new EditLocationViewModelFactory(
                appProvider,
                settingsProvider,
                cityManagerProvider,
                weatherRepositoryProvider,
                locationRepositoryProvider,
                schedulerProvider);
    }

    /**
     * Calls get() on each provider in argument order, so a provider that throws stops construction
     * before the view model exists.
     */
    public static EditLocationViewModel newInstanceFromProviders(
            Provider<App> appProvider,
            Provider<AppSettings> settingsProvider,
            Provider<WeatherRepository> cityManagerProvider,
            Provider<WeatherRemoteRepository> weatherRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WeatherWorkScheduler> schedulerProvider) {
        return new EditLocationViewModel(
                appProvider.get(),
                settingsProvider.get(),
                cityManagerProvider.get(),
                weatherRepositoryProvider.get(),
                locationRepositoryProvider.get(),
                schedulerProvider.get());
    }

    /**
     * Builds the view model for callers that already hold every dependency.
     */
    public static EditLocationViewModel newInstance(
            App app,
            AppSettings settings,
            WeatherRepository cityManager,
            WeatherRemoteRepository weatherRepository,
            LocationRepository locationRepository,
            WeatherWorkScheduler scheduler) {
        return new EditLocationViewModel(
                app,
                settings,
                cityManager,
                weatherRepository,
                locationRepository,
                scheduler);
    }

    @Override
    public EditLocationViewModel get() {
        return newInstanceFromProviders(
                appProvider,
                settingsProvider,
                cityManagerProvider,
                weatherRepositoryProvider,
                locationRepositoryProvider,
                schedulerProvider);
    }
}
