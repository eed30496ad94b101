/*
 * Serves weather, air-quality, index, location and tropical-storm data as RxJava Observables,
 * usually wrapped in Resource values marked success, error or loading. Calls for a location first
 * cut the stored key at its first '|', since saved locations may carry an "|alias" suffix that the
 * remote API does not know. Current, daily and hourly forecasts can come from the Room-style DAO
 * only, from the network only, or from a NetworkBoundResource that reads the DAO and asks
 * CacheConfigs.SHORT_TERM_CACHE whether to fetch again. The private fetch helpers write each
 * network result to the DAO in doOnNext, so cached and network paths share the same rows. Storm
 * details, the storm list and top cities use their own memory or SharedPreferences caches.
 */
package com.quaronia.accurate.weather.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.network.AqiApiClient;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.filters.NonEmptyPredicate;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.setting.CacheConfigs;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.SharedPrefsUtils;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.AqiV2Model;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndexGroupId;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.TropicalCache;


import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;


import javax.inject.Singleton;

/**
 * One shared instance holds the DAO and the API client, so all callers read and write the same
 * stored rows.
 */
@Singleton
public class WeatherRepository2 {

    /**
     * DAO through which every save helper writes and every cache branch reads.
     */
    private WeatherDao weatherDao;
    /**
     * Remote API client used by every network call here except getAqiByLocation, which goes
     * through AqiApiClient.
     */
    private AccuWeatherApi acWeatherApi;

    @javax.inject.Inject
    WeatherRepository2(WeatherDao weatherDao, AccuWeatherApi acWeatherApi) {
        this.acWeatherApi = acWeatherApi;
        this.weatherDao = weatherDao;
    }

    /**
     * Fetches alerts in the current display language. A network error becomes an empty stream, and
     * so does a list that NonEmptyPredicate rejects; either way the caller gets a single
     * error(null, null) instead of an exception.
     */
    public Observable<Resource<List<AlertModel>>> getAlerts(String locationKey) {
        String key = locationKey;
        // strip the "|alias" suffix from the stored key
        if (key != null && key.contains("|")) {
            // For example "12345|Home" becomes "12345"; a key with no '|' or a null key is passed
            // on unchanged.
            key = key.substring(0, key.indexOf('|'));
        }
        String language = DisplayUtils.getLanguage();
        return acWeatherApi.getAlerts(key, language, true)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::<List<AlertModel>>success)
                .defaultIfEmpty(Resource.<List<AlertModel>>error(null, null));
    }

    /**
     * Air-quality observations for the stripped key. The request is retried once; if it still
     * fails, the error is swallowed and error(null, null) is emitted through defaultIfEmpty.
     */
    public Observable<Resource<AqiModel>> getAqi(String locationKey) {
        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }
        return acWeatherApi.getAqiObservations(key, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.<AqiModel>error(null, null));
    }

    /**
     * Looks up air quality by coordinates through the static AqiApiClient rather than the injected
     * API, with the same one-retry, error-to-error(null, null) handling as getAqi.
     */
    public Observable<Resource<AqiNewModel>> getAqiByLocation(double lat, double lon) {
        return AqiApiClient.getAqiByGeo(lat, lon)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .map(Resource::success)
                .defaultIfEmpty(Resource.<AqiNewModel>error(null, null));
    }

    /**
     * Three modes, tested in this order: onlyCache streams the DAO row through ResourceMapper, so
     * it wins even when useCache is true; useCache false goes to the network alone and maps a
     * failure to error("", null); otherwise a NetworkBoundResource combines the DAO and the
     * network.
     */
    public Observable<Resource<CurrentConditionModel>> getCurrentConditions(String locationKey,
                                                                      boolean details, boolean useCache, boolean onlyCache) {
        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        if (onlyCache) {
            return ResourceMapper.toResource(weatherDao.observeCurrentCondition(key, language, details));
        } else if (!useCache) {
            return fetchCurrentConditions(key, language, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.<CurrentConditionModel>error("", null));
        } else {
            // Copied into an effectively final local because the anonymous class below captures
            // it, and key itself was reassigned above.
            String finalKey = key;
            return new NetworkBoundResource<CurrentConditionModel>() {
                @Override
                protected Observable<CurrentConditionModel> fetchFromNetwork() {
                    // fetchCurrentConditions already writes the result to the DAO in doOnNext,
                    // which is why saveCallResult below can stay empty without losing data.
                    return fetchCurrentConditions(finalKey, language, details);
                }

                @Override
                @NonNull
                protected Observable<CurrentConditionModel> loadFromDb() {
                    return weatherDao.observeCurrentCondition(finalKey, language, details);
                }

                @Override
                protected boolean shouldFetch(@Nullable CurrentConditionModel data) {
                    // Fetch when nothing is cached, or when the short-term cache grants the key
                    // built from the stored row, such as "current:en:12345:true" for language
                    // "en", key "12345" and details on.
                    return data == null
                            || CacheConfigs.SHORT_TERM_CACHE
                                    .tryAcquire("current:"
                                            + data.getLanguage()
                                            + ":"
                                            + data.getLocationKey()
                                            + ":"
                                            + data.isDetails());
                }

                @Override
                protected void saveCallResult(@NonNull CurrentConditionModel item) {

                }
            }.asFlowable();
        }
    }

    /**
     * Builds a daily AQI list from two requests joined with zip: the current reading and a 96-hour
     * hourly forecast, each retried once.
     */
    public Observable<Resource<ForecastAqiV2Model>> getForecastAqi(String locationKey) {
        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        // zip emits only when both requests produce an item. A failed request is turned into an
        // empty stream, so the result is then error(null, null).
        return Observable.zip(acWeatherApi.getAqiCurrent(key, true, language)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .onErrorResumeNext(Observable.empty()),
                acWeatherApi.getHourlyAqiForecast(96, key, true, language)
                        .subscribeOn(Schedulers.io())
                        .retry(1)
                        .onErrorResumeNext(Observable.empty()),
                (aqiV2Model, forecastAqiV2Model) -> {
                    // keep one entry per day (noon), with today's current value first
                    List<AqiV2Model.DataBean> newData = new ArrayList<>();
                    for (AqiV2Model.DataBean dataBean : forecastAqiV2Model.getData()) {
                        // Only the hourly entries stamped at noon are kept, so a 96-hour forecast
                        // leaves at most four entries, one for each day.
                        if (dataBean.getDate() != null && dataBean.getDate().contains("T12:00:00")) {
                            newData.add(dataBean);
                        }
                    }
                    // The first ten characters of each date string are the calendar-day part, so a
                    // noon forecast that falls on the same day as the current reading is dropped
                    // in favour of that reading.
                    if (!newData.isEmpty() && newData.get(0).getDate().substring(0, 10)
                            .equals(aqiV2Model.getData().getDate().substring(0, 10))) {
                        newData.remove(0);
                    }
                    // The current reading is always inserted at index 0, so the first day shows
                    // measured air quality and later days show the noon forecasts.
                    newData.add(0, aqiV2Model.getData());
                    forecastAqiV2Model.setData(newData);
                    return Resource.success(forecastAqiV2Model);
                }).defaultIfEmpty(Resource.error(null, null));
    }

    /**
     * Same three modes as getCurrentConditions, in the same order of precedence, applied to a
     * days-long daily forecast.
     */
    public Observable<Resource<DailyForecastModel>> getDailyForecast(int days, String locationKey,
                                                               boolean details, boolean useCache, boolean onlyCache) {

        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        if (onlyCache) {
            // The DAO query takes the day count as well as key, details flag and language, so
            // forecasts stored for different numbers of days are kept apart.
            return ResourceMapper.toResource(weatherDao.observeDailyForecast(key, details, days, language));
        } else if (!useCache) {
            return fetchDailyForecast(days, key, language, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.<DailyForecastModel>error("", null));
        } else {
            String finalKey = key;
            return new NetworkBoundResource<DailyForecastModel>() {

                @Override
                @NonNull
                protected Observable<DailyForecastModel> loadFromDb() {
                    return weatherDao.observeDailyForecast(finalKey, details, days, language);
                }

                @Override
                protected Observable<DailyForecastModel> fetchFromNetwork() {
                    return fetchDailyForecast(days, finalKey, language, details);
                }

                @Override
                protected boolean shouldFetch(@Nullable DailyForecastModel data) {
                    // The cache key adds the stored day count, for example
                    // "daily:en:12345:true:10" for a ten-day forecast with details.
                    return data == null
                            || CacheConfigs.SHORT_TERM_CACHE
                            .tryAcquire("daily:"
                                    + data.getLanguage()
                                    + ":"
                                    + data.getLocationKey()
                                    + ":"
                                    + data.isDetails()
                                    + ":"
                                    + data.getNum());
                }

                @Override
                protected void saveCallResult(@NonNull DailyForecastModel item) {

                }
            }.asFlowable();
        }
    }

    /**
     * Minute-cast colour legends. The request is retried once; with no error operator in the
     * chain, a second failure reaches the subscriber as an error.
     */
    public Observable<Resource<List<MinuteCastPrem.MinuteColorLegend>>> getMinuteCastSummaries() {
        return acWeatherApi.getMinuteColors()
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(Resource::<List<MinuteCastPrem.MinuteColorLegend>>success)
                .defaultIfEmpty(Resource.<List<MinuteCastPrem.MinuteColorLegend>>error(null, null));
    }

    /**
     * Minute-cast colour swatches, with the same one-retry handling as getMinuteCastSummaries.
     */
    public Observable<Resource<List<MinuteCastPrem.MinuteColorSwatch>>> getMinuteCastDetails() {
        return acWeatherApi.getSimpleMinuteColors()
                .subscribeOn(Schedulers.io())
                .retry(1)
                .map(Resource::<List<MinuteCastPrem.MinuteColorSwatch>>success)
                .defaultIfEmpty(Resource.<List<MinuteCastPrem.MinuteColorSwatch>>error(null, null));
    }

    /**
     * Same three modes as getCurrentConditions, applied to a list of hourly forecasts.
     */
    public Observable<Resource<List<HourlyForecastModel>>> getHourlyForecast(int days, String locationKey,
                                                                       boolean details, boolean useCache, boolean onlyCache) {

        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        if (onlyCache) {
            // This DAO query is keyed by location, day count and language; the details flag only
            // affects the network request.
            return ResourceMapper.toResource(weatherDao.observeHourlyForecasts(key, days, language));
        } else if (!useCache) {
            return fetchHourlyForecast(days, key, language, details)
                    .map(Resource::success)
                    .onErrorReturnItem(Resource.<List<HourlyForecastModel>>error("", null));
        } else {
            String finalKey = key;
            return new NetworkBoundResource<List<HourlyForecastModel>>() {

                @Override
                @NonNull
                protected Observable<List<HourlyForecastModel>> loadFromDb() {
                    return weatherDao.observeHourlyForecasts(finalKey, days, language);
                }

                @Override
                protected Observable<List<HourlyForecastModel>> fetchFromNetwork() {
                    return fetchHourlyForecast(days, finalKey, language, details);
                }

                @Override
                protected boolean shouldFetch(@Nullable List<HourlyForecastModel> data) {
                    // An empty list also triggers a fetch, which keeps data.get(0) below from
                    // running on an empty list. The location part of the key comes from the first
                    // stored entry, giving keys such as "hourly:en:12345:1".
                    return data == null
                            || data.isEmpty()
                            || CacheConfigs.SHORT_TERM_CACHE
                            .tryAcquire("hourly:"
                                    + language
                                    + ":"
                                    + data.get(0).getLocationKey()
                                    + ":"
                                    + days);
                }

                @Override
                protected void saveCallResult(@NonNull List<HourlyForecastModel> item) {

                }
            }.asFlowable();
        }
    }

    /**
     * Requests one-day indices for a single index id and returns only the first element;
     * NonEmptyPredicate is applied before get(0), and a rejected or absent list ends as
     * error(null, null).
     */
    public Observable<Resource<IndicesModel>> getIndicesToday(String locationKey, int indicesId) {

        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        return acWeatherApi.getIndices("1day", key, indicesId, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(NonEmptyPredicate.getInstance())
                .map(indicesModels -> Resource.success(indicesModels.get(0)))
                .defaultIfEmpty(Resource.<IndicesModel>error(null, null));
    }

    /**
     * Same as getIndicesToday, but asks for "10day" and returns the whole list.
     */
    public Observable<Resource<List<IndicesModel>>> getIndicesTenDay(String locationKey, int indicesId) {

        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        return acWeatherApi.getIndices("10day", key, indicesId, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::<List<IndicesModel>>success)
                .defaultIfEmpty(Resource.<List<IndicesModel>>error(null, null));
    }

    /**
     * One-day indices for a whole index group. No retry or error operator is applied, so a network
     * failure reaches the subscriber as an error.
     */
    public Observable<Resource<List<IndicesModel>>> getIndicesByGroup(@IndexGroupId int indicesGroup,
                                                                String locationKey) {

        String key = locationKey;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }

        String language = DisplayUtils.getLanguage();
        return acWeatherApi.getIndicesByGroup("1day", key, indicesGroup, language, true)
                .subscribeOn(Schedulers.io())
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::<List<IndicesModel>>success)
                .defaultIfEmpty(Resource.<List<IndicesModel>>error(null, null));
    }

    /**
     * Reverse-geocodes the coordinates and stores each valid result with the alias added to its
     * key, which is what later lets getLocationByKey recognise it as an aliased entry.
     */
    public Observable<LocationModel> getLocationByCoordsWithAlias(float lat, float lon,
                                                            String alias,
                                                            boolean details,
                                                            boolean topLevel) {
        // Floats are joined with a comma, so lat 51.5 and lon -0.12 give "51.5,-0.12".
        String latLonStr = lat + "," + lon;
        String language = DisplayUtils.getLanguage();
        // Only models that pass ObjectUtils.isValid are emitted. Each one is saved with the alias
        // appended to its key.
        return acWeatherApi.getGeoPositionLocation(latLonStr, language, details, topLevel)
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::isValid)
                .doOnNext(locationModel -> saveLocationWithKeySuffix(alias, language,
                        locationModel));
    }

    /**
     * Reverse-geocodes like getLocationByCoordsWithAlias but stores the key unchanged; when
     * isCurrent is true, the saved time zone is replaced by the device's.
     */
    public Observable<LocationModel> getLocationByCoords(float lat, float lon,
                                                   boolean isCurrent,
                                                   boolean details,
                                                   boolean topLevel) {
        String latLonStr = lat + "," + lon;
        String language = DisplayUtils.getLanguage();
        return acWeatherApi.getGeoPositionLocation(latLonStr, language, details, topLevel)
                .subscribeOn(Schedulers.io())
                .filter(ObjectUtils::isValid)
                .doOnNext(locationModel -> updateLocationTimeZone(isCurrent, language,
                        locationModel));
    }

    /**
     * Streams one location by its stored key, which may include an alias. Resources with null data
     * are dropped, so callers get bare LocationModel items.
     */
    public Observable<LocationModel> getLocationByKey(String key) {
        String language = DisplayUtils.getLanguage();
        return new NetworkBoundResource<LocationModel>() {

            @Override
            protected Observable<LocationModel> fetchFromNetwork() {
                // The alias is cut off only for the network request; loadFromDb and saveCallResult
                // keep the full key so the stored row can be matched again.
                String keyToSearch = key;
                if (keyToSearch != null && keyToSearch.contains("|")) {
                    keyToSearch = keyToSearch.substring(0, keyToSearch.indexOf('|'));
                }
                return acWeatherApi.getLocationByKey(keyToSearch, language, false)
                        .subscribeOn(Schedulers.io());
            }

            @Override
            @NonNull
            protected Observable<LocationModel> loadFromDb() {
                return weatherDao.observeLocationByKey(key, language);
            }

            @Override
            protected boolean shouldFetch(@Nullable LocationModel data) {
                // aliased locations are never refreshed from the network
                return (data != null
                        && data.getKey() != null
                        && data.getKey().contains("|")
                ) ? false : (data == null
                        || !ObjectUtils.equals(data.getLanguage(), language)
                );
            }

            @Override
            protected void saveCallResult(@NonNull LocationModel item) {
                // The full key, alias included, and the current language replace whatever the API
                // returned, so the row matches the loadFromDb query above.
                item.setKey(key);
                item.setLanguage(language);
                weatherDao.insertLocations(item);
            }
        }.asFlowable()
                .filter(r -> r != null && r.data != null)
                .map(l -> l.data);
    }

    /**
     * Requests the premium minute cast for a point and keeps it only when its first interval
     * starts within 600,000 (10 * 60 * 1000) of the current time in milliseconds, that is within
     * ten minutes.
     */
    public Observable<Resource<MinuteCastPrem>> getMinuteCast(float lat, float lon,
                                                        String query) {
        String language = DisplayUtils.getLanguage();
        String latLonStr = lat + ","+ lon;
        return acWeatherApi.getMinuteCastPremium(query, latLonStr, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(m -> Math.abs(System.currentTimeMillis() -
                        m.getIntervals().get(0).getStartEpochDateTime()) < 10 * 60 * 1000)
                .map(Resource::<MinuteCastPrem>success)
                .onErrorResumeNext(Observable.empty())
                .defaultIfEmpty(Resource.<MinuteCastPrem>error(null, null));
    }

    /**
     * Searches locations by text. The query is cut at its first '|' in the same way as a location
     * key, retried once, and an empty or missing result becomes error(null, null).
     */
    public Observable<Resource<List<LocationModel>>> searchLocations(String query) {
        String key = query;
        if (key != null && key.contains("|")) {
            key = key.substring(0, key.indexOf('|'));
        }
        String language = DisplayUtils.getLanguage();
        return acWeatherApi.getLocationsByKey(key, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(NonEmptyPredicate.getInstance())
                .map(Resource::<List<LocationModel>>success)
                .defaultIfEmpty(Resource.<List<LocationModel>>error(null, null));
    }

    /**
     * Looks up details for one storm, first in TropicalCache's primary map, keyed by year, basin
     * id and government id.
     */
    public Observable<Resource<HurricaneInfoBean>> getHurricaneInfo(String storm_basin_id,
                                                              String storm_gov_id,
                                                              BasicStormModel basicStormModel) {
        // The year comes from the storm model when it is given, otherwise from
        // DateFormatUtils.getCurrentYear.
        String year = String.valueOf(basicStormModel != null ? basicStormModel.getYear() : DateFormatUtils.getCurrentYear());
        HurricaneInfoBean infoBean = TropicalCache.getInstance().getStormInfo(year, storm_basin_id, storm_gov_id);
        if (infoBean != null) {
            // A cache hit is wrapped with Resource::loading rather than success, so callers can
            // tell that the value came from memory.
            return Observable.just(infoBean).map(Resource::loading);
        }

        String language = DisplayUtils.getLanguage();
        return acWeatherApi
                .getStormDetails(year, storm_basin_id, storm_gov_id, language, true, false)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .map(hurricaneInfoBeans -> {

                    HurricaneInfoBean hurricaneInfoBean = new HurricaneInfoBean();
                    hurricaneInfoBean.setBasicStormModel(basicStormModel);
                    hurricaneInfoBean.setBasinId(storm_basin_id);
                    hurricaneInfoBean.setGovId(storm_gov_id);
                    hurricaneInfoBean.setStormDetailModels(hurricaneInfoBeans);
                    // The map key is the plain concatenation of year, basin id and gov id, for
                    // example year "2" + basin "AL" + gov "5" gives "2AL5", matching what
                    // getStormInfo is passed above.
                    TropicalCache.getInstance().stormInfoCache.put(year + storm_basin_id + storm_gov_id, hurricaneInfoBean);
                    return Resource.success(hurricaneInfoBean);
                })
                .onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Mirror of getHurricaneInfo for the secondary storm-details endpoint and the secondary cache
     * map; it also maps an empty response to error(null, null).
     */
    public Observable<Resource<HurricaneInfoBean>> getHurricaneInfoSecondary(String storm_basin_id,
                                                                       String storm_gov_id,
                                                                       BasicStormModel basicStormModel) {
        String year = String.valueOf(basicStormModel != null ? basicStormModel.getYear() : DateFormatUtils.getCurrentYear());
        HurricaneInfoBean infoBean = TropicalCache.getInstance().getSecondaryStormInfo(year, storm_basin_id, storm_gov_id);
        if (infoBean != null) {
            return Observable.just(infoBean).map(Resource::loading);
        }

        String language = DisplayUtils.getLanguage();
        return acWeatherApi
                .getSecondaryStormDetails(year, storm_basin_id, storm_gov_id, language, true, false)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .map(hurricaneInfoBeans -> {

                    HurricaneInfoBean hurricaneInfoBean = new HurricaneInfoBean();
                    hurricaneInfoBean.setBasicStormModel(basicStormModel);
                    hurricaneInfoBean.setBasinId(storm_basin_id);
                    hurricaneInfoBean.setGovId(storm_gov_id);
                    hurricaneInfoBean.setStormDetailModels(hurricaneInfoBeans);
                    TropicalCache.getInstance().secondaryStormInfoCache.put(year + storm_basin_id + storm_gov_id, hurricaneInfoBean);
                    return Resource.success(hurricaneInfoBean);
                })
                .defaultIfEmpty(Resource.error(null, null))
                .onErrorReturnItem(Resource.error(null, null));
    }

    /**
     * Returns the cached active-storm list as a loading Resource while TropicalCache reports it
     * valid. The shared loading flag keeps a second caller from starting another request while one
     * is in flight; that caller gets error(null, null) at once.
     */
    public Observable<Resource<List<BasicStormModel>>> getTropicalStorms() {
        if (TropicalCache.getInstance().hasValidStorms()) {
            return Observable.just(TropicalCache.getInstance().stormList).map(Resource::loading);
        } else if (TropicalCache.getInstance().loading) {
            return Observable.just(Resource.error(null, null));
        } else {
            // Set before subscription; doFinally below clears it on completion, error, timeout or
            // disposal, so a failed request does not block later calls.
            TropicalCache.getInstance().loading = true;
        }
        return acWeatherApi.getActiveStorms()
                .subscribeOn(Schedulers.io())
                .timeout(30, TimeUnit.SECONDS)
                .doFinally(() -> TropicalCache.getInstance().loading = false)
                .doOnNext(basicStormModels -> {
                    try {
                        // The flag is cleared as soon as a list arrives, and the list is stored
                        // for later hasValidStorms checks.
                        TropicalCache.getInstance().loading = false;
                        TropicalCache.getInstance().stormList = basicStormModels;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .map(Resource::success)
                .onErrorReturnItem(Resource.error(null, null));
    }
    /**
     * Top cities for a group are cached in SharedPreferences under "topCity_" + groupType +
     * language, for example "topCity_2en" for group 2 in "en". A non-empty cached list is returned
     * directly as success without a network call.
     */
    public Observable<Resource<List<LocationModel>>> getTopCities(int groupType) {
        String language = DisplayUtils.getLanguage();
        String cacheKey = "topCity_" + groupType + language;
        List<LocationModel> cachedList = SharedPrefsUtils.loadList(cacheKey,LocationModel[].class);
        if (cachedList != null && !cachedList.isEmpty()){
            return Observable.just(Resource.success(cachedList));
        }
        return acWeatherApi.getTopCities(groupType, language, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .filter(NonEmptyPredicate.getInstance())
                .doOnNext(locationModels -> SharedPrefsUtils.saveList(cacheKey, locationModels))
                .map(Resource::<List<LocationModel>>success)
                .defaultIfEmpty(Resource.<List<LocationModel>>error(null, null));
    }

    /**
     * Takes the first element of the condition list. retry(3) resubscribes to the whole chain
     * above it, so a failed request or a failed get(0) is tried up to three more times before the
     * error passes on.
     */
    private Observable<CurrentConditionModel> fetchCurrentConditions(String locationKey,
                                                               String language, boolean details) {
        return acWeatherApi.getCurrentConditionsWithDetails(locationKey, language, details)
                .subscribeOn(Schedulers.io())
                .map(c -> c.get(0))
                .retry(3)
                .doOnNext(c -> saveCurrentCondition(locationKey, details, language, c));
    }

    /**
     * Daily forecast request, retried once, with the result stored by saveDailyForecast before it
     * is emitted.
     */
    private Observable<DailyForecastModel> fetchDailyForecast(int days, String locationKey,
                                                        String language, boolean details) {
        return acWeatherApi.getDailyForecast(days, locationKey, language, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(d -> saveDailyForecast(locationKey, days, details, language, d));
    }


    /**
     * Hourly forecast request, retried once, with the list stored by saveHourlyForecast before it
     * is emitted.
     */
    private Observable<List<HourlyForecastModel>> fetchHourlyForecast(int days, String locationKey,
                                                                String language, boolean details) {
        return acWeatherApi.getHourlyForecast(days, locationKey, language, details, true)
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(h -> saveHourlyForecast(locationKey, days, language, h));
    }

    /**
     * Stamps the lookup fields that observeCurrentCondition queries by, then inserts the model.
     */
    private void saveCurrentCondition(String locationKey, boolean details, String language,
                                      CurrentConditionModel currentConditionModel) {
        // This is the stripped key passed down by the callers, so the stored row matches the
        // stripped key used in loadFromDb.
        currentConditionModel.setLocationKey(locationKey);
        currentConditionModel.setDetails(details);
        currentConditionModel.setLanguage(language);
        weatherDao.insertCurrentConditions(currentConditionModel);
    }

    /**
     * Fills in missing moonrise times, stamps the lookup fields read by observeDailyForecast and
     * the daily shouldFetch key, then inserts the model.
     */
    private void saveDailyForecast(String locationKey, int days, boolean details, String language,
                                   DailyForecastModel dailyForecastModel) {
        List<DailyForecastBean> dailyForecasts = dailyForecastModel.dailyForecasts;
        if (dailyForecasts != null) {
            // fill missing moonrise times from the neighbouring days
            for (int i = 0; i < dailyForecasts.size(); i++) {
                // A rise of 0 counts as missing. Later days copy the previous day's value; because
                // the loop runs forward, that value may itself have been filled in just before.
                if (dailyForecasts.get(i).getMoon().getEpochRise() == 0) {
                    if (i > 0) {
                        dailyForecasts.get(i).getMoon().setEpochRise(dailyForecasts.get(i - 1).getMoon().getEpochRise());
                    } else {
                        if (dailyForecasts.size() > i + 2) {
                            // The first day is extrapolated linearly from the next two: with rises
                            // 1000 and 1050 on days two and three, day one gets 2 * 1000 - 1050 =
                            // 950. With fewer than three days it stays 0.
                            long newRise = 2L * dailyForecasts.get(i + 1).getMoon().getEpochRise() - dailyForecasts.get(i + 2).getMoon().getEpochRise();
                            dailyForecasts.get(i).getMoon().setEpochRise(newRise);
                        }
                    }
                }
            }
        }
        dailyForecastModel.setLocationKey(locationKey);
        dailyForecastModel.setNum(days);
        dailyForecastModel.setDetails(details);
        dailyForecastModel.setLanguage(language);
        weatherDao.insertDailyForecasts(dailyForecastModel);
    }

    private void saveHourlyForecast(String locationKey, int days, String language,
                                    List<HourlyForecastModel> hourlyForecastModels) {
        // Stamps each entry in place before a single batch insert.
        for (HourlyForecastModel hourlyForecastModel : hourlyForecastModels) {
            // The position is the index of the first element that indexOf finds equal to this one,
            // so entries keep their order from the API.
            hourlyForecastModel.setHourlyPosition(hourlyForecastModels.indexOf(hourlyForecastModel));
            hourlyForecastModel.setLocationKey(locationKey);
            // The day count is stored as the group number, which keeps lists fetched for different
            // numbers of days apart.
            hourlyForecastModel.setGroupNum(days);
            hourlyForecastModel.setLanguage(language);
        }
        weatherDao.insertHourlyForecasts(hourlyForecastModels);
    }

    /**
     * Appends "|" plus the alias to the key, so key "12345" with alias "Home" is stored as
     * "12345|Home"; a null or empty alias leaves the key as it was.
     */
    private void saveLocationWithKeySuffix(String alias, String language,
                                           LocationModel locationModel) {
        if (!TextUtils.isEmpty(alias)) {
            locationModel.setKey(locationModel.getKey() + "|" + alias);
        }
        locationModel.setLanguage(language);
        weatherDao.insertLocations(locationModel);
    }

    /**
     * When isCurrent is true, the device's default time-zone id replaces the name from the API
     * before the location is stored in the current language.
     */
    private void updateLocationTimeZone(boolean isCurrent, String language,
                                        LocationModel locationModel) {
        if (isCurrent) {
            locationModel.getTimeZone().setName(TimeZone.getDefault().getID());
        }
        locationModel.setLanguage(language);
        weatherDao.insertLocations(locationModel);
    }

}
