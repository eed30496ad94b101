/*
 * Holds the main weather screen's state. It resolves a location, either from a device fix through
 * the location provider or from a saved location key, then loads current conditions, hourly and
 * daily forecasts, minute cast, AQI, alerts and indices from the remote weather repository, and
 * publishes each result on its own LiveData. Location lookups set the shared timeZone and
 * locationData. loadAll chains the location lookup into the forecast fetches and can hand the
 * combined results to the widget cache. Alerts, AQI, new AQI and indices cancel their previous
 * request on each call, while the other loads accumulate in a CompositeDisposable until onCleared.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.message.LocationStateEvent;
import com.quaronia.accurate.weather.rx.message.Status;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.AqiModel;
import com.wm.weather.accuapi.AqiNewModel;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainViewModel extends ViewModel {

    /**
     * Holds the subscriptions that may overlap freely: current condition, hourly, daily, minute
     * cast, AQI forecast and whole loadAll chains. They are cancelled only together, in onCleared.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The alerts, AQI, new AQI and indices fetches each dispose their own handle before starting a
     * new request. A slow earlier response then cannot overwrite a newer one in LiveData.
     */
    private Disposable alertsDisposable;

    private Disposable aqiDisposable;
    private Disposable aqiNewDisposable;
    private Disposable minuteCastDisposable;
    private Disposable indicesDisposable;

    private WeatherRemoteRepository weatherRepository;
    private com.quaronia.accurate.weather.repository2.RemoteConfigManager locationRepository;
    /**
     * Local store the view model writes into: the selected location, and current conditions keyed
     * by location key or by auto_location_key.
     */
    private final WeatherRepository weatherCache;
    private LocationRepository locationProvider;
    private AppSettings settingsStore;

    private final MutableLiveData<Resource<List<AlertModel>>> alertsData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AqiModel>> aqiData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AqiNewModel>> aqiNewData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ForecastAqiV2Model>> forecastAqiData = new MutableLiveData<>();
    private final MutableLiveData<Resource<MinuteCastPrem>> minuteCastData = new MutableLiveData<>();
    private final MutableLiveData<LocationModel> locationData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CurrentConditionModel>> currentConditionData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecastData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DailyForecastModel>> dailyForecastData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IndicesModel>> indicesData = new MutableLiveData<>();
    /**
     * Signals that a load attempt has ended, whether it delivered data, completed empty or failed.
     * A single loadAll can set it more than once.
     */
    private final MutableLiveData<Boolean> finishedData = new MutableLiveData<>();

    /**
     * Time zone of the most recently resolved location, set by fetchLocation and
     * loadLocationByKey. It stays null until one of them delivers a location.
     */
    private TimeZoneBean timeZone;

    @javax.inject.Inject
    MainViewModel(AppSettings appSettings, RemoteConfigManager remoteConfigManager,
                  WeatherRepository weatherRepository, WeatherRemoteRepository weatherRemoteRepository, LocationRepository locationRepository) {
        this.weatherRepository = weatherRemoteRepository;
        this.locationRepository = remoteConfigManager;
        this.locationProvider = locationRepository;
        this.weatherCache = weatherRepository;
        this.settingsStore = appSettings;
    }

    /**
     * The null check covers calls made before any request has started, and only a live handle is
     * disposed. The four helpers below follow the same pattern for their own feeds.
     */
    private void disposeAlerts() {
        if (alertsDisposable != null && !alertsDisposable.isDisposed()) {
            alertsDisposable.dispose();
        }
    }

    private void disposeAqi() {
        if (aqiDisposable != null && !aqiDisposable.isDisposed()) {
            aqiDisposable.dispose();
        }
    }
    private void disposeAqiNew() {
        if (aqiNewDisposable != null && !aqiNewDisposable.isDisposed()) {
            aqiNewDisposable.dispose();
        }
    }

    private void disposeMinuteCast() {
        if (minuteCastDisposable != null && !minuteCastDisposable.isDisposed()) {
            minuteCastDisposable.dispose();
        }
    }


    private void disposeIndices() {
        if (indicesDisposable != null && !indicesDisposable.isDisposed()) {
            indicesDisposable.dispose();
        }
    }

    public LiveData<Resource<MinuteCastPrem>> getMinuteCastData() {
        return minuteCastData;
    }

    /**
     * The 6-second timeout and onErrorResumeNext(empty) turn both a stalled and a failed lookup
     * into a plain completion with no item. Callers therefore see onComplete, never onError, from
     * this source.
     */
    private Observable<Resource<CurrentConditionModel>> fetchCurrentCondition(String locationKey, boolean fetchNextHour, boolean forceRemote) {
        return weatherRepository.getCurrentCondition(locationKey, true, fetchNextHour, forceRemote)
                .timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Unlike the current-condition fetch, no timeout is applied here, and errors are left to the
     * callers' transformers. The fixed 45 is passed through unchanged.
     */
    private Observable<Resource<DailyForecastModel>> fetchDailyForecast(String locationKey, boolean fetchNextHour, boolean forceRemote) {
        return weatherRepository.getDailyForecast(45, locationKey, true, fetchNextHour, forceRemote);
    }

    /**
     * Passes a fixed 24 as the first argument. As with the daily forecast, no timeout is applied.
     */
    private Observable<Resource<List<HourlyForecastModel>>> fetchHourlyForecast(String locationKey, boolean fetchNextHour, boolean forceRemote) {
        return weatherRepository.getHourlyForecast(24, locationKey, true, fetchNextHour, forceRemote);
    }

    /**
     * Looks up the minute cast by coordinates rather than by location key, so callers need a
     * resolved latitude and longitude first.
     */
    private Observable<Resource<MinuteCastPrem>> fetchMinuteCast(float latitude, float longitude) {
        return weatherRepository.getMinuteCastByCoordinates(latitude, longitude, "1minute");
    }

    /**
     * realTimeOnly asks only for a real-time GPS or network fix, not the whole location chain.
     * Coordinates are narrowed from double to float before the lookup. singleOrError turns a lookup
     * with no result, or with more than one, into an error that reaches doOnError.
     */
    Observable<LocationModel> fetchLocation(Context context, boolean realTimeOnly) {
        // Posted as soon as fetchLocation is called, before anything subscribes, so the event
        // fires even if the returned Observable is never subscribed.
        RxBus.getInstance().post(new LocationStateEvent(0));
        Observable<Location> locationObservable;
        // fetchLocationDefault passes false here, which takes the network location path.
        if (realTimeOnly) {
            locationObservable = locationProvider.getRealTimeLocation(context);
        } else {
            locationObservable = locationProvider.getNetworkLocation(context);
        }

        // The doOn hooks below call LiveData.setValue, which is allowed only on the main thread,
        // so the scheduler transformer is placed ahead of them in the chain.
        return locationObservable.flatMap(location -> weatherRepository
                .getLocationByCoordinates((float) location.getLatitude(), (float) location.getLongitude(), false, false)).compose(ObservableSchedulers.computationToMainTransformer()).singleOrError().toObservable().doOnNext(locationModel -> {
            // A resolved location updates four places: the shared timeZone, the last local key
            // that loadLocation later reads back, locationData for observers, and the selected
            // location in weatherCache.
            if (locationModel != null) {
                timeZone = locationModel.getTimeZone();
                AppSettings.setLastLocalKey(context, locationModel.getKey());
                locationData.setValue(locationModel);
                weatherCache.setSelectedLocation(locationModel);
            }
        }).doOnError(throwable -> {
            // doOnError only observes the failure; the error still reaches the subscriber. An
            // extra analytics event is logged only when no network is available, and finishedData
            // is set so the screen can stop waiting.
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
            if (!isNetworkAvailable) {
                AnalyticsLogger.logEventWithBundle("无网络定位失败");
            }
            finishedData.setValue(true);
            AnalyticsLogger.logEventWithBundle("定位失败");
        });
    }

    public void resetLocation(String req) {
    }



    /**
     * Delegates with realTimeOnly false, so the lookup starts from the network location.
     */
    Observable<LocationModel> fetchLocationDefault(Context context) {
        return fetchLocation(context, false);
    }

    /**
     * The fixed 29 is passed through unchanged. The previous indices request is disposed first, so
     * only the latest key's result reaches indicesData.
     */
    void fetchIndices(String locationKey) {
        disposeIndices();
        indicesDisposable = weatherRepository.getIndices(locationKey, 29)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(indicesData::setValue);
    }

    /**
     * The daily AQI forecast the cards hand on to the daily detail screen. Like the hourly and
     * daily loads, overlapping calls all run and the last to deliver wins.
     */
    void fetchAqiForecast(String locationKey) {
        addDisposable(weatherRepository.getAqiForecast(locationKey)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(forecastAqiData::setValue));
    }

    public LiveData<Resource<ForecastAqiV2Model>> getForecastAqiData() {
        return forecastAqiData;
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecastData() {
        return dailyForecastData;
    }

    public LiveData<Integer> getDateFormatData() {
        return settingsStore.getDateFormatLiveData();
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecastData() {
        return hourlyForecastData;
    }

    public LiveData<Integer> getIconSetData() {
        return settingsStore.getIconSetLiveData();
    }

    public LiveData<LocationModel> getLocationData() {
        return locationData;
    }

    public LiveData<Resource<IndicesModel>> getIndicesData() {
        return indicesData;
    }

    public LiveData<Integer> getPressureUnitData() {
        return settingsStore.getPressureUnitLiveData();
    }

    public LiveData<Boolean> getFinishedData() {
        return finishedData;
    }

    public LiveData<Integer> getTemperatureUnitData() {
        return settingsStore.getTempUnitLiveData();
    }

    public LiveData<Integer> getTimeFormatData() {
        return settingsStore.getTimeFormatLiveData();
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    /**
     * Backed by the VIP-type setting in AppSettings, so observers of this LiveData receive that
     * value.
     */
    public LiveData<Integer> getThemeData() {
        return settingsStore.getVipTypeLiveData();
    }

    public LiveData<Integer> getVisibilityUnitData() {
        return settingsStore.getVisibilityLiveData();
    }

    public LiveData<Integer> getWindUnitData() {
        return settingsStore.getWindUnitLiveData();
    }

    public LiveData<Resource<List<AlertModel>>> getAlertsData() {
        return alertsData;
    }

    /**
     * Returns the same LiveData instance as getAqiNewData.
     */
    public LiveData<Resource<AqiNewModel>> getAqiNewLiveData() {
        return aqiNewData;
    }

    public LiveData<Resource<AqiModel>> getAqiData() {
        return aqiData;
    }

    /**
     * A null key yields an empty Observable that completes at once, so loadAll and loadLocation
     * then fetch nothing. Unlike fetchLocation, a found location is not saved as the last local
     * key or as the selected location in weatherCache.
     */
    Observable<LocationModel> loadLocationByKey(String locationKey) {
        if (locationKey != null) {
            return weatherRepository
                    .getLocationByKey(locationKey)
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.computationToMainTransformer())
                    .doOnNext(locationModel -> {
                        if (locationModel != null) {
                            timeZone = locationModel.getTimeZone();
                            locationData.setValue(locationModel);
                        }
                    });
        }
        return Observable.empty();
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones. With overlapping calls,
     * whichever response arrives last is what hourlyForecastData holds.
     */
    void loadHourlyForecast(String locationKey, boolean fetchNextHour, boolean forceRemote) {
        Disposable disposable = fetchHourlyForecast(locationKey, fetchNextHour, forceRemote)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(hourlyForecastData::setValue);
        addDisposable(disposable);

    }

    /**
     * Keyed by location key, unlike loadAqiNew, which takes coordinates. Each call cancels the
     * previous AQI request.
     */
    void fetchAqi(String locationKey) {
        disposeAqi();
        aqiDisposable = weatherRepository.getAqi(locationKey)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(aqiData::setValue);
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentConditionData() {
        return currentConditionData;
    }

    public LiveData<Resource<AqiNewModel>> getAqiNewData() {
        return aqiNewData;
    }


    /**
     * Only posts a Status(0) event on the RxBus; any reaction to it happens in whatever subscribes
     * to that bus.
     */
    public void logScreenView() {
        RxBus.getInstance().post(new Status(0));
    }

    /**
     * Cancels any pending alerts request before starting, so alertsData reflects only the latest
     * location key.
     */
    void fetchAlerts(String locationKey) {
        disposeAlerts();
        alertsDisposable = weatherRepository.getAlerts(locationKey)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(alertsData::setValue);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every composite subscription, including running loadAll chains, then each
        // per-feed request that is still live.
        compositeDisposable.dispose();
        disposeAlerts();
        disposeIndices();
        disposeAqiNew();
        disposeAqi();
    }

    /**
     * fetchCurrentCondition turns a timeout or error into an empty completion, so doOnComplete
     * sets finishedData on success and failure alike. For example, a lookup that stalls for 6
     * seconds completes with no item, and only finishedData changes.
     */
    void loadCurrentCondition(String locationKey, boolean fetchNextHour, boolean forceRemote, boolean isAutoLocation) {
        Disposable disposable = fetchCurrentCondition(locationKey, fetchNextHour, forceRemote)
                .compose(ObservableSchedulers.computationToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnComplete(() -> {
                    finishedData.setValue(true);
                }).subscribe(currentCondition -> {
                    currentConditionData.setValue(currentCondition);
                    // With isAutoLocation the condition is cached under the fixed
                    // auto_location_key, whatever locationKey is. The device location therefore
                    // keeps a single entry that each auto load overwrites.
                    weatherCache.putCurrentCondition(isAutoLocation ? "auto_location_key" : locationKey, currentCondition.data);
                });


        addDisposable(disposable);
    }

    /**
     * Not cancelled per call, unlike the AQI and alerts feeds. The float coordinates are passed on
     * as the caller gave them.
     */
    void loadMinuteCast(float latitude, float longitude) {
        Disposable disposable = fetchMinuteCast(latitude, longitude)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(minuteCastData::setValue);
        addDisposable(disposable);
    }

    /**
     * Takes full double coordinates, whereas the minute cast is looked up with floats.
     */
    void loadAqiNew(double latitude, double longitude) {
        disposeAqiNew();
        aqiNewDisposable = weatherRepository.getAqiNew(latitude, longitude)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(aqiNewData::setValue);
    }

    /**
     * Has the same composite-based lifetime as loadHourlyForecast, so overlapping calls all run.
     */
    void loadDailyForecast(String locationKey, boolean fetchNextHour, boolean forceRemote) {
        Disposable disposable = fetchDailyForecast(locationKey, fetchNextHour, forceRemote)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(dailyForecastData::setValue);

        addDisposable(disposable);
    }

    /**
     * The forecast loads start only after loadLocationByKey delivers a location, because the
     * minute cast needs its coordinates. With a null key the flatMap never runs, and only the
     * outer doOnComplete fires.
     */
    void loadAll(String locationKey, boolean fetchNextHour, boolean forceRemote, boolean refreshWidget, boolean isAutoLocation) {
        Disposable disposable = loadLocationByKey(locationKey)
                .flatMap(locationModel -> {
                    // Each source below publishes every Resource it emits to its LiveData through
                    // doOnNext, independently of the widget bundle. Here doFinally sets
                    // finishedData when the current-condition source ends by completion, error or
                    // disposal.
                    Observable<Resource<CurrentConditionModel>> currentConditionObservable = fetchCurrentCondition(locationKey, fetchNextHour, forceRemote)
                            .compose(ObservableSchedulers.computationToMainTransformer())
                            .compose(EmptyOnErrorTransformer.getInstance())
                            .doOnNext(currentCondition -> {
                                currentConditionData.setValue(currentCondition);
                                weatherCache.putCurrentCondition(isAutoLocation ? "auto_location_key" : locationKey, currentCondition.data);
                            })
                            .doFinally(() -> finishedData.setValue(true));

                    // takeLast(1) in the zip means that if this source emits twice, say a cached
                    // Resource and then a fresh one, LiveData receives both but the widget bundle
                    // gets only the fresh one.
                    Observable<Resource<List<HourlyForecastModel>>> hourlyForecastObservable = fetchHourlyForecast(locationKey, fetchNextHour, forceRemote)
                            .compose(EmptyOnErrorTransformer.getInstance())
                            .compose(ObservableSchedulers.computationToMainTransformer())
                            .doOnNext(hourlyForecastData::setValue);

                    Observable<Resource<DailyForecastModel>> dailyForecastObservable = fetchDailyForecast(locationKey, fetchNextHour, forceRemote)
                            .compose(EmptyOnErrorTransformer.getInstance())
                            .compose(ObservableSchedulers.computationToMainTransformer())
                            .doOnNext(dailyForecastData::setValue);

                    // Coordinates are narrowed to float here, as in fetchLocation. This source is
                    // not trimmed with takeLast(1), so its first emission is paired with the
                    // others' last ones.
                    Observable<Resource<MinuteCastPrem>> minuteCastObservable = fetchMinuteCast((float) locationModel.getLatitude(), (float) locationModel.getLongitude())
                            .compose(EmptyOnErrorTransformer.getInstance())
                            .compose(ObservableSchedulers.computationToMainTransformer())
                            .doOnNext(minuteCastData::setValue);

                    // Combines the final result of each source into one bundle for the widget cache
                    return Observable.zip(Observable.just(locationModel),
                            currentConditionObservable.takeLast(1),
                            hourlyForecastObservable.takeLast(1),
                            dailyForecastObservable.takeLast(1),
                            minuteCastObservable,
                            RemoteUpdateWorkFactory.INSTANCE
                    );
                })
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .doOnComplete(() -> {
                    // Needed for the null-key case, where the flatMap is skipped and doFinally
                    // never runs. With a location, it fires after the zip completes.
                    finishedData.setValue(true);
                })
                .subscribe(remoteUpdateWork -> {
                    // Reached at most once per call, because Observable.just supplies a single
                    // location to the zip. If any source completed with no item, for example a
                    // timed-out current condition, no bundle is built and the widget cache is left
                    // untouched.
                    if (refreshWidget) {
                        WeatherWorkScheduler.getInstance().cacheWeatherData(App.getAppContext(),
                                remoteUpdateWork.currentCondition, remoteUpdateWork.hourlyForecasts, remoteUpdateWork
                                        .dailyForecast, remoteUpdateWork.minuteCast, remoteUpdateWork.location, true);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Public hook for writing a condition under any key, including the auto_location_key used by
     * the load methods.
     */
    public void cacheCurrentCondition(String primaryKey, CurrentConditionModel currentCondition) {
        weatherCache.putCurrentCondition(primaryKey, currentCondition);
    }

    /**
     * Reads the key that fetchLocation saved. If that key is null, the result completes empty
     * without a lookup.
     */
    Observable<LocationModel> loadLocation(Context context) {
        return loadLocationByKey(AppSettings.getLastLocalKey(context));
    }

    /**
     * Subscriptions added here are never removed individually, so each is released only by
     * onCleared.
     */
    private void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
