package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UnitSettingViewModel from six providers. Nothing is cached, so every get() creates a new
 * instance.
 */
public final class UnitSettingViewModel_Factory implements Factory<UnitSettingViewModel> {
    private final Provider<App> appProvider;

    private final Provider<AppSettings> settingsProvider;

    private final Provider<WeatherRepository> cityRepositoryProvider;

    private final Provider<WeatherRemoteRepository> locationRepositoryProvider;

    private final Provider<LocationRepository> forecastRepositoryProvider;

    private final Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider;

    public UnitSettingViewModel_Factory(Provider<App> appProvider,
            Provider<AppSettings> settingsProvider, Provider<WeatherRepository> cityRepositoryProvider,
            Provider<WeatherRemoteRepository> locationRepositoryProvider, Provider<LocationRepository> forecastRepositoryProvider, Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.cityRepositoryProvider = cityRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.forecastRepositoryProvider = forecastRepositoryProvider;
        this.weatherWorkSchedulerProvider = weatherWorkSchedulerProvider;
    }

    @Override
    public UnitSettingViewModel get() {
        // Delegates so that get() and the static entry point share one construction path.
        return provideInstance(appProvider, settingsProvider, cityRepositoryProvider, locationRepositoryProvider, forecastRepositoryProvider, weatherWorkSchedulerProvider);
    }

    public static UnitSettingViewModel_Factory create(Provider<App> appProvider,
            Provider<AppSettings> settingsProvider, Provider<WeatherRepository> cityRepositoryProvider,
            Provider<WeatherRemoteRepository> locationRepositoryProvider, Provider<LocationRepository> forecastRepositoryProvider, Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        return new UnitSettingViewModel_Factory(appProvider, settingsProvider, cityRepositoryProvider, locationRepositoryProvider, forecastRepositoryProvider, weatherWorkSchedulerProvider);
    }

    /**
     * Calls get() on each provider for every construction, so a provider that returns fresh
     * objects gives each ViewModel its own dependencies.
     */
    public static UnitSettingViewModel provideInstance(Provider<App> appProvider,
            Provider<AppSettings> settingsProvider, Provider<WeatherRepository> cityRepositoryProvider,
            Provider<WeatherRemoteRepository> locationRepositoryProvider, Provider<LocationRepository> forecastRepositoryProvider, Provider<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        // Arguments follow the constructor order: WeatherRepository, WeatherRemoteRepository, then
        // LocationRepository. Their types all differ, so a swap fails to compile rather than
        // miswiring.
        return new UnitSettingViewModel(appProvider.get(), settingsProvider.get(), cityRepositoryProvider.get(), locationRepositoryProvider.get(), forecastRepositoryProvider.get(), weatherWorkSchedulerProvider.get());
    }

    /**
     * For callers that already hold resolved dependencies; no provider is touched.
     */
    public static UnitSettingViewModel newInstance(App application, AppSettings settings,
            WeatherRepository cityRepository, WeatherRemoteRepository locationRepository, LocationRepository forecastRepository, WeatherWorkScheduler weatherWorkScheduler) {
        return new UnitSettingViewModel(application, settings, cityRepository, locationRepository, forecastRepository, weatherWorkScheduler);
    }
}
