/*
 * Dagger factory for CitySearchViewModel. Each get() reads all four providers and builds a new
 * view model through provideInstance, while newInstance builds one from values already in hand.
 * Both can call the package-private constructor because they share its package. Arguments must
 * follow the constructor's order: settings, remote weather repository, location repository, and
 * then the WeatherRepository held as locationProvider.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchViewModelFactory implements Factory<CitySearchViewModel> {
    private final Provider<AppSettings> preferencesProvider;

    private final Provider<WeatherRemoteRepository> weatherRepositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Supplies the WeatherRepository passed fourth, from which the view model reads the selected
     * location for its auto-location entry.
     */
    private final Provider<WeatherRepository> locationProvider;

    public CitySearchViewModelFactory(Provider<AppSettings> preferencesProvider,
            Provider<WeatherRemoteRepository> weatherRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WeatherRepository> locationProvider) {
        this.preferencesProvider = preferencesProvider;
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.locationProvider = locationProvider;
    }

    public static CitySearchViewModelFactory create(
            Provider<AppSettings> preferencesProvider,
            Provider<WeatherRemoteRepository> weatherRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WeatherRepository> locationProvider) {
        return new CitySearchViewModelFactory(preferencesProvider, weatherRepositoryProvider, locationRepositoryProvider, locationProvider);
    }

    public static CitySearchViewModel provideInstance(
            Provider<AppSettings> preferencesProvider,
            Provider<WeatherRemoteRepository> weatherRepositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<WeatherRepository> locationProvider) {
        return new CitySearchViewModel(preferencesProvider.get(), weatherRepositoryProvider.get(), locationRepositoryProvider.get(), locationProvider.get());
    }

    public static CitySearchViewModel newInstance(AppSettings preferences,
            WeatherRemoteRepository weatherRepository, LocationRepository locationRepository,
            WeatherRepository locationDataSource) {
        return new CitySearchViewModel(preferences, weatherRepository, locationRepository, locationDataSource);
    }

    /**
     * Nothing is cached: every call yields a fresh instance, and the providers are consulted at
     * call time rather than in the constructor.
     */
    @Override
    public CitySearchViewModel get() {
        return provideInstance(preferencesProvider, weatherRepositoryProvider, locationRepositoryProvider, locationProvider);
    }
}
