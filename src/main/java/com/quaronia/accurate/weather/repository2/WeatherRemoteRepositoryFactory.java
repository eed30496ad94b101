/*
 * Dagger Factory for WeatherRemoteRepository. It holds providers for the DAO and the weather API
 * and calls the package-private constructor, which classes outside this package cannot reach.
 */
package com.quaronia.accurate.weather.repository2;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRemoteRepositoryFactory implements Factory<WeatherRemoteRepository> {
    private final Provider<WeatherDao> daoProvider;

    private final Provider<AccuWeatherApi> apiProvider;

    public WeatherRemoteRepositoryFactory(Provider<WeatherDao> daoProvider,
                                          Provider<AccuWeatherApi> apiProvider) {
        this.daoProvider = daoProvider;
        this.apiProvider = apiProvider;
    }

    public static WeatherRemoteRepositoryFactory create(Provider<WeatherDao> daoProvider,
                                                        Provider<AccuWeatherApi> apiProvider) {
        return new WeatherRemoteRepositoryFactory(daoProvider, apiProvider);
    }

    /**
     * Both providers are read on each call, so every get builds a new repository. createInstance
     * builds one from dependencies already obtained, without touching providers.
     */
    public static WeatherRemoteRepository provide(Provider<WeatherDao> dao, Provider<AccuWeatherApi> weatherApi) {
        return new WeatherRemoteRepository(dao.get(), weatherApi.get());
    }

    public static WeatherRemoteRepository createInstance(WeatherDao dao, AccuWeatherApi weatherApi) {
        return new WeatherRemoteRepository(dao, weatherApi);
    }

    @Override
    public WeatherRemoteRepository get() {
        return provide(daoProvider, apiProvider);
    }
}
