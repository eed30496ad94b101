/*
 * Backs a location settings screen: it turns the device position into a location model, fetches
 * current conditions and location details for location keys, and writes the results into a shared
 * WeatherCache whose LiveData the screen observes. Each fetch is an RxJava chain passed through a
 * scheduler transformer and an empty-on-error transformer. Every subscription joins one
 * CompositeDisposable, which onCleared disposes. Automatic location keys are resolved to the
 * selected location's key, or else to the last stored local key, before fetching, but results are
 * stored under the key the caller passed. Selecting a location persists it and enqueues update
 * work.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;


public class LocationSettingViewModel extends AndroidViewModel {

    private WeatherRepository2 repository;

    private LocationRepository locationRepository;

    /**
     * Collects every subscription started here, so that disposing it in onCleared stops all
     * pending chains at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private WeatherCache globalDataSource;

    private MutableLiveData<Boolean> toggleState;

    private AppSettings appSettings;

    @Inject
    LocationSettingViewModel(App app, AppSettings appSettings, WeatherCache globalDataSource,
                             WeatherRepository2 repository, LocationRepository locationRepository,
                             WorkScheduler remoteUpdateManager) {
        super(app);
        this.toggleState = new MutableLiveData<>();
        this.locationRepository = locationRepository;
        this.repository = repository;
        this.globalDataSource = globalDataSource;
        this.appSettings = appSettings;
        this.remoteUpdateManager = remoteUpdateManager;

        // Seeds the flag so toggleState normally reads a non-null value; setValue must run on the
        // main thread.
        this.toggleState.setValue(false);
    }

    /**
     * Set in the constructor and used only by selectLocation to enqueue update work.
     */
    private WorkScheduler remoteUpdateManager;

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Used as the flatMap function in refreshLocation; the double coordinates are narrowed to
     * float before the lookup.
     */
    private ObservableSource<LocationModel> fetchCurrentWeather(Location location) throws Exception {
        return repository.getLocationByCoords((float) location.getLatitude(),
                (float) location.getLongitude(), true, false, false);
    }

    /**
     * A null model is ignored; otherwise the key is persisted as the last local key, which the
     * update methods fall back to when no location is selected.
     */
    private void saveLocation(Context context, LocationModel locationModel) throws Exception {
        if (locationModel != null) {
            AppSettings.setLastLocalKey(context, locationModel.getKey());
            globalDataSource.setSelectedLocation(locationModel);
        }
    }

    /**
     * Only the data part of the resource is cached, under the key given by the caller.
     */
    private void saveCurrentCondition(String key, Resource<CurrentConditionModel> conditionRes) throws Exception {
        globalDataSource.putCurrentCondition(key, conditionRes.data);
    }

    private void cacheLocation(String key, LocationModel locationModel) throws Exception {
        globalDataSource.putLocation(key, locationModel);
    }


    /**
     * A timeout after 6 seconds, or any other error, becomes an empty completion, so the
     * subscriber gets nothing and the cache keeps its old entry.
     */
    private Observable<Resource<CurrentConditionModel>> fetchCurrentConditions(String locationKey, boolean closeByCurrent, boolean useLocal) {
        return repository.getCurrentConditions(locationKey, true, closeByCurrent, useLocal).timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Same 6-second timeout and empty fallback as fetchCurrentConditions, so a failed lookup
     * writes nothing.
     */
    private Observable<LocationModel> fetchLocation(String locationKey) {
        return repository.getLocationByKey(locationKey).timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(Observable.empty());
    }


    LiveData<LocationModel> getCurrentLocationLive() {
        return globalDataSource.getSelectedLocation();
    }

    /**
     * Device location, then coordinate lookup, then scheduler switch, then error swallowing, then
     * saving; saving sits in doOnNext after the transformers, so subscribe needs no consumer.
     */
    void refreshLocation(Context context) {
        addDisposable(locationRepository.getDeviceLocation(context)
                .flatMap(this::fetchCurrentWeather)
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(locationModel -> LocationSettingViewModel.this.saveLocation(context, locationModel))
                .subscribe());
    }

    LiveData<String> getSavedStringLive() {
        return appSettings.settingLocationLiveData();
    }


    /**
     * Example: for an automatic key with selected location key "K", conditions for "K" are fetched
     * but stored under the automatic key; if no key can be resolved, nothing is fetched.
     */
    void updateCurrentConditions(String locationKey) {
        String key;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            LocationModel current = getCurrentLocationLive().getValue();
            if (current != null) {
                key = current.getKey();
            } else {
                // Falls back to the key that saveLocation last persisted.
                key = AppSettings.getLastLocalKey(App.getAppContext());
            }
        } else {
            key = locationKey;
        }
        if (!TextUtils.isEmpty(key)) {
            // results are stored under the key that was asked for
            addDisposable(fetchCurrentConditions(key, true, false)
                    .compose(ObservableSchedulers.ioToMainTransformer()).compose(EmptyOnErrorTransformer.getInstance())
                    .subscribe(resource -> saveCurrentCondition(locationKey, resource)));
        }
    }

    /**
     * Resolves the key the same way as updateCurrentConditions; the fetched model is cached under
     * the caller's key, not the resolved one.
     */
    void updateLocationInfo(String locationKey) {
        String key;
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            LocationModel current = getCurrentLocationLive().getValue();
            if (current != null) {
                key = current.getKey();
            } else {
                key = AppSettings.getLastLocalKey(App.getAppContext());
            }
        } else {
            key = locationKey;
        }
        if (!TextUtils.isEmpty(key)) {
            addDisposable(fetchLocation(key)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .subscribe(locationModel -> cacheLocation(locationKey, locationModel)));
        }
    }

    /**
     * Treats a null value as false, flips it, and returns the new value: false becomes true and
     * true is returned.
     */
    boolean toggleState() {
        Boolean toggleState = this.toggleState.getValue();
        if (toggleState == null) {
            toggleState = false;
        }
        this.toggleState.setValue(!toggleState);
        return !toggleState;
    }

    void saveCityList(List<CityModel> cityList) {
        // A null list is ignored.
        if (cityList != null) {
            locationRepository.saveCities(cityList);
        }
    }

    /**
     * Persists the choice first, then enqueues work so that background updates follow the new
     * location.
     */
    public void selectLocation(String key) {
        appSettings.setSettingLocation(key);
        remoteUpdateManager.enqueueUpdateWork();
    }

    /**
     * Writes the pager location, a setting separate from the one selectLocation writes.
     */
    void saveSelectedKey(String key) {
        appSettings.setPagerLocation(key);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After disposal, the chains added through addDisposable stop delivering, and RxJava
        // disposes anything added to the container later.
        disposables.dispose();
    }

    /**
     * Only a city with a non-null key is passed to removeCity; null and key-less cities are ignored.
     */
    void removeCity(CityModel first) {
        if (first != null && first.getKey() != null) {
            locationRepository.removeCity(first);
        }
    }

    /**
     * Keys in this map are the caller's keys from updateCurrentConditions, which may be automatic
     * keys rather than resolved ones.
     */
    public MutableLiveData<HashMap<String, CurrentConditionModel>> getConditionsLive() {
        return globalDataSource.getCurrentConditionsByKey();
    }

    LiveData<Boolean> getToggleStateLive() {
        return this.toggleState;
    }

    /**
     * Returns the icon-set LiveData from AppSettings.
     */
    public LiveData<Integer> getDateFormatLive() {
        return appSettings.iconSetLiveData();
    }

    /**
     * Filled by cacheLocation under the caller's keys, which may be automatic keys.
     */
    public MutableLiveData<HashMap<String, LocationModel>> getLocationsLive() {
        return globalDataSource.getLocationsByKey();
    }

    /**
     * Returns the temperature-unit LiveData from AppSettings.
     */
    public LiveData<Integer> getRainUnitLive() {
        return appSettings.tempUnitLiveData();
    }

    /**
     * Returns the vip-type LiveData from AppSettings.
     */
    LiveData<Integer> getIntSettingLive() {
        return appSettings.vipTypeLiveData();
    }

    LiveData<List<CityModel>> getCityListLive() {
        return globalDataSource.getCityList();
    }
}
