/*
 * Room data-access object for cached locations, cities, current conditions, and hourly and daily
 * forecasts. Inserts use REPLACE, so a row whose primary key already exists is overwritten. Reads
 * start as Room Flowable queries. The concrete observe methods turn each query into a one-shot
 * Observable: it takes the first list, drops it when empty, and mostly unwraps one row. A cache
 * miss therefore completes with no items instead of raising an error.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quaronia.accurate.weather.filters.NonEmptyPredicate;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class WeatherDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertLocations(LocationModel... locationModels);

    @Query("SELECT * FROM locations")
    public abstract Flowable<List<LocationModel>> observeLocations();

    public Observable<LocationModel> observeLocationByKey(String locationKey, String lang) {
        // first, with an empty default, takes only the current snapshot, so later table changes
        // are not delivered. The NonEmptyPredicate filter runs before map, and get(0) below relies
        // on it passing no empty list.
        return queryLocationByKey(locationKey)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(locationModels -> {
                    // Prefers the row whose language equals lang, ignoring case. With rows stored
                    // as en then fr, lang FR returns the fr row, while lang de matches neither and
                    // falls back to the en row.
                    for (LocationModel locationModel : locationModels) {
                        if (lang.equalsIgnoreCase(locationModel.getLanguage())) {
                            return locationModel;
                        }
                    }
                    return locationModels.get(0);
                });
    }

    @Query("SELECT * FROM locations WHERE locationKey = :key")
    protected abstract Flowable<List<LocationModel>> queryLocationByKey(String key);

    @Delete
    public abstract void deleteCities(List<CityModel> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCity(CityModel... city);

    public Observable<CityModel> observeCityByKey(String city) {
        // Same single-snapshot pattern; when several cities share the key, the first row Room
        // returns is used.
        return queryCityByKey(city)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(cityModels -> cityModels.get(0));
    }

    @Query("SELECT * FROM Citys WHERE locationKey = :key ")
    public abstract Flowable<List<CityModel>> queryCityByKey(String key);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCity(CityModel... cities);

    @Delete
    public abstract void deleteCity(CityModel... cityModels);

    @Query("SELECT * FROM Citys")
    public abstract Flowable<List<CityModel>> observeCities();

    @Query("SELECT * FROM Citys ORDER BY order_field DESC")
    public abstract Flowable<List<CityModel>> observeCitiesByOrder();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCities(List<CityModel> cities);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateCities(List<CityModel> cities);

    /**
     * Unlike the observe methods, this keeps Room's live stream. It emits a new list whenever the
     * Citys table changes, with the highest order_field first.
     */
    public Observable<List<CityModel>> getCities() {
        return observeCitiesByOrder().toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCurrentConditions(CurrentConditionModel... conditions);

    /**
     * Room binds parameters by name, so the Java argument order differing from the SQL order does
     * not matter.
     */
    @Query("SELECT * FROM CCTable WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract Flowable<List<CurrentConditionModel>> queryCurrentCondition(
            String key,
            String lang,
            boolean details);

    public Observable<CurrentConditionModel> observeCurrentCondition(
            String key,
            String lang,
            boolean details) {
        return queryCurrentCondition(key, lang, details)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(models -> models.get(0));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHourlyForecasts(List<HourlyForecastModel> hourlyForecasts);

    @Query("SELECT * FROM HourlyTable WHERE locationKey = :key AND groupNum = :num AND language = :lang ORDER BY position")
    protected abstract Flowable<List<HourlyForecastModel>> queryHourlyForecasts(
            String key,
            int num,
            String lang);

    /**
     * Returns the whole list, ordered by position, instead of one row; an empty result produces no
     * emission.
     */
    public Observable<List<HourlyForecastModel>> observeHourlyForecasts(
            String key,
            int num,
            String lang) {
        return queryHourlyForecasts(key, num, lang)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance());
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDailyForecasts(DailyForecastModel... forecastModel);

    @Query("SELECT * FROM DailyTable WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang")
    protected abstract Flowable<List<DailyForecastModel>> queryDailyForecast(
            String key,
            boolean details,
            int num,
            String lang);

    /**
     * numberOfDays is matched against the num column together with key, details and lang; the
     * first matching row is emitted.
     */
    public Observable<DailyForecastModel> observeDailyForecast(
            String key,
            boolean details,
            int numberOfDays,
            String lang) {
        return queryDailyForecast(key, details, numberOfDays, lang)
                .first(new ArrayList<>())
                .toObservable()
                .filter(NonEmptyPredicate.getInstance())
                .map(models -> models.get(0));
    }
}
