/*
 * Backs the home screen. It relays saved-city lists from the location repository into the weather
 * repository, and turns any Status event on the bus into a true value on the dialog-state LiveData
 * that HomeActivity observes. The other methods pass straight through to the settings and the two
 * repositories and keep no state of their own. Both subscriptions sit in one CompositeDisposable,
 * which is disposed when the view model is cleared.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.t.StateFlags;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.message.Status;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.wm.weather.accuapi.location.CityModel;

import java.util.List;

public class HomeViewModel extends ViewModel {
    private AppSettings settings;
    private WeatherRepository cityRepository;
    private LocationRepository favoriteRepository;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Holds no value until the first Status event; each event posts true, and onCleared sets
     * false.
     */
    private MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();

    /**
     * Both subscriptions start here, so they run for the whole life of the view model, not only
     * while a screen observes it.
     */
    @javax.inject.Inject
    HomeViewModel(AppSettings settings, WeatherRepository cityRepository, LocationRepository favoriteRepository, RemoteConfigManager updateManager) {
        this.settings = settings;
        this.cityRepository = cityRepository;
        this.favoriteRepository = favoriteRepository;

        // Every emitted saved-city list replaces the city list held by the weather repository.
        disposables.add(favoriteRepository.getSavedCities().
                compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(cityRepository::setCityList));

        disposables.add(RxBus.getInstance().toObservable(Status.class)
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(status -> visibleLiveData.postValue(true)));
    }

    public void removeCity(CityModel cityModel) {
        favoriteRepository.removeCity(cityModel);
    }

    LiveData<Boolean> getDialogState() {
        return visibleLiveData;
    }

    public LiveData<List<CityModel>> getCityList() {
        return cityRepository.getSortedCityList();
    }

    public LiveData<List<String>> getCityKeys() {
        return cityRepository.getCityKeys();
    }

    LiveData<String> getPagerPosition() {
        return settings.getPagerPositionLiveData();
    }

    public LiveData<Integer> getUnitSetting() {
        return settings.getVipTypeLiveData();
    }

    void setUnitType(@StateFlags int type) {
        // Stores the value as the VIP type; getUnitSetting reads the same setting back as
        // LiveData.
        settings.setVipType(type);
    }

    void setLocationKey(String key) {
        settings.savePagerPosition(key);
    }

    public void addCity(CityModel cityModel) {
        favoriteRepository.addCity(cityModel);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing first stops further Status events from posting true after the false written
        // next.
        disposables.dispose();
        visibleLiveData.setValue(false);
    }
}
