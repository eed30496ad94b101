/*
 * Loads weather data for one location and exposes it to the UI as LiveData. A location key is
 * first resolved to a LocationModel. Current conditions and the hourly, daily and minute forecasts
 * are then fetched and zipped into one snapshot, which is handed to WorkScheduler only for the
 * selected city. Device location goes through LocationRepository and a coordinate lookup, and
 * updates the shared WeatherCache. AQI, alerts, indices and hurricane details run as separate
 * subscriptions that feed their own LiveData. The weather, index and hurricane subscriptions go
 * through addDisposable, while alerts and both AQI requests are kept in fields so that a new
 * request can cancel the last one.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseViewModel;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.NetworkUtils;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.quaronia.accurate.weather.work.WorkScheduler;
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
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;

import com.quaronia.accurate.weather.rx.RxBus;

import com.quaronia.accurate.weather.rx.message.LocationStateEvent;

import javax.inject.Inject;


public class WeatherViewModel extends BaseViewModel {
    private final MutableLiveData<Resource<List<AlertModel>>> alertsLiveData = new MutableLiveData();
    /**
     * Kept apart from addDisposable so that loadAqi can dispose the previous request before it
     * starts a new one; onCleared disposes it too.
     */
    private Disposable aqiDisposable;
    private final MutableLiveData<Resource<AqiModel>> aqiLiveData = new MutableLiveData();
    /**
     * Tracks the coordinate-based AQI request on its own, so it can be replaced without touching
     * the key-based one.
     */
    private Disposable aqiNewDisposable;
    private final MutableLiveData<Resource<AqiNewModel>> aqiNewLiveData = new MutableLiveData();
    private final MutableLiveData<Resource<ForecastAqiV2Model>> aqiV2LiveData = new MutableLiveData();
    /**
     * Lets loadAlerts cancel an earlier alerts request for another key.
     */
    private Disposable alertsDisposable;
    /**
     * Written by both location paths: key lookups through updateLocation and device lookups
     * through onLocationResolved.
     */
    private final MutableLiveData<LocationModel> locationLiveData = new MutableLiveData();
    private final MutableLiveData<Resource<MinuteCastPrem>> minuteCastLiveData = new MutableLiveData();
    private final MutableLiveData<Resource<IndicesModel>> indexOne = new MutableLiveData();
    private final MutableLiveData<Resource<IndicesModel>> indexTwo = new MutableLiveData();
    private final MutableLiveData<Resource<IndicesModel>> indexThree = new MutableLiveData();
    private final MutableLiveData<Resource<IndicesModel>> indexFour = new MutableLiveData();
    private final MutableLiveData<Resource<IndicesModel>> indexFive = new MutableLiveData();
    private final MutableLiveData<Resource<List<IndicesModel>>> indexListOne = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indexListTwo = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indexListThree = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indexListFour = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IndicesModel>>> indexListFive = new MutableLiveData<>();
    // Set to true when a load finishes or the location lookup fails.
    private final MutableLiveData<Boolean> errorLiveData = new MutableLiveData();
    private RemoteConfigRepository firebaseRepository;
    private final WeatherCache globalDataSource;
    private LocationRepository locationRepository;
    private Disposable pendingDisposable;
    /**
     * Time zone of the last resolved location. It stays null until a location resolves and is not
     * cleared when a later lookup fails.
     */
    private TimeZoneBean timeZone;

    @Inject
    WeatherViewModel(AppSettings appSettings, RemoteConfigRepository firebaseRepository, WeatherCache globalDataSource, WeatherRepository2 repository, LocationRepository locationRepository) {
        super(appSettings, repository);
        this.firebaseRepository = firebaseRepository;
        this.locationRepository = locationRepository;
        this.globalDataSource = globalDataSource;
    }

    /**
     * Resolves the key to a LocationModel, then zips the forecasts for it. The zip includes a
     * single-item source, so scheduleRemoteUpdate gets at most one snapshot per resolved location.
     * A null key makes resolveLocation empty: nothing is zipped, the chain just completes, and
     * onFetchComplete still raises the error flag. useCache and onlyCache pass straight to the
     * inherited fetch methods.
     */
    void loadWeather(String locationKey, boolean useCache, boolean onlyCache, boolean isSelectedCityKey, boolean isAutomaticLocationKey) {
        addDisposable(resolveLocation(locationKey).flatMap(locationModel -> zipWeatherData(locationKey, useCache, onlyCache, locationModel)).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).doOnComplete(() -> onFetchComplete()).subscribe(params -> scheduleRemoteUpdate(isSelectedCityKey, params)));
    }

    // Only the selected city schedules the background update.
    private static void scheduleRemoteUpdate(boolean isSelectedCityKey, RemoteUpdateWork.WeatherSnapshot params) throws Exception {
        if (isSelectedCityKey) {
            WorkScheduler.getInstance().saveWeatherData(App.getAppContext(), params.currentCondition, params.hourlyForecasts, params.dailyForecast, params.minuteCast, params.location, true);
        }
    }

    /**
     * Each of the three inherited streams may emit several Resources, for example loading and then
     * success. takeLast(1) keeps only the final one, so the zip waits for each of them to
     * complete. The minute-cast stream is not trimmed, so its first item is paired with them. zip
     * emits only when every source has an item, so if any source ends empty, no snapshot is built.
     * The doFinally on current conditions raises the error flag when that one stream terminates or
     * is disposed.
     */
    private ObservableSource<RemoteUpdateWork.WeatherSnapshot> zipWeatherData(String locationKey, boolean useCache, boolean onlyCache, LocationModel locationModel) throws Exception {
        Observable<Resource<CurrentConditionModel>> currentConditions = fetchCurrentConditions(locationKey, useCache, onlyCache).doFinally(() -> onFetchFinally());
        Observable<Resource<List<HourlyForecastModel>>> hourlyForecast = fetchHourlyForecast(locationKey, useCache, onlyCache);
        Observable<Resource<DailyForecastModel>> dailyForecast = fetchDailyForecast(locationKey, useCache, onlyCache);
        // Coordinates are narrowed to float for the repository call. Each result is pushed into
        // minuteCastLiveData as it arrives, whether or not the zip later produces a snapshot.
        Observable<Resource<MinuteCastPrem>> minutelyForecast = this.repository.getMinuteCast((float) locationModel.getLatitude(), (float) locationModel.getLongitude(), "1minute").compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).doOnNext(this.minuteCastLiveData::setValue);
        return Observable.zip(Observable.just(locationModel), currentConditions.takeLast(1), hourlyForecast.takeLast(1), dailyForecast.takeLast(1), minutelyForecast, new RemoteUpdateWorkParamsFactory());
    }

    /**
     * Runs from doFinally on the current-conditions stream, so it fires on completion, error or
     * disposal of that stream alone.
     */
    private void onFetchFinally() throws Exception {
        this.errorLiveData.setValue(true);
    }

    /**
     * Runs when the whole loadWeather chain completes, including the case where no location was
     * resolved and nothing was fetched.
     */
    private void onFetchComplete() throws Exception {
        this.errorLiveData.setValue(true);
    }

    /**
     * Disposing the previous request first means a slower reply for an earlier key cannot
     * overwrite the result for the latest one.
     */
    void loadAqi(String locationKey) {
        cancelAqiSubscription();
        this.aqiDisposable = this.repository.getAqi(locationKey).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.aqiLiveData::setValue);
    }

    /**
     * Follows the same cancel-then-replace pattern as loadAqi but is keyed by coordinates. Because
     * it uses its own disposable, it never cancels a pending key-based AQI request.
     */
    void loadAqiByCoordinates(double latitude, double longitude) {
        cancelAqiNewSubscription();
        this.aqiNewDisposable = this.repository.getAqiByLocation(latitude, longitude).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.aqiNewLiveData::setValue);
    }

    /**
     * Starts five independent requests, one per LiveData, each with its own index argument passed
     * through unchanged. They can finish in any order, and one ending early does not stop the
     * others.
     */
    void loadIndexForecast(String locationKey) {
        addDisposable(this.repository.getIndicesToday(locationKey, 29).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexOne::setValue));
        addDisposable(this.repository.getIndicesToday(locationKey, 1).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexTwo::setValue));
        addDisposable(this.repository.getIndicesToday(locationKey, 25).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexThree::setValue));
        addDisposable(this.repository.getIndicesToday(locationKey, -3).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexFour::setValue));
        addDisposable(this.repository.getIndicesToday(locationKey, 40).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexFive::setValue));
    }

    /**
     * Follows the same pattern as loadIndexForecast but uses the ten-day call to fill the five
     * list holders. Each call adds five more disposables to the shared set.
     */
    public void loadIndexHistory(String locationKey) {
        addDisposable(this.repository.getIndicesTenDay(locationKey, -14).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexListOne::setValue));
        addDisposable(this.repository.getIndicesTenDay(locationKey, -13).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexListTwo::setValue));
        addDisposable(this.repository.getIndicesTenDay(locationKey, -12).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexListThree::setValue));
        addDisposable(this.repository.getIndicesTenDay(locationKey, -11).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexListFour::setValue));
        addDisposable(this.repository.getIndicesTenDay(locationKey, 18).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.indexListFive::setValue));
    }

    /**
     * Fetches the storm list, expands it into per-storm detail requests and merges them into one
     * Resource. If the list carries no data, the chain is empty and defaultIfEmpty supplies a
     * loading Resource with null data. saveHurricanes stores that only if its status is SUCCESS.
     */
    void loadHurricanes() {
        addDisposable(this.repository.getTropicalStorms().flatMap(resource -> fetchHurricaneDetails(resource)).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).map(results -> mergeHurricaneResults(results)).defaultIfEmpty(Resource.loading(null)).subscribe(hurricanes -> saveHurricanes(hurricanes)));
    }

    /**
     * When the storm list has no data, this returns an empty stream rather than an empty list, so
     * the merge step never runs. Otherwise flatMap merges the detail streams as they emit, so the
     * collected list need not follow the original storm order. Entries without data are dropped
     * before toList gathers the rest.
     */
    private ObservableSource<List<Resource<HurricaneInfoBean>>> fetchHurricaneDetails(Resource<List<BasicStormModel>> listResource) throws Exception {
        if (listResource.data == null) {
            return Observable.empty();
        }
        return Observable.fromIterable(listResource.data).flatMap(stormModel -> fetchStormDetail(stormModel)).compose(ObservableSchedulers.ioToMainTransformer()).filter(resource -> hasData(resource)).toList().toObservable();
    }

    private static boolean hasData(Resource resource) throws Exception {
        return resource.data != null;
    }

    /**
     * The government id is converted to a string for the lookup, and the storm model itself is
     * passed along with it.
     */
    private ObservableSource<Resource<HurricaneInfoBean>> fetchStormDetail(BasicStormModel stormModel) throws Exception {
        return this.repository.getHurricaneInfo(stormModel.getBasinId(), String.valueOf(stormModel.getGovId()), stormModel);
    }

    // Successful as soon as at least one storm detail was loaded successfully.
    private static Resource mergeHurricaneResults(List<Resource<HurricaneInfoBean>> results) throws Exception {
        boolean success = false;
        List<HurricaneInfoBean> allData = new ArrayList();
        for (Resource<HurricaneInfoBean> part : results) {
            allData.add(part.data);
            if (part.status == ResourceStatus.SUCCESS) {
                success = true;
            }
        }
        if (success) {
            return Resource.success(allData);
        }
        return Resource.loading(allData);
    }

    /**
     * Only a SUCCESS result reaches the shared cache, so any other result leaves the previously
     * stored hurricane list in place.
     */
    private void saveHurricanes(Resource<List<HurricaneInfoBean>> listResource) throws Exception {
        if (listResource.status == ResourceStatus.SUCCESS) {
            this.globalDataSource.setHurricanes(listResource);
        }
    }

    /**
     * Works like loadAqi: cancel, then replace, so only the alerts for the most recent key land in
     * alertsLiveData.
     */
    void loadAlerts(String locationKey) {
        cancelAlertsSubscription();
        this.alertsDisposable = this.repository.getAlerts(locationKey).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).subscribe(this.alertsLiveData::setValue);
    }

    /**
     * Takes the non-realtime branch of requestLocation.
     */
    Observable<LocationModel> loadCurrentLocation(Context context) {
        return requestLocation(context, false);
    }

    /**
     * Posts a LocationStateEvent at call time, not on subscription. With realtime true the
     * location comes from getDeviceLocation; with false it comes from getRealTimeLocation.
     * singleOrError turns a source that ends without a location, or yields more than one, into an
     * error, and that error reaches onLocationError. A single result goes to onLocationResolved.
     */
    Observable<LocationModel> requestLocation(Context context, boolean realtime) {
        Observable<Location> locationObservable;
        RxBus.getInstance().post(new LocationStateEvent(0));
        if (realtime) {
            locationObservable = this.locationRepository.getDeviceLocation(context);
        } else {
            locationObservable = this.locationRepository.getRealTimeLocation(context);
        }
        return locationObservable.flatMap(location -> fetchWeatherByCoordinates(context, location)).compose(ObservableSchedulers.ioToMainTransformer()).singleOrError().toObservable().doOnNext(locationModel -> onLocationResolved(context, locationModel)).doOnError(throwable -> onLocationError(context, throwable));
    }

    /**
     * Stores the coordinates in AppSettings before the lookup, so they are saved even if the
     * lookup fails. Both values are narrowed to float, which keeps about seven significant digits:
     * a latitude of 37.7749295 is stored as roughly 37.77493.
     */
    private ObservableSource<LocationModel> fetchWeatherByCoordinates(Context context, Location location) throws Exception {
        AppSettings.saveLocation(context, (float) location.getLatitude(), (float) location.getLongitude());
        return this.repository.getLocationByCoords((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
    }

    /**
     * Unlike updateLocation, this path also saves the key as the last local key and marks the
     * location as selected in the shared cache. A null model is ignored and leaves the earlier
     * state untouched.
     */
    private void onLocationResolved(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            this.timeZone = locationModel.getTimeZone();
            AppSettings.setLastLocalKey(context, locationModel.getKey());
            this.locationLiveData.setValue(locationModel);
            this.globalDataSource.setSelectedLocation(locationModel);
        }
    }

    /**
     * Logs an extra analytics event first when no network is available, then raises the error flag
     * and logs the general failure event. An offline failure therefore records two events.
     */
    private void onLocationError(Context context, Throwable throwable) throws Exception {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AnalyticsHelper.logEvent2("无网络定位失败");
        }
        this.errorLiveData.setValue(true);
        AnalyticsHelper.logEvent2("定位失败");
    }

    /**
     * A null key gives an empty stream, so loadWeather completes without fetching anything.
     */
    Observable<LocationModel> resolveLocation(String locationKey) {
        Observable<LocationModel> locationObservable = Observable.empty();
        if (locationKey != null) {
            return this.repository.getLocationByKey(locationKey).compose(EmptyOnErrorTransformer.getInstance()).compose(ObservableSchedulers.ioToMainTransformer()).doOnNext(locationModel -> updateLocation(locationModel));
        }
        return locationObservable;
    }

    /**
     * Updates only the view model's own state; unlike onLocationResolved, it does not touch
     * AppSettings or the shared cache.
     */
    private void updateLocation(LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            this.timeZone = locationModel.getTimeZone();
            this.locationLiveData.setValue(locationModel);
        }
    }

    public LiveData<Resource<List<AlertModel>>> getAlerts() {
        return this.alertsLiveData;
    }

    public LiveData<Resource<AqiModel>> getAqi() {
        return this.aqiLiveData;
    }

    public LiveData<Resource<AqiNewModel>> getAqiNew() {
        return this.aqiNewLiveData;
    }

    public LiveData<Resource<ForecastAqiV2Model>> getAqiV2() {
        return this.aqiV2LiveData;
    }

    /**
     * Backed by the icon-set setting in AppSettings.
     */
    public LiveData<Integer> getBackgroundId() {
        return this.appSettings.iconSetLiveData();
    }

    public LiveData<Resource<IndicesModel>> getIndexOne() {
        return this.indexOne;
    }

    public LiveData<Resource<IndicesModel>> getIndexTwo() {
        return this.indexTwo;
    }

    public LiveData<Resource<IndicesModel>> getIndexThree() {
        return this.indexThree;
    }

    public LiveData<Resource<IndicesModel>> getIndexFour() {
        return this.indexFour;
    }

    public LiveData<Resource<IndicesModel>> getIndexFive() {
        return this.indexFive;
    }

    public LiveData<Resource<List<IndicesModel>>> getIndexListOne() {
        return this.indexListOne;
    }

    public LiveData<Resource<List<IndicesModel>>> getIndexListTwo() {
        return this.indexListTwo;
    }

    public LiveData<Resource<List<IndicesModel>>> getIndexListThree() {
        return this.indexListThree;
    }

    public LiveData<Resource<List<IndicesModel>>> getIndexListFour() {
        return this.indexListFour;
    }

    public LiveData<Resource<List<IndicesModel>>> getIndexListFive() {
        return this.indexListFive;
    }

    /**
     * Delegates to the holder inherited from BaseViewModel rather than to a field of this class.
     */
    public LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {
        return currentConditionsData();
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecastsData();
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecastsData();
    }

    public LiveData<Resource<MinuteCastPrem>> getMinuteCast() {
        return this.minuteCastLiveData;
    }

    /**
     * Read from the shared WeatherCache, so it shows whatever saveHurricanes, or any other writer
     * of that cache, last stored.
     */
    public LiveData<Resource<List<HurricaneInfoBean>>> getHurricanes() {
        return this.globalDataSource.getHurricanes();
    }

    public LiveData<Boolean> getError() {
        return this.errorLiveData;
    }

    public LiveData<LocationModel> getLocation() {
        return this.locationLiveData;
    }

    /**
     * A plain field, not LiveData. It returns null until a location has resolved through either
     * lookup path.
     */
    public TimeZoneBean getTimeZone() {
        return this.timeZone;
    }

    @Override
    public LiveData<Integer> getUnitSystem() {
        return this.appSettings.vipTypeLiveData();
    }

    public LiveData<Integer> getTemperatureUnit() {
        return this.appSettings.tempUnitLiveData();
    }

    public LiveData<Integer> getTimeFormat() {
        return this.appSettings.timeFormatLiveData();
    }

    public LiveData<Integer> getDateFormat() {
        return this.appSettings.dateFormatLiveData();
    }

    public LiveData<Integer> getPrecipUnit() {
        return this.appSettings.rainUnitLiveData();
    }

    public LiveData<Integer> getPressureUnit() {
        return this.appSettings.pressureUnitLiveData();
    }

    public LiveData<Integer> getVisibilityUnit() {
        return this.appSettings.visibilityUnitLiveData();
    }

    public LiveData<Integer> getWindUnit() {
        return this.appSettings.windUnitLiveData();
    }

    public LiveData<Resource<AqiNewModel>> getAqiNewResult() {
        return this.aqiNewLiveData;
    }

    /**
     * Writes straight into the shared WeatherCache under cityKey, outside any Rx chain.
     */
    public void saveCurrentCondition(String cityKey, CurrentConditionModel currentConditionModel) {
        this.globalDataSource.putCurrentCondition(cityKey, currentConditionModel);
    }

    /**
     * Writes into the shared cache under cityKey. Unlike onLocationResolved, it does not change
     * the selected location.
     */
    public void saveLocation(String cityKey, LocationModel locationModel) {
        this.globalDataSource.putLocation(cityKey, locationModel);
    }

    @Override
    protected void onCleared() {
        // The alert, AQI and new-AQI subscriptions are held in their own fields rather than passed
        // to addDisposable, so they are disposed explicitly here.
        super.onCleared();
        cancelAlertsSubscription();
        cancelAqiSubscription();
        cancelAqiNewSubscription();
    }

    /**
     * A null field means no alerts request has been started yet. The isDisposed check skips a
     * subscription that has already ended or been cancelled.
     */
    private void cancelAlertsSubscription() {
        if (this.alertsDisposable != null && !this.alertsDisposable.isDisposed()) {
            this.alertsDisposable.dispose();
        }
    }

    /**
     * Same guard as cancelAlertsSubscription, applied to the key-based AQI request.
     */
    private void cancelAqiSubscription() {
        if (this.aqiDisposable != null && !this.aqiDisposable.isDisposed()) {
            this.aqiDisposable.dispose();
        }
    }

    /**
     * Same guard, applied to the coordinate-based AQI request.
     */
    private void cancelAqiNewSubscription() {
        if (this.aqiNewDisposable != null && !this.aqiNewDisposable.isDisposed()) {
            this.aqiNewDisposable.dispose();
        }
    }

    private void cancelPendingSubscription() {
        if (this.pendingDisposable != null && !this.pendingDisposable.isDisposed()) {
            this.pendingDisposable.dispose();
        }
    }

    void loadForecastAqi(String locationKey) {}
}
