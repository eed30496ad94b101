/*
 * Loads weather, air-quality, alert, index and location data and wraps each result in Resource.
 * Most one-shot calls share a pipeline: subscribe on the io scheduler, retry once, and end with
 * Resource.error(null, null) when nothing is emitted; the methods differ in whether errors are
 * swallowed first. Current conditions, forecasts and locations by key go through
 * NetworkBoundResource, which reads WeatherDao first and fetches when shouldFetch allows. The
 * private fetch helpers stamp the request parameters onto each response and insert it, so the DAO
 * queries in loadFromDb find it again. That insert is why the forecast saveCallResult overrides
 * are empty.
 */
package com.quaronia.accurate.weather.repository2;

import com.quaronia.accurate.weather.filters.NonEmptyPredicate;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.network.AqiApiClient;
import com.quaronia.accurate.weather.settings.CacheConfig;
import com.quaronia.accurate.weather.util.CacheUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndexGroupId;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WeatherRemoteRepository {

    private WeatherDao localDataSource;
    private AccuWeatherApi weatherApi;

    @Inject
    WeatherRemoteRepository(WeatherDao localDataSource, AccuWeatherApi weatherApi) {
        this.weatherApi = weatherApi;
        this.localDataSource = localDataSource;
    }

    /**
     * Errors that survive one retry become an empty stream, so the subscriber gets
     * Resource.error(null, null) instead of onError; getAqi follows the same steps.
     */
    public Observable<Resource<AqiNewModel>> getAqiNew(double latitude, double longitude) {
        return AqiApiClient.getAqiByGeo(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<AqiModel>> getAqi(String key) {

        return weatherApi.getAqiObservations(
                key, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Only the first model of a response that passes NonEmptyPredicate is returned. With no error
     * handler, a failure after one retry reaches the subscriber as onError, while a rejected
     * response becomes the error Resource.
     */
    public Observable<Resource<IndicesModel>> getIndices(String locationKey, int type) {
        String language = DisplayUtils.getLanguage();
        return weatherApi.getIndices(
                "1day",
                locationKey,
                type,
                language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(NonEmptyPredicate.getInstance())
                .map(indicesModels -> Resource.success(indicesModels.get(0)))
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<MinuteCastPrem>> getMinuteCastByCoordinates(float latitude, float longitude, String source) {
        String language = DisplayUtils.getLanguage();
        // The position is sent as a "latitude,longitude" string built from the floats, e.g. 40.5f
        // and -3.25f give "40.5,-3.25".
        return weatherApi.getMinuteCastPremium(source, latitude + "," + longitude, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(Resource::success)
                .onErrorResumeNext(Observable.empty())
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Neither color request handles errors, so a failure after one retry arrives as onError rather
     * than as an error Resource.
     */
    public Observable<Resource<List<MinuteCastPrem.MinuteColorLegend>>> getMinuteCastList() {
        return weatherApi.getMinuteColors()
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<List<MinuteCastPrem.MinuteColorSwatch>>> getMinuteCast() {
        return weatherApi.getSimpleMinuteColors()
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Returns the first alert left after the filtering below, or the error Resource when none is
     * still active, or when the response is rejected or fails.
     */
    public Observable<Resource<AlertModel>> getFirstAlert(String locationKey) {
        String language = DisplayUtils.getLanguage();
        return weatherApi.getAlerts(
                locationKey,
                language, true)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .map(alerts -> {
                    ArrayList<AlertModel> latestAlerts = new ArrayList<>();
                    for (AlertModel alert : alerts) {
                        // End times are treated as epoch seconds and scaled to compare with the
                        // millisecond clock; the 1000L literal keeps the product in long
                        // arithmetic. Alerts that have already ended are dropped.
                        if (alert.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis()) {
                            latestAlerts.add(alert);
                        }
                    }

                    ArrayList<AlertModel> newAlerts = new ArrayList<>();

                    // Only neighbours are compared: an alert with the same priority as the last
                    // kept one replaces it when it starts later, and is otherwise appended. For
                    // example, A (priority 1, start 100), B (priority 1, start 200) and C
                    // (priority 2) leave [B, C], so B is returned; if B starts at 50 the list is
                    // [A, B].
                    for (AlertModel alert : latestAlerts) {
                        int lastIndex = newAlerts.size() - 1;
                        if (lastIndex >= 0) {
                            if (alert.getPriority() == newAlerts.get(lastIndex).getPriority()) {
                                if (alert.getAeraBean().getEpochStartTime() > newAlerts.get(lastIndex).getAeraBean().getEpochStartTime()) {
                                    newAlerts.remove(lastIndex);
                                }
                            }
                        }
                        newAlerts.add(alert);

                    }
                    if (newAlerts.size() == 0) {
                        return Resource.<AlertModel>error(null, null);

                    }
                    return Resource.success(newAlerts.get(0));
                }).defaultIfEmpty(Resource.error(null, null));

    }

    /**
     * No retry and no error handler: a rejected response becomes the error Resource and a failed
     * request reaches the subscriber as onError.
     */
    public Observable<Resource<List<IndicesModel>>> getIndicesByType(@IndexGroupId int type, String locationKey) {
        String language = DisplayUtils.getLanguage();
        return weatherApi.getIndicesByGroup(
                "1day",
                locationKey,
                type,
                language, true)
                .subscribeOn(Schedulers.io())
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Returns every active alert after the neighbour merge as a success Resource, which holds an
     * empty list when all alerts have ended.
     */
    public Observable<Resource<List<AlertModel>>> getAlerts(String locationKey) {
        String language = DisplayUtils.getLanguage();
        return weatherApi.getAlerts(
                locationKey,
                language, true)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .map(alerts -> {
                    ArrayList<AlertModel> latestAlerts = new ArrayList<>();
                    for (AlertModel alert : alerts) {
                        if (alert.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis()) {
                            latestAlerts.add(alert);
                        }
                    }

                    ArrayList<AlertModel> newAlerts = new ArrayList<>();

                    // Unlike getFirstAlert, a same-priority alert that does not start later is
                    // skipped instead of appended; in the example with B starting at 50, only [A]
                    // remains.
                    for (AlertModel alert : latestAlerts) {
                        int lastIndex = newAlerts.size() - 1;
                        if (lastIndex >= 0) {
                            if (alert.getPriority() == newAlerts.get(lastIndex).getPriority()) {
                                if (alert.getAeraBean().getEpochStartTime() > newAlerts.get(lastIndex).getAeraBean().getEpochStartTime()) {
                                    newAlerts.remove(lastIndex);
                                } else {
                                    continue;
                                }
                            }
                        }
                        newAlerts.add(alert);

                    }

                    return Resource.success((List<AlertModel>) newAlerts);
                }).defaultIfEmpty(Resource.error(null, null));

    }

    /**
     * localOnly reads only the database through ResourceMapper and wins over the other flag.
     * useCache false always fetches and saves, turning any error into Resource.error("", null).
     * Otherwise NetworkBoundResource chooses between the stored forecast and a fetch.
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecast(int num, String locationKey, boolean details, boolean useCache, boolean localOnly) {
        String language = DisplayUtils.getLanguage();

        if (localOnly) {

            return ResourceMapper.toResource(localDataSource.observeDailyForecast(locationKey, details, num, language));
        }
        if (!useCache) {
            return fetchDailyForecast(num, locationKey, language, details).map(Resource::success).onErrorReturnItem(Resource.error("", null));

        }

        return new NetworkBoundResource<DailyForecastModel>() {
            @Override
            protected boolean shouldFetch(@androidx.annotation.Nullable DailyForecastModel data) {
                // Fetches when nothing is stored or when CacheConfig.CACHE_TEN_MINUTES.tryAcquire
                // accepts a key built from the stored forecast's own fields, e.g.
                // "daily:en:123:true:5". Those fields match the request because fetchDailyForecast
                // stamped them.
                return data == null || CacheConfig.CACHE_TEN_MINUTES.tryAcquire("daily:" + data.getLanguage() + ":" + data.getLocationKey() +
                        ":" + data.isDetails() + ":" + data.getNum());
            }

            @Override
            protected void saveCallResult(@androidx.annotation.NonNull DailyForecastModel response) {

            }

            @Override
            @androidx.annotation.NonNull
            protected Observable<DailyForecastModel> loadFromDb() {
                return localDataSource.observeDailyForecast(locationKey, details, num, language);
            }

            @Override
            protected Observable<DailyForecastModel> loadFromNetwork() {
                return fetchDailyForecast(num, locationKey, language, details);
            }

        }.getResult();
    }

    /**
     * Same three modes as getDailyForecast. The local query uses location, count and language
     * only, so details does not select different stored rows.
     */
    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecast(int num, String locationKey, boolean details, boolean useCache, boolean localOnly) {
        String language = DisplayUtils.getLanguage();

        if (localOnly) {
            return ResourceMapper.toResource(localDataSource.observeHourlyForecasts(locationKey, num, language));
        }
        if (!useCache) {
            return fetchHourlyForecast(num, locationKey, language, details).map(Resource::success).onErrorReturnItem(Resource.error("", null));
        }
        return new NetworkBoundResource<List<HourlyForecastModel>>() {
            @Override
            protected boolean shouldFetch(@androidx.annotation.Nullable List<HourlyForecastModel> data) {
                // An empty list counts as missing data, which also keeps get(0) from failing. The
                // key holds the language, the first item's location key and the hour count, e.g.
                // "hourly:en:123:24".
                return data == null || data.isEmpty() || CacheConfig.CACHE_TEN_MINUTES.tryAcquire("hourly:" + language + ":" + data.get(0).getLocationKey() + ":" + num);
            }

            @Override
            protected void saveCallResult(@androidx.annotation.NonNull List<HourlyForecastModel> response) {

            }

            @Override
            @androidx.annotation.NonNull
            protected Observable<List<HourlyForecastModel>> loadFromDb() {
                return localDataSource.observeHourlyForecasts(locationKey, num, language);
            }

            @Override
            protected Observable<List<HourlyForecastModel>> loadFromNetwork() {
                return fetchHourlyForecast(num, locationKey, language, details);
            }
        }.getResult();
    }

    public Observable<Resource<CurrentConditionModel>> getCurrentCondition(String locationKey, boolean details, boolean useCache,
                                                                   boolean localOnly) {

        String language = DisplayUtils.getLanguage();
        if (localOnly) {
            return ResourceMapper.toResource(localDataSource.observeCurrentCondition(locationKey, language, details));
        }
        if (!useCache) {
            return fetchCurrentCondition(locationKey, language, details).map(Resource::success).onErrorReturnItem(Resource.error("", null));

        }
        return new NetworkBoundResource<CurrentConditionModel>() {
            @Override
            protected boolean shouldFetch(@androidx.annotation.Nullable CurrentConditionModel data) {

                // The key has no count and is taken from the stored row, e.g.
                // "current:en:123:false".
                return data == null || CacheConfig.CACHE_TEN_MINUTES.tryAcquire("current:" + data.getLanguage() + ":" + data.getLocationKey()
                        + ":" + data.isDetails());
            }

            @Override
            protected void saveCallResult(@androidx.annotation.NonNull CurrentConditionModel response) {

            }

            @Override
            @androidx.annotation.NonNull
            protected Observable<CurrentConditionModel> loadFromDb() {
                return localDataSource.observeCurrentCondition(locationKey, language, details);
            }

            @Override
            protected Observable<CurrentConditionModel> loadFromNetwork() {
                return fetchCurrentCondition(locationKey, language, details);
            }

        }.getResult();
    }

    /**
     * Stamps the request parameters on the response and inserts it in doOnNext, before the item
     * moves downstream. A later DAO query with the same arguments then matches the new row.
     */
    private Observable<DailyForecastModel> fetchDailyForecast(int num, String locationKey, String language, boolean details) {
        return weatherApi.getDailyForecast(num, locationKey,
                language, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(forecast -> {
                    forecast.setLocationKey(locationKey);
                    forecast.setNum(num);
                    forecast.setDetails(details);
                    forecast.setLanguage(language);
                    localDataSource.insertDailyForecasts(forecast);
                });
    }

    private Observable<List<HourlyForecastModel>> fetchHourlyForecast(int num, String locationKey, String language, boolean details) {

        return weatherApi.getHourlyForecast(num, locationKey,
                language, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(hourlyForecastModels -> {
                    // Each item records its index in the response, the location key, the hour
                    // count as group number and the query language.
                    for (HourlyForecastModel hourlyForecastModel : hourlyForecastModels) {
                        hourlyForecastModel.setHourlyPosition(hourlyForecastModels.indexOf(hourlyForecastModel));
                        hourlyForecastModel.setLocationKey(locationKey);
                        hourlyForecastModel.setGroupNum(num);
                        hourlyForecastModel.setLanguage(language);
                    }

                    localDataSource.insertHourlyForecasts(hourlyForecastModels);
                });
    }

    private Observable<CurrentConditionModel> fetchCurrentCondition(String locationKey, String language, boolean details) {
        return weatherApi.getCurrentConditionsWithDetails(locationKey, language, details)
                .subscribeOn(Schedulers.io())
                .map(currentConditionModels -> currentConditionModels.get(0))
                .retry(3)
                .doOnNext(currentConditionModel -> {
                    currentConditionModel.setLocationKey(locationKey);
                    currentConditionModel.setDetails(details);
                    currentConditionModel.setLanguage(language);
                    localDataSource.insertCurrentConditions(currentConditionModel);
                });
    }

    public Observable<Resource<List<LocationModel>>> getTopCities(int group) {
        String language = DisplayUtils.getLanguage();
        // The key joins group and language with no separator, e.g. group 2 and "en" give
        // "topCity_2en". A stored non-empty list is returned at once without a request.
        String topCityCacheKey = "topCity_" + group + language;
        List<LocationModel> topCities = CacheUtils.getList(topCityCacheKey, LocationModel[].class);
        if (topCities != null && !topCities.isEmpty()) {
            return Observable.just(Resource.success(topCities));
        }
        return weatherApi.getTopCities(
                group, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(NonEmptyPredicate.getInstance())
                .doOnNext(locationModels -> CacheUtils.put(topCityCacheKey, locationModels))
                .map(Resource::success)
                .defaultIfEmpty(Resource.error(null, null));
    }

    public Observable<Resource<ForecastAqiV2Model>> getAqiForecast(String cityKey) {
        String language = DisplayUtils.getLanguage();

        Observable<AqiV2Model> currentAqi = weatherApi.getAqiCurrent(cityKey, true, language)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty());

        // Errors here and in currentAqi become empty streams after one retry. zip then completes
        // without a value, and the error Resource is returned.
        Observable<ForecastAqiV2Model> hourlyAqi = weatherApi.getHourlyAqiForecast(96, cityKey, true, language)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty());

        // Keep one noon entry per day and put the current reading in front of them
        return Observable.zip(currentAqi, hourlyAqi, (AqiV2Model current, ForecastAqiV2Model forecastAqiModels) -> {

            ArrayList<AqiV2Model.DataBean> data = new ArrayList<>();
            List<AqiV2Model.DataBean> daily = forecastAqiModels.getData();
            for (AqiV2Model.DataBean item : daily) {
                // Keeps only readings whose timestamp contains "T12:00:00" as the daily series.
                if (item.getDate() != null && item.getDate().contains("T12:00:00")) {
                    data.add(item);
                }
            }

            // The first ten characters are the date part of the timestamp. A first noon entry on
            // the current reading's day is removed, so that day appears once, as the current
            // reading at index 0.
            if (!data.isEmpty() && data.get(0).getDate().substring(0, 10).equals(current.getData().getDate().substring(0, 10))) {
                data.remove(0);
            }
            data.add(0, current.getData());
            forecastAqiModels.setData(data);
            return Resource.success(forecastAqiModels);
        }).defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Only resources that carry data pass the final filter, so loading or failed states without
     * data emit nothing.
     */
    public Observable<LocationModel> getLocationByKey(String locationKey) {
        String language = DisplayUtils.getLanguage();
        return new NetworkBoundResource<LocationModel>() {
            @Override
            protected void saveCallResult(@androidx.annotation.NonNull LocationModel response) {
                response.setLanguage(language);
                localDataSource.insertLocations(response);
                // For a non-automatic key, the saved city row is rebuilt from the new location but
                // keeps its saved order, so the city list stays in place.
                if (!CityModel.isAutomaticLocationKey(locationKey)) {
                    localDataSource.observeCityByKey(locationKey).subscribe(savedCity -> {
                        CityModel updatedCity = new CityModel(response);
                        updatedCity.setOrder(savedCity.getOrder());
                        localDataSource.updateCity(updatedCity);
                    });
                }
            }

            @Override
            protected boolean shouldFetch(@androidx.annotation.Nullable LocationModel data) {
                // A row stored under another language counts as missing, so a change of app
                // language triggers a new fetch.
                return data == null || !ObjectUtils.equals(data.getLanguage(), language);
            }

            @Override
            protected Observable<LocationModel> loadFromNetwork() {
                return weatherApi.getLocationByKey(locationKey, language, false).subscribeOn(Schedulers.io());
            }

            @Override
            @androidx.annotation.NonNull
            protected Observable<LocationModel> loadFromDb() {
                return localDataSource.observeLocationByKey(locationKey, language);
            }
        }.getResult()
                .filter(resource -> resource != null && resource.data != null)
                .map(resource -> resource.data);
    }

    /**
     * There is no cache lookup: each call queries the API, drops null results, stamps the language
     * and stores the location. Errors pass to the subscriber.
     */
    public Observable<LocationModel> getLocationByCoordinates(float latitude, float longitude, boolean details, boolean topLevel) {
        String geoPosition = latitude + "," + longitude;
        String language = DisplayUtils.getLanguage();
        return weatherApi.getGeoPositionLocation(geoPosition, language, details, topLevel)
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::nonNull)
                .doOnNext(location -> {
                    location.setLanguage(language);
                    localDataSource.insertLocations(location);
                });
    }
}
