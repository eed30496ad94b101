/*
 * Backs the settings drawer by reading and writing AppSettings. Most setters store a value and
 * then either send a visible-update broadcast or enqueue update work through WorkScheduler. The
 * getters return LiveData already held by AppSettings or WeatherCache. loadSettings runs one Rx
 * chain from the network location to a lookup by coordinates and saves the result as the selected
 * location. Its subscription goes into a CompositeDisposable that onCleared disposes.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.BriefAlarmScheduler;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormat2;
import com.quaronia.accurate.weather.setting.TempUnit;
import com.quaronia.accurate.weather.setting.TempUnitSetting;
import com.quaronia.accurate.weather.setting.SwitchState;
import com.quaronia.accurate.weather.setting.UnitType;
import com.quaronia.accurate.weather.settings.PressureUnitType;
import com.quaronia.accurate.weather.settings.RainUnitType;
import com.quaronia.accurate.weather.settings.WindUnitType;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.work.WorkScheduler;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.t.StateFlags;

public class DrawerSettingViewModel extends AndroidViewModel {
    private AppSettings appSettings;
    private WeatherCache globalDataSource;
    private WeatherRepository2 weatherRepository;
    private LocationRepository locationRepository;
    private WorkScheduler remoteUpdateManager;

    /**
     * Holds the loadSettings subscriptions until onCleared; each loadSettings call adds another
     * one.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built by dependency injection; the fragment gets it through the injected
     * ViewModelProvider.Factory.
     */
    @Inject
    DrawerSettingViewModel(App app, AppSettings appSettings, WeatherCache globalDataSource,
                           WeatherRepository2 weatherRepository,
                           LocationRepository locationRepository,
                           WorkScheduler remoteUpdateManager) {
        super(app);
        this.appSettings = appSettings;
        this.locationRepository = locationRepository;
        this.weatherRepository = weatherRepository;
        this.globalDataSource = globalDataSource;
        this.remoteUpdateManager = remoteUpdateManager;
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    private ObservableSource<LocationModel> fetchWeatherForLocation(Location location) throws Exception {
        // Narrows the double coordinates to float before the lookup; the three boolean flags are
        // passed as given.
        return weatherRepository.getLocationByCoords((float) location.getLatitude(), (float) location.getLongitude(), true, false, false);
    }

    private void saveLocation(Context context, LocationModel location) throws Exception {
        // A null model is ignored; otherwise the key is stored before the model is published to
        // WeatherCache.
        if (location != null) {
            AppSettings.setLastLocalKey(context, location.getKey());
            globalDataSource.setSelectedLocation(location);
        }
    }

    void toggleBriefNotification() {
        appSettings.toggleDailyWeather();
        // Reads the switch after toggling, so the new state decides between rescheduling and
        // cancelling.
        if (AppSettings.isDailyWeatherSwitchOn(getApplication())) {
            BriefAlarmScheduler.rescheduleBriefing(getApplication());
        } else {
            BriefAlarmScheduler.cancelAllSchedules(getApplication());
        }
    }

    void setDateFormat(@DateFormat2 int dateFormat) {
        appSettings.setDateFormat(dateFormat);
        // Persists first, so anything reacting to the broadcast reads the new value.
        remoteUpdateManager.sendVisibleUpdateBroadcast(getApplication());
    }

    void toggleNotification() {
        appSettings.toggleNotification();
        // Reads the state after the toggle. Turning it on also enqueues update work through
        // WorkScheduler.getInstance() rather than the injected remoteUpdateManager.
        if (AppSettings.isNotificationSwitchOn(getApplication())) {
            AnalyticsHelper.logEvent2("打开通知栏");
            WorkScheduler.getInstance().enqueueUpdateWork();
            NotificationService.openNotificationSwitch(getApplication());
        } else {
            AnalyticsHelper.logEvent2("关闭通知栏");
            NotificationService.closeNotificationSwitch(getApplication());
        }
    }

    void setPressureUnit(@PressureUnitType int pressure) {
        appSettings.setPressureUnit(pressure);
        remoteUpdateManager.sendVisibleUpdateBroadcast(getApplication());
    }

    void setRainUnit(@RainUnitType int rainUnit) {
        // Only persists the value; unlike the other unit setters, it sends no broadcast.
        appSettings.setRainUnit(rainUnit);
    }

    void setTemperatureUnit(@TempUnit int unit) {
        appSettings.setTempUnit(unit);
        remoteUpdateManager.sendVisibleUpdateBroadcast(getApplication());
    }

    void setTimeFormat(@TempUnitSetting int format) {
        appSettings.setTimeFormat(format);
        remoteUpdateManager.sendVisibleUpdateBroadcast(getApplication());
    }

    /**
     * Enqueues the update work, rather than only redrawing like the unit setters.
     */
    void setAlertMode(@SwitchState int mode) {
        appSettings.setAlertMode(mode);
        remoteUpdateManager.enqueueUpdateWork();
    }

    void setVisibilityUnit(@UnitType int unit) {
        appSettings.setVisibilityUnit(unit);
        remoteUpdateManager.sendVisibleUpdateBroadcast(getApplication());
    }

    void setWindUnit(@WindUnitType int unit) {
        appSettings.setWindUnit(unit);
        remoteUpdateManager.sendVisibleUpdateBroadcast(getApplication());
    }

    public void selectLocation(String locationKey) {
        // This sets the setting location and enqueues update work, while saveLocationKey only sets
        // the pager location.
        appSettings.setSettingLocation(locationKey);
        remoteUpdateManager.enqueueUpdateWork();
    }

    void saveLocationKey(String key) {
        appSettings.setPagerLocation(key);
    }

    void setVipType(@StateFlags int vipType) {
        appSettings.setVipType(vipType);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here cancels a loadSettings chain still running when the view model is
        // cleared.
        disposables.dispose();
    }

    LiveData<List<CityModel>> getCityList() {
        return globalDataSource.getCityList();
    }

    public LiveData<LocationModel> getLocation() {
        return globalDataSource.getSelectedLocation();
    }

    LiveData<Integer> getVipType() {
        return appSettings.vipTypeLiveData();
    }

    LiveData<Integer> getDateFormat() {
        return appSettings.dateFormatLiveData();
    }

    LiveData<Integer> getPressureUnit() {
        return appSettings.pressureUnitLiveData();
    }

    LiveData<Integer> getRainUnit() {
        return appSettings.rainUnitLiveData();
    }

    LiveData<Boolean> getNotificationEnabled() {
        return appSettings.notificationSwitchLiveData();
    }

    LiveData<Boolean> getAutoLocateEnabled() {
        // Returns the daily weather switch LiveData, which the fragment binds to its daily weather
        // switch.
        return appSettings.dailyWeatherSwitchLiveData();
    }

    LiveData<Integer> getTemperatureUnit() {
        return appSettings.tempUnitLiveData();
    }

    LiveData<Integer> getTimeFormat() {
        return appSettings.timeFormatLiveData();
    }

    LiveData<Integer> getVisibilityUnit() {
        return appSettings.visibilityUnitLiveData();
    }

    LiveData<Integer> getWindUnit() {
        return appSettings.windUnitLiveData();
    }

    void loadSettings(Context context) {
        // The coordinate lookup runs inside flatMap, both transformers come next, and saveLocation
        // sits after them in doOnNext. subscribe() takes no consumer, so saving is the only
        // effect, and the Disposable is kept for onCleared.
        addDisposable(locationRepository.getNetworkLocation(context)
                .flatMap(location -> fetchWeatherForLocation(location))
                .compose(ObservableSchedulers.ioToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(location -> saveLocation(context, location))
                .subscribe());
    }

    LiveData<String> getLocationName() {
        return appSettings.settingLocationLiveData();
    }
}
