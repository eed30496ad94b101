/*
 * State holder for the daily forecast screen. loadForecast starts a remote request through
 * WeatherRemoteRepository and posts the resulting Resource into dailyForecastLiveData, which the
 * fragment observes. The VIP setting stream is passed through from AppSettings rather than stored
 * here, and the AQI and condition streams are exposed only as read-only LiveData.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import javax.inject.Inject;

public class DailyForecastViewModel extends ViewModel {
    private WeatherRemoteRepository forecastRepository;

    private MutableLiveData<Resource<DailyForecastModel>> dailyForecastLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<ForecastAqiV2Model>> aqiLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<CurrentConditionModel>> conditionLiveData = new MutableLiveData<>();
    private AppSettings settingsManager;

    @Inject
    DailyForecastViewModel(AppSettings settingsManager, WeatherRemoteRepository forecastRepository) {
        this.settingsManager = settingsManager;
        this.forecastRepository = forecastRepository;
    }

    private void fetchDailyForecast(String locationKey) {
        // Requests 45 days, which the screens trim to 15 or 30 entries by VIP type; the count must
        // stay at least 30 for VIP users to see a full month.
        forecastRepository.getDailyForecast(45, locationKey, true, false, false)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer())
                .subscribe(dailyForecastModelResource -> {
                    // postValue delivers on the main thread from any thread; if several results
                    // arrive before delivery, observers see only the last one.
                    dailyForecastLiveData.postValue(dailyForecastModelResource);
                });
    }

    public void loadForecast(String key) {
        fetchDailyForecast(key);
    }

    LiveData<Boolean> getDayTimeLiveData() {
        // Builds a new mapped LiveData on each call; it reads true when the condition has no data,
        // so a failed or empty condition counts as daytime.
        return Transformations.map(conditionLiveData, condition -> condition.data == null || (condition.data.isDayTime()));
    }

    LiveData<Resource<ForecastAqiV2Model>> getAqiLiveData() {
        return aqiLiveData;
    }

    LiveData<Resource<DailyForecastModel>> getDailyForecastLiveData() {
        return dailyForecastLiveData;
    }

    LiveData<Integer> getSettingLiveData() {
        return settingsManager.getVipTypeLiveData();
    }

    LiveData<Resource<CurrentConditionModel>> getConditionLiveData() {
        return conditionLiveData;
    }
}
