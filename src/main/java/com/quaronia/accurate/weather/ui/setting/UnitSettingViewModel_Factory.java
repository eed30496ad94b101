package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;

import f.l.g_2;

import h.a.c_2;

/**
 * Builds UnitSettingViewModel from six providers. Nothing is cached, so every get() creates a new
 * instance.
 */
public final class UnitSettingViewModel_Factory implements g_2<UnitSettingViewModel> {
    private final c_2<App> appProvider;

    private final c_2<AppSettings> settingsProvider;

    private final c_2<WeatherRepository> cityRepositoryProvider;

    private final c_2<WeatherRemoteRepository> locationRepositoryProvider;

    private final c_2<LocationRepository> forecastRepositoryProvider;

    private final c_2<WeatherWorkScheduler> weatherWorkSchedulerProvider;

    public UnitSettingViewModel_Factory(c_2<App> appProvider,
            c_2<AppSettings> settingsProvider, c_2<WeatherRepository> cityRepositoryProvider,
            c_2<WeatherRemoteRepository> locationRepositoryProvider, c_2<LocationRepository> forecastRepositoryProvider, c_2<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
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

    public static UnitSettingViewModel_Factory create(c_2<App> appProvider,
            c_2<AppSettings> settingsProvider, c_2<WeatherRepository> cityRepositoryProvider,
            c_2<WeatherRemoteRepository> locationRepositoryProvider, c_2<LocationRepository> forecastRepositoryProvider, c_2<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
        return new UnitSettingViewModel_Factory(appProvider, settingsProvider, cityRepositoryProvider, locationRepositoryProvider, forecastRepositoryProvider, weatherWorkSchedulerProvider);
    }

    /**
     * Calls get() on each provider for every construction, so a provider that returns fresh
     * objects gives each ViewModel its own dependencies.
     */
    public static UnitSettingViewModel provideInstance(c_2<App> appProvider,
            c_2<AppSettings> settingsProvider, c_2<WeatherRepository> cityRepositoryProvider,
            c_2<WeatherRemoteRepository> locationRepositoryProvider, c_2<LocationRepository> forecastRepositoryProvider, c_2<WeatherWorkScheduler> weatherWorkSchedulerProvider) {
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
