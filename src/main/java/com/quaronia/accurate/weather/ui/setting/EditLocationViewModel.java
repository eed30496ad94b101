/*
 * Backs the location editor: it exposes settings and repository LiveData to the fragment, holds
 * the editing flag, and starts RxJava loads for the device location and for each city's current
 * conditions. Loaded results are not returned to the caller; they are written into the repository
 * or settings, and the fragment sees them through the LiveData it observes. Every subscription
 * goes into one CompositeDisposable that is disposed when the view model is cleared.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EditLocationViewModel extends AndroidViewModel {

    private LocationRepository locationRepository;
    private WeatherRemoteRepository weatherRepository;
    private WeatherRepository cityManager;
    private AppSettings settings;

    private CompositeDisposable disposables = new CompositeDisposable();
    private WeatherWorkScheduler scheduler;

    /**
     * Set to false in the constructor, so observers get an initial non-editing value.
     */
    private MutableLiveData<Boolean> editingState = new MutableLiveData<>();

    @Inject
    EditLocationViewModel(App app, AppSettings settings, WeatherRepository cityManager, WeatherRemoteRepository weatherRepository, LocationRepository locationRepository, WeatherWorkScheduler scheduler) {
        super(app);
        this.locationRepository = locationRepository;
        this.weatherRepository = weatherRepository;
        this.cityManager = cityManager;
        this.settings = settings;
        this.scheduler = scheduler;
        editingState.setValue(false);
    }

    /**
     * Takes the network location, looks up its city by coordinates, switches to the main thread
     * and turns errors into an empty stream; a found city is stored as the last local key and as
     * the selected location.
     */
    void loadCurrentLocation(Context context) {
        addDisposable(locationRepository.getNetworkLocation(context).flatMap(location -> weatherRepository.getLocationByCoordinates((float) (location.getLatitude()),
                (float) location.getLongitude(), false, false))
                .compose(ObservableSchedulers.computationToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(model -> {
                    if (model != null) {
                        AppSettings.setLastLocalKey(context, model.getKey());
                        cityManager.setSelectedLocation(model);
                    }
                }).subscribe());
    }

    void loadCondition(String key) {
        String realKey = key;
        // Automatic-location keys aren't city keys, so the request uses the selected location's
        // key, or the last stored local key when no location is loaded yet.
        if (CityModel.isAutomaticLocationKey(key)) {
            LocationModel location = getLocation().getValue();
            realKey = location != null ? location.getKey() : AppSettings.getLastLocalKey(App.getAppContext());
        }
        addDisposable(fetchConditions(realKey, true, false)
                .compose(ObservableSchedulers.computationToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(resource -> cityManager.putCurrentCondition(key, resource.data)));
    }

    public void selectCity(String key) {
        settings.setSettingLocation(key);
        scheduler.scheduleRemoteUpdate();
    }

    public MutableLiveData<HashMap<String, CurrentConditionModel>> getConditions() {
        return cityManager.getConditionsMap();
    }

    LiveData<Boolean> isEditing() {
        return editingState;
    }

    public LiveData<Integer> getIconSet() {
        return settings.getIconSetLiveData();
    }

    public LiveData<Integer> getTempUnit() {
        return settings.getTempUnitLiveData();
    }

    LiveData<Integer> getWindUnit() {
        return settings.getVipTypeLiveData();
    }

    LiveData<List<CityModel>> getCities() {
        return cityManager.getSortedCityList();
    }

    LiveData<LocationModel> getLocation() {
        return cityManager.getSelectedLocation();
    }

    LiveData<String> getSelectedKey() {
        return settings.getSettingLocationLiveData();
    }

    /**
     * A missing value counts as false; the method returns the state it just set.
     */
    boolean toggleEditing() {
        Boolean value = editingState.getValue();
        if (value == null) {
            value = false;
        }
        editingState.setValue(!value);
        return !value;
    }

    void setCityKey(String cityKey) {
        settings.setPagerLocation(cityKey);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops any load still running once the view model's owner is gone.
        disposables.dispose();
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    void removeCity(CityModel city) {
        // Cities that are null or have no key are ignored.
        if (city != null && city.getKey() != null) {
            locationRepository.removeCity(city);
        }
    }

    void saveCityOrder(List<CityModel> cities) {
        if (cities != null) {
            locationRepository.saveCities(cities);
        }
    }

    /**
     * Requests conditions with a six-second timeout; a timeout or any error ends the stream empty,
     * so no entry is written for that city.
     */
    private io.reactivex.Observable<Resource<CurrentConditionModel>> fetchConditions(String cityKey, boolean needAlerts, boolean last) {
        return weatherRepository.getCurrentCondition(cityKey, true, needAlerts, last)
                .timeout(6, TimeUnit.SECONDS)
                .onErrorResumeNext(io.reactivex.Observable.empty());

    }

}
