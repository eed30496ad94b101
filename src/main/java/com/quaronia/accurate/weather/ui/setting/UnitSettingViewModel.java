/*
 * Connects the settings screens to AppSettings and the scheduling services. Setters store a value
 * through the injected AppSettings; most unit and format setters then ask WeatherWorkScheduler to
 * refresh widgets, while the location and update-frequency setters schedule a remote update
 * instead. Getters hand out AppSettings or WeatherRepository LiveData unchanged, so observers see
 * every later write. Toggles flip a flag, then read it back to start or stop the matching service.
 * The one asynchronous lookup keeps its subscription in a CompositeDisposable that onCleared
 * disposes.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.t.StateFlags;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository2.LocationRepository;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;
import com.quaronia.accurate.weather.settings.PressureUnitType;
import com.quaronia.accurate.weather.settings.RainUnitType;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.settings.TimeFormatType;
import com.quaronia.accurate.weather.settings.UpdateFrequencyType;
import com.quaronia.accurate.weather.settings.VisibilityUnitType;
import com.quaronia.accurate.weather.settings.WindUnitType;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.BriefScheduler;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UnitSettingViewModel extends AndroidViewModel {
    private AppSettings settings;
    private LocationRepository locationRepository;
    private WeatherRemoteRepository weatherRemoteRepository;
    private WeatherRepository weatherRepository;
    private WeatherWorkScheduler weatherWorkScheduler;
    /**
     * Holds the subscription made by updateCurrentLocation; disposing it in onCleared stops the
     * lookup from writing settings after the view model is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built by UnitSettingViewModel_Factory; the App passed here is what getApplication returns
     * for the widget and service calls below.
     */
    @javax.inject.Inject
    UnitSettingViewModel(App application, AppSettings settings, WeatherRepository weatherRepository,
                         WeatherRemoteRepository weatherRemoteRepository, LocationRepository locationRepository,
                         WeatherWorkScheduler weatherWorkScheduler) {
        super(application);
        this.settings = settings;
        this.locationRepository = locationRepository;
        this.weatherRemoteRepository = weatherRemoteRepository;
        this.weatherRepository = weatherRepository;
        this.weatherWorkScheduler = weatherWorkScheduler;
    }

    /**
     * The value is stored before refreshWidgets is called, so the refresh runs after the change is
     * saved.
     */
    void setDateFormat(@DateFormatType int dateFormat) {
        settings.setDateFormat(dateFormat);
        weatherWorkScheduler.refreshWidgets(getApplication());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Only stores the value; it does not call refreshWidgets as the other unit setters do.
     */
    void setRainUnit(@RainUnitType int rainUnit) {
        settings.setRainUnit(rainUnit);
    }

    /**
     * UnitSettingDialog only ever passes 0 or 1 here.
     */
    void setTemperatureUnit(@TempUnitType int tempUnit) {
        settings.setTempUnit(tempUnit);
        weatherWorkScheduler.refreshWidgets(getApplication());
    }

    void setTimeFormat(@TimeFormatType int timeFormat) {
        settings.setTimeFormat(timeFormat);
        weatherWorkScheduler.refreshWidgets(getApplication());
    }

    /**
     * Changes how often remote data is fetched, so it reschedules the remote update rather than
     * refreshing widgets.
     */
    void setUpdateFrequency(@UpdateFrequencyType int updateFrequency) {
        settings.setUpdateFrequency(updateFrequency);
        weatherWorkScheduler.scheduleRemoteUpdate();
    }

    void setVisibilityUnit(@VisibilityUnitType int visibilityUnit) {
        settings.setVisibilityUnit(visibilityUnit);
        weatherWorkScheduler.refreshWidgets(getApplication());
    }

    void setWindUnit(@WindUnitType int windUnit) {
        settings.setWindUnit(windUnit);
        weatherWorkScheduler.refreshWidgets(getApplication());
    }

    LiveData<Integer> getPressureUnit() {
        return settings.getPressureUnitLiveData();
    }

    LiveData<Integer> getRainUnit() {
        return settings.getRainUnitLiveData();
    }

    LiveData<Boolean> isDailyWeatherEnabled() {
        return settings.getDailyWeatherLiveData();
    }

    LiveData<Boolean> isNotificationEnabled() {
        return settings.getNotificationLiveData();
    }

    LiveData<Integer> getTemperatureUnit() {
        return settings.getTempUnitLiveData();
    }

    LiveData<Integer> getTimeFormat() {
        return settings.getTimeFormatLiveData();
    }

    LiveData<Integer> getVisibilityUnit() {
        return settings.getVisibilityLiveData();
    }

    LiveData<Integer> getWindUnit() {
        return settings.getWindUnitLiveData();
    }

    LiveData<String> getLocationKey() {
        return settings.getSettingLocationLiveData();
    }

    /**
     * The flag is read back after the toggle, so the branch follows the new state: if briefing was
     * enabled before the call, it is disabled afterwards and the briefing is cancelled.
     */
    void toggleBriefService() {
        settings.toggleDailyWeather();
        if (AppSettings.isDailyWeatherEnabled(getApplication())) {
            BriefScheduler.rescheduleBriefing(getApplication());
        } else {
            BriefScheduler.cancelBriefing(getApplication());
        }
    }

    /**
     * Flips the locker setting that isLockerEnabled exposes. Only turning it on does anything
     * beyond the write; turning it off changes the setting alone.
     */
    void toggleLocker() {
        settings.toggleLocker();
        if (AppSettings.isLockerEnabled(getApplication())) {
            NotificationService.startIfEnabled(getApplication());
        }
    }

    /**
     * Reads the state after flipping it, like the other toggles. Turning it on logs one event,
     * schedules a remote update through the WeatherWorkScheduler singleton rather than the
     * injected field, and starts the notification service. Turning it off logs a different event
     * and closes the notification.
     */
    void toggleNotificationBar() {
        settings.toggleNotification();
        if (AppSettings.isNotificationEnabled(getApplication())) {
            AnalyticsLogger.logEventWithBundle("打开通知栏");
            WeatherWorkScheduler.getInstance().scheduleRemoteUpdate();
            NotificationService.startIfEnabled(getApplication());
        } else {
            AnalyticsLogger.logEventWithBundle("关闭通知栏");
            NotificationService.closeNotificationSwitch(getApplication());
        }
    }

    void setPagerLocation(String locationKey) {
        settings.setPagerLocation(locationKey);
    }

    /**
     * Stores the style through setVipType.
     */
    void setBackgroundStyle(@StateFlags int style) {
        settings.setVipType(style);
    }

    /**
     * Takes a network location fix, narrows its latitude and longitude from double to float, and
     * asks the remote repository for the location at those coordinates with both boolean options
     * false. Work runs on computation threads and results arrive on the main thread, where
     * doOnNext updates the settings and the selected location. subscribe takes no consumer because
     * all the work happens in doOnNext.
     */
    void updateCurrentLocation(Context context) {
        addDisposable(locationRepository.getNetworkLocation(context)
                .flatMap(location -> weatherRemoteRepository
                        .getLocationByCoordinates((float) location.getLatitude(), (float) location.getLongitude(), false, false))
                .compose(ObservableSchedulers.computationToMainTransformer())
                .compose(EmptyOnErrorTransformer.getInstance())
                .doOnNext(model -> {
                    // A null model is skipped, leaving the last stored key and the selected
                    // location unchanged.
                    if (model != null) {
                        AppSettings.setLastLocalKey(context, model.getKey());
                        weatherRepository.setSelectedLocation(model);
                    }
                })
                .subscribe());
    }

    void setPressureUnit(@PressureUnitType int pressureUnit) {
        settings.setPressureUnit(pressureUnit);
        weatherWorkScheduler.refreshWidgets(getApplication());
    }

    LiveData<List<CityModel>> getCities() {
        return weatherRepository.getSortedCityList();
    }

    public LiveData<LocationModel> getCurrentLocation() {
        return weatherRepository.getSelectedLocation();
    }

    /**
     * Returns the VIP-type LiveData from AppSettings, not a separate first-day value.
     */
    LiveData<Integer> getFirstDayOfWeek() {
        return settings.getVipTypeLiveData();
    }

    LiveData<Integer> getDateFormat() {
        return settings.getDateFormatLiveData();
    }

    LiveData<Boolean> isLockerEnabled() {
        return settings.getLockerLiveData();
    }

    /**
     * Stores the key before scheduling the remote update, so the update is planned after the new
     * location is saved.
     */
    public void setSettingLocation(String locationKey) {
        settings.setSettingLocation(locationKey);
        weatherWorkScheduler.scheduleRemoteUpdate();
    }

    private void addDisposable(final Disposable disposable) {
        disposables.add(disposable);
    }
}
