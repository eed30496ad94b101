/*
 * Creates UnitSettingViewModel instances from six providers, one for each constructor parameter.
 * The providers are kept rather than their values, so each dependency is fetched only when get is
 * called. get delegates to provideInstance, which asks every provider once and passes the results
 * in constructor order. newInstance takes ready values for callers that already hold them.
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

public final class UnitSettingViewModel_Factory implements Factory<UnitSettingViewModel> {
    /**
     * The providers are read only inside get, never in the constructor, so building the factory
     * fetches no dependency.
     */
    private final Provider<App> appProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<WeatherRepository> weatherRepositoryProvider;

    private final Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider;

    public UnitSettingViewModel_Factory(Provider<App> appProvider,
            Provider<AppSettings> settingsProvider, Provider<WeatherRepository> weatherRepositoryProvider,
            Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.weatherRemoteRepositoryProvider = weatherRemoteRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.weatherWorkSchedulerProvider = weatherWorkSchedulerProvider;
    }

    /**
     * Each call builds a new view model; this class keeps no instance between calls.
     */
    @Override
    public UnitSettingViewModel get() {
        return provideInstance(appProvider, settingsProvider, weatherRepositoryProvider, weatherRemoteRepositoryProvider, locationRepositoryProvider, weatherWorkSchedulerProvider);
    }

    public static UnitSettingViewModel_Factory create(Provider<App> appProvider,
            Provider<AppSettings> settingsProvider, Provider<WeatherRepository> weatherRepositoryProvider,
            Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        return new UnitSettingViewModel_Factory(appProvider, settingsProvider, weatherRepositoryProvider, weatherRemoteRepositoryProvider, locationRepositoryProvider, weatherWorkSchedulerProvider);
    }

    /**
     * Arguments go to the constructor in its own order: application, settings, weather repository,
     * remote repository, location repository, scheduler. This is not the order in which the fields
     * are assigned in the factory's constructor above.
     */
    public static UnitSettingViewModel provideInstance(Provider<App> appProvider,
            Provider<AppSettings> settingsProvider, Provider<WeatherRepository> weatherRepositoryProvider,
            Provider<WeatherRemoteRepository> weatherRemoteRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        return new UnitSettingViewModel(appProvider.get(), settingsProvider.get(), weatherRepositoryProvider.get(), weatherRemoteRepositoryProvider.get(), locationRepositoryProvider.get(), weatherWorkSchedulerProvider.get());
    }

    /**
     * Bypasses the providers entirely, so the caller chooses exactly which instances the view
     * model receives.
     */
    public static UnitSettingViewModel newInstance(App application, AppSettings settings,
            WeatherRepository weatherRepository, WeatherRemoteRepository weatherRemoteRepository, LocationRepository locationRepository, WeatherWorkScheduler weatherWorkScheduler) {
        return new UnitSettingViewModel(application, settings, weatherRepository, weatherRemoteRepository, locationRepository, weatherWorkScheduler);
    }
}
