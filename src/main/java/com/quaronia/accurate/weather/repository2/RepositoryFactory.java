/*
 * Dagger factory that builds a LocationRepository from a WeatherDao and an AccuWeatherApi. get
 * hands its stored providers to provideRepository, which pulls one value from each provider and
 * passes both to newInstance, the only place the constructor runs.
 */
package com.quaronia.accurate.weather.repository2;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<LocationRepository> {
    private final Provider<WeatherDao> daoProvider;
    private final Provider<AccuWeatherApi> apiProvider;

    public RepositoryFactory(Provider<WeatherDao> daoProvider, Provider<AccuWeatherApi> apiProvider) {
        this.daoProvider = daoProvider;
        this.apiProvider = apiProvider;
    }

    public static RepositoryFactory create(Provider<WeatherDao> daoProvider, Provider<AccuWeatherApi> apiProvider) {
        return new RepositoryFactory(daoProvider, apiProvider);
    }

    /**
     * Nothing is cached here, so each call asks both providers again and returns a new repository.
     */
    public static LocationRepository provideRepository(Provider<WeatherDao> daoProvider, Provider<AccuWeatherApi> apiProvider) {
        return newInstance(daoProvider.get(), apiProvider.get());
    }

    public static LocationRepository newInstance(WeatherDao weatherDao, AccuWeatherApi accuWeatherApi) {
        return new LocationRepository(weatherDao, accuWeatherApi);
    }

    @Override
    public LocationRepository get() {
        return provideRepository(daoProvider, apiProvider);
    }
}
