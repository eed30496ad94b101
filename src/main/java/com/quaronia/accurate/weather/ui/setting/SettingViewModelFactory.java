/*
 * Builds a DrawerSettingViewModel from six dependencies for Dagger. The static create wraps six
 * providers in a factory, and each get() call resolves them and constructs a new view model.
 * newInstance builds the same view model from values already in hand, with no providers involved.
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

public final class SettingViewModelFactory implements Factory<DrawerSettingViewModel> {
    /**
     * The fields hold providers rather than values, so the dependencies are resolved on each get()
     * call. Whether the same objects come back depends on how those providers are bound.
     */
    private final Provider<App> appProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<WeatherCache> globalDataSourceProvider;
    private final Provider<WeatherRepository2> repositoryProvider;
    private final Provider<LocationRepository> locationRepositoryProvider;
    private final Provider<WorkScheduler> remoteUpdateManagerProvider;

    public SettingViewModelFactory(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider, Provider<WeatherCache> globalDataSourceProvider, Provider<WeatherRepository2> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<WorkScheduler> remoteUpdateManagerProvider) {
        this.appProvider = appProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
    }

    public static SettingViewModelFactory create(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider, Provider<WeatherCache> globalDataSourceProvider, Provider<WeatherRepository2> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<WorkScheduler> remoteUpdateManagerProvider) {
        return new SettingViewModelFactory(appProvider, appSettingsProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider, remoteUpdateManagerProvider);
    }

    /**
     * Takes resolved dependencies and passes them to the constructor in the same order it declares
     * them.
     */
    public static DrawerSettingViewModel newInstance(App application, AppSettings appSettings, WeatherCache globalDataSource, WeatherRepository2 repository, LocationRepository locationRepository, WorkScheduler remoteUpdateManager) {
        return new DrawerSettingViewModel(application, appSettings, globalDataSource, repository, locationRepository, remoteUpdateManager);
    }

    public static DrawerSettingViewModel provideInstance(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider, Provider<WeatherCache> globalDataSourceProvider, Provider<WeatherRepository2> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<WorkScheduler> remoteUpdateManagerProvider) {
        // Calls get() on each provider in constructor argument order, so any provider that creates
        // its object does so at this point.
        return new DrawerSettingViewModel(appProvider.get(), appSettingsProvider.get(), globalDataSourceProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get(), remoteUpdateManagerProvider.get());
    }

    /**
     * Builds a new view model on every call and keeps no instance itself.
     */
    @Override
    public DrawerSettingViewModel get() {
        return provideInstance(appProvider, appSettingsProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider, remoteUpdateManagerProvider);
    }
}
