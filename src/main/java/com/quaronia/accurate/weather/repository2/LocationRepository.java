/*
 * Gives one access point for locations and cities. Device positions come from RxLocation using the
 * application context, city search goes to AccuWeatherApi, and saved cities are read from and
 * written to WeatherDao. Writes are scheduled on the RxJava io scheduler and return at once, while
 * reads hand back the DAO's own observables.
 */
package com.quaronia.accurate.weather.repository2;

import android.content.Context;
import android.location.Location;

import com.quaronia.accurate.weather.filters.NonEmptyPredicate;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.location.RxLocation;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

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
     * A null context yields an empty Observable that completes with no item. Otherwise the
     * application context is passed on, so the stream holds no reference to an activity; the two
     * methods below follow the same rule.
     */
    public Observable<Location> getDeviceLocation(Context context) {
        if (context == null) {
            return Observable.empty();
        }
        return RxLocation.getFallbackLocation(context.getApplicationContext());
    }

    public Observable<Location> getNetworkLocation(Context context) {
        if (context == null) {
            return Observable.empty();
        }
        return RxLocation.getLocation(context.getApplicationContext());
    }

    public Observable<Location> getRealTimeLocation(Context context) {
        if (context == null) {
            return Observable.empty();
        }
        return RxLocation.getRealTimeOnlyLocation(context.getApplicationContext());
    }

    /**
     * The caller gets no signal of completion or failure; the same holds for saveCities and
     * removeCity.
     */
    public void addCity(CityModel city) {
        Schedulers.io().scheduleDirect(() -> localDataSource.insertCity(city));
    }

    public Observable<List<CityModel>> searchCities(String query) {
        // A null or whitespace-only query returns an empty Observable and makes no request.
        if (query == null || query.trim().equals("")) {
            return Observable.empty();
        }

        String language = DisplayUtils.getLanguage();

        // For English there is no fallback: one request, no retry, and errors reach the
        // subscriber. Otherwise the localized request is retried once and a remaining error
        // becomes an empty stream. Lists that NonEmptyPredicate rejects are dropped, and only then
        // does switchIfEmpty subscribe to the English request, which itself has no retry or error
        // handler.
        if (ObjectUtils.equals((Object) language, (Object) Locale.ENGLISH.getLanguage())) {
            return weatherApi.autocompleteCities(query, language);
        }
        // Fall back to English results when the localized search finds nothing
        return weatherApi.autocompleteCities(query, language)
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .switchIfEmpty(weatherApi.autocompleteCities(query, Locale.ENGLISH.getLanguage()));
    }

    public Observable<List<CityModel>> getSavedCities() {
        return localDataSource.getCities();
    }

    public Observable<CityModel> getCity(String locationKey) {
        return localDataSource.observeCityByKey(locationKey);
    }

    public void saveCities(List<CityModel> cities) {
        Schedulers.io().scheduleDirect(() -> localDataSource.insertCities(cities));
    }

    public void removeCity(CityModel cityModel) {
        Schedulers.io().scheduleDirect(() -> localDataSource.deleteCity(cityModel));
    }

}
