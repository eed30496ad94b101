package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.BriefAlarmScheduler;
import com.quaronia.accurate.weather.setting.AlertMode;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormat2;
import com.quaronia.accurate.weather.setting.PressureUnit;
import com.quaronia.accurate.weather.setting.RainUnit;
import com.quaronia.accurate.weather.setting.TempUnit;
import com.quaronia.accurate.weather.setting.TempUnitSetting;
import com.quaronia.accurate.weather.setting.UnitType;
import com.quaronia.accurate.weather.setting.WindUnit;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.SingleSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import vip.VipType;

/**
 * Settings changes from the drawer. Most setters store the value first, then ask the scheduler for
 * an update so that update sees the new value.
 */
public class DrawerSettingViewModel extends AndroidViewModel {
    private AppSettings appSettings;
    private WeatherCache globalDataSource;
    private WeatherRepository2 weatherRepository;
    private WeatherRepository locationRepository;
    private WorkScheduler remoteUpdateManager;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    DrawerSettingViewModel(App app, AppSettings appSettings, WeatherCache globalDataSource,
                           WeatherRepository2 weatherRepository,
                           WeatherRepository locationRepository,
                           WorkScheduler remoteUpdateManager) {
        super(app);
        this.appSettings = appSettings;
        this.locationRepository = locationRepository;
        this.weatherRepository = weatherRepository;
        this.globalDataSource = globalDataSource;
        this.remoteUpdateManager = remoteUpdateManager;
    }

    private void addDisposable(Disposable disposable) {
        // Tracked so that onCleared disposes the pending location request.
        disposables.add(disposable);
    }

    private ObservableSource<LocationModel> fetchWeatherForLocation(Location location) throws Exception {
        // Coordinates are narrowed from double to float before the lookup.
        return weatherRepository.getLocationByGeoPosition((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
    }

    private void saveLocation(Context context, LocationModel location) throws Exception {
        // A null result is ignored. The key is stored before the shared cache receives the
        // location.
        if (location != null) {
            AppSettings.setAutoLocationKey(context, location.getKey());
            globalDataSource.setLocation(location);
        }
    }

    void toggleBriefNotification() {
        appSettings.toggleBriefNotification();
        // The state is read back after the toggle, so the alarm follows the new value: scheduled
        // when enabled, cancelled when disabled.
        if (AppSettings.isBriefNotificationEnabled(getApplication())) {
            BriefAlarmScheduler.schedule(getApplication());
        } else {
            BriefAlarmScheduler.cancel(getApplication());
        }
    }

    void setDateFormat(@DateFormat2 int dateFormat) {
        appSettings.setDateFormat(dateFormat);
        remoteUpdateManager.requestUpdate(getApplication());
    }

    void toggleNotification() {
        appSettings.toggleNotification();
        // Decides from the state after toggling. Enabling requests a refresh before starting the
        // service; disabling only stops it.
        if (AppSettings.isNotificationEnabled(getApplication())) {
            AnalyticsHelper.logEvent("打开通知栏");
            WorkScheduler.getInstance().requestRefresh();
            NotificationService.start(getApplication());
        } else {
            AnalyticsHelper.logEvent("关闭通知栏");
            NotificationService.stop(getApplication());
        }
    }

    void setPressureUnit(@PressureUnit int pressure) {
        appSettings.setPressureUnit(pressure);
        remoteUpdateManager.requestUpdate(getApplication());
    }

    void setRainUnit(@RainUnit int rainUnit) {
        // Unlike the other unit setters, this requests no update.
        appSettings.setRainUnit(rainUnit);
    }

    void setTemperatureUnit(@TempUnit int unit) {
        appSettings.setTempUnit(unit);
        remoteUpdateManager.requestUpdate(getApplication());
    }

    void setTimeFormat(@TempUnitSetting int format) {
        appSettings.setTimeFormat(format);
        remoteUpdateManager.requestUpdate(getApplication());
    }

    /**
     * Uses requestRefresh, not requestUpdate like the unit setters.
     */
    void setAlertMode(@AlertMode int mode) {
        appSettings.setAlertMode(mode);
        remoteUpdateManager.requestRefresh();
    }

    void setVisibilityUnit(@UnitType int unit) {
        appSettings.setVisibilityUnit(unit);
        remoteUpdateManager.requestUpdate(getApplication());
    }

    void setWindUnit(@WindUnit int unit) {
        appSettings.setWindUnit(unit);
        remoteUpdateManager.requestUpdate(getApplication());
    }

    /**
     * Selecting a location also requests a refresh, whereas saveLocationKey below only stores the
     * key.
     */
    public void selectLocation(String locationKey) {
        appSettings.selectLocationKey(locationKey);
        remoteUpdateManager.requestRefresh();
    }

    void saveLocationKey(String key) {
        appSettings.setCurrentCityKey(key);
    }

    void setVipType(@VipType int vipType) {
        appSettings.setVipType(vipType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the location chain started by loadSettings if it is still running.
        disposables.dispose();
    }

    LiveData<List<CityModel>> getCityList() {
        return globalDataSource.getCities();
    }

    public LiveData<LocationModel> getLocation() {
        return globalDataSource.getLocation();
    }

    LiveData<Integer> getVipType() {
        return appSettings.observeVipType();
    }

    LiveData<Integer> getDateFormat() {
        return appSettings.observeDateFormat();
    }

    LiveData<Integer> getPressureUnit() {
        return appSettings.observePressureUnit();
    }

    LiveData<Integer> getRainUnit() {
        return appSettings.observeRainUnit();
    }

    LiveData<Boolean> getNotificationEnabled() {
        return appSettings.observeNotificationEnabled();
    }

    LiveData<Boolean> getAutoLocateEnabled() {
        return appSettings.observeAutoLocateEnabled();
    }

    LiveData<Integer> getTemperatureUnit() {
        return appSettings.observeTempUnit();
    }

    LiveData<Integer> getTimeFormat() {
        return appSettings.observeTimeFormat();
    }

    LiveData<Integer> getVisibilityUnit() {
        return appSettings.observeVisibilityUnit();
    }

    LiveData<Integer> getWindUnit() {
        return appSettings.observeWindUnit();
    }

    void loadSettings(Context context) {
        // Steps: get the device location, look up the matching LocationModel, apply schedulers and
        // transformers, then store each result through saveLocation.
        addDisposable(locationRepository.requestLocation(context)
                .flatMap(location -> fetchWeatherForLocation(location))
                .compose(SingleSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(location -> saveLocation(context, location))
                .subscribe());
    }

    LiveData<String> getLocationName() {
        return appSettings.observeLocationName();
    }
}
