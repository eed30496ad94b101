/*
 * Builds LocationSettingViewModel instances from six injected providers, in the form of a Dagger
 * Factory. get() resolves every provider on each call and passes the results, in a fixed order, to
 * the view model constructor. The static create method builds the factory itself. newInstance
 * builds a view model from dependencies that are already resolved, without any Provider.
 */
package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.WorkScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerViewModelFactory implements Factory<LocationSettingViewModel> {
    /**
     * Providers are stored rather than resolved, so each dependency is fetched again on every
     * get() call. Whether instances are shared between view models depends on each provider's own
     * scope.
     */
    private final Provider<App> appProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<WeatherCache> globalDataSourceProvider;

    private final Provider<WeatherRepository2> repositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<WorkScheduler> remoteUpdateManagerProvider;

    public DrawerViewModelFactory(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider,
            Provider<WeatherCache> globalDataSourceProvider,
            Provider<WeatherRepository2> repositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WorkScheduler> remoteUpdateManagerProvider) {
        this.appProvider = appProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
    }

    @Override
    public LocationSettingViewModel get() {
        return provideInstance(appProvider, appSettingsProvider, globalDataSourceProvider,
                repositoryProvider, locationRepositoryProvider, remoteUpdateManagerProvider);
    }

    /**
     * Only stores the six providers in a new factory. No dependency is resolved until get() is
     * called.
     */
    public static DrawerViewModelFactory create(Provider<App> appProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<WeatherCache> globalDataSourceProvider,
            Provider<WeatherRepository2> repositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WorkScheduler> remoteUpdateManagerProvider) {
        return new DrawerViewModelFactory(appProvider, appSettingsProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider, remoteUpdateManagerProvider);
    }

    /**
     * Takes dependencies that are already resolved, so the caller decides the exact instances. The
     * argument order matches the view model constructor.
     */
    public static LocationSettingViewModel newInstance(App app,
            AppSettings appSettings, WeatherCache globalDataSource, WeatherRepository2 repository,
            LocationRepository locationRepository, WorkScheduler remoteUpdateManager) {
        return new LocationSettingViewModel(app, appSettings, globalDataSource, repository, locationRepository, remoteUpdateManager);
    }

    public static LocationSettingViewModel provideInstance(Provider<App> appProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<WeatherCache> globalDataSourceProvider,
            Provider<WeatherRepository2> repositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WorkScheduler> remoteUpdateManagerProvider) {
        // get() is called on each provider from left to right before the constructor runs. A
        // provider that throws stops creation before any view model exists.
        return new LocationSettingViewModel(appProvider.get(), appSettingsProvider.get(), globalDataSourceProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get(), remoteUpdateManagerProvider.get());
    }
}
