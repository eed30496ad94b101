package com.quaronia.accurate.weather.repository2;

import android.content.Context;
import android.location.Location;

import com.quaronia.accurate.weather.filters.NonEmptyPredicate;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.location.RxLocation;
import com.quaronia.accurate.weather.util.DensityUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;

import g.a.b0;
import g.a.d1.b;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepository {

    private WeatherDao localDataSource;
    private AccuWeatherApi weatherApi;

    @Inject
    public LocationRepository(WeatherDao localDataSource, AccuWeatherApi weatherApi) {
        this.weatherApi = weatherApi;
        this.localDataSource = localDataSource;

    }

    /**
     * A null context yields an empty result instead of an exception. The application context is
     * passed so the location work does not hold on to an Activity.
     */
    public b0<Location> getDeviceLocation(Context context) {
        if (context == null) {
            return b0.empty();
        }
        return RxLocation.getFallbackLocation(context.getApplicationContext());
    }

    public b0<Location> getNetworkLocation(Context context) {
        if (context == null) {
            return b0.empty();
        }
        return RxLocation.getLocation(context.getApplicationContext());
    }

    public b0<Location> getLastKnownLocation(Context context) {
        if (context == null) {
            return b0.empty();
        }
        return RxLocation.getRealTimeOnlyLocation(context.getApplicationContext());
    }

    /**
     * The caller gets no signal of completion or failure; the same holds for saveCities and
     * updateCity.
     */
    public void addCity(CityModel city) {
        b.b().a(() -> localDataSource.upsertCity(city));
    }

    /**
     * A null or blank query returns empty without a request.
     */
    public b0<List<CityModel>> searchCities(String query) {
        if (query == null || query.trim().equals("")) {
            return b0.empty();
        }

        String language = DensityUtils.getLanguage();

        // English needs no fallback, so the call is returned as is, without retry or error
        // handling. In other languages an error after one retry also falls back to the English
        // search.
        if (ObjectUtils.equals((Object) language, (Object) Locale.ENGLISH.getLanguage())) {
            return weatherApi.autocompleteCities(query, language);
        }
        // Fall back to English results when the localized search finds nothing
        return weatherApi.autocompleteCities(query, language)
                .retry(1)
                .onErrorResumeNext(b0.empty())
                .filter(NonEmptyPredicate.getInstance())
                .switchIfEmpty(weatherApi.autocompleteCities(query, Locale.ENGLISH.getLanguage()));
    }

    public b0<List<CityModel>> getSavedCities() {
        return localDataSource.getCities();
    }

    public b0<CityModel> getCity(String locationKey) {
        return localDataSource.observeCityByKey(locationKey);
    }

    public void saveCities(List<CityModel> cities) {
        b.b().a(() -> localDataSource.replaceCities(cities));
    }

    public void updateCity(CityModel cityModel) {
        b.b().a(() -> localDataSource.insertCity(cityModel));
    }

}
