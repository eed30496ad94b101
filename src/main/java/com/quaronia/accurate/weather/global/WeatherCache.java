/*
 * Process-wide weather state kept in LiveData fields and reached through getInstance(). Writers
 * use the setters and put methods, while observers read through the getters. Several writers skip
 * the update when the new value matches the stored one, which spares observers needless
 * notifications. Writers using setValue must run on the main thread, while the postValue ones may
 * run on any thread. The per-key maps are changed in place and then set again as the same HashMap
 * instance.
 */
package com.quaronia.accurate.weather.global;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherCache {
    private MutableLiveData<Resource<CurrentConditionModel>> currentCondition = new MutableLiveData<>();
    private MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecast = new MutableLiveData<>();
    private MutableLiveData<Resource<DailyForecastModel>> dailyForecast = new MutableLiveData<>();
    private MutableLiveData<LocationModel> currentLocation = new MutableLiveData<>();
    private MutableLiveData<LocationModel> selectedLocation = new MutableLiveData<>();
    private MutableLiveData<List<CityModel>> cityList = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, CurrentConditionModel>> currentConditionsByKey = new MutableLiveData<>();
    private MutableLiveData<HashMap<String, LocationModel>> locationsByKey = new MutableLiveData<>();
    private MutableLiveData<Integer> color = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HurricaneInfoBean>>> hurricanes = new MutableLiveData<>();

    private static WeatherCache instance;

    public static final WeatherCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded only when getInstance first touches it, so JVM class
     * initialization creates the single instance lazily, with no explicit locking.
     */
    private static class SingletonHolder {
        private static final WeatherCache INSTANCE = new WeatherCache();
    }

    private WeatherCache() {
    }

    /**
     * Maps each CityModel to its key in list order; it runs only for values stored in cityList,
     * and setCityList never stores null.
     */
    private static List<String> extractKeys(List<CityModel> models) {
        List<String> keys = new ArrayList<>();
        for (CityModel item : models) {
            keys.add(item.getKey());
        }
        return keys;
    }

    /**
     * Each call returns a new derived LiveData, which recomputes the key list whenever cityList
     * changes, and only while it is observed.
     */
    public LiveData<List<String>> getCityKeys() {
        return Transformations.map(cityList, WeatherCache::extractKeys);
    }

    public LiveData<List<CityModel>> getCityList() {
        return cityList;
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {
        return currentCondition;
    }

    public MutableLiveData<HashMap<String, CurrentConditionModel>> getCurrentConditionsByKey() {
        return currentConditionsByKey;
    }

    public LiveData<LocationModel> getSelectedLocation() {
        return selectedLocation;
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecast;
    }

    public LiveData<Resource<List<HurricaneInfoBean>>> getHurricanes() {
        return hurricanes;
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecast;
    }

    public LiveData<LocationModel> getCurrentLocation() {
        return currentLocation;
    }

    public MutableLiveData<HashMap<String, LocationModel>> getLocationsByKey() {
        return locationsByKey;
    }

    public void setColor(int targetColor) {
        // The comparison unboxes the stored value: a stored 5 with a target of 5 skips setValue,
        // while a null stored value means nothing has been set yet, so the write happens.
        Integer value = color.getValue();
        if (value == null || value != targetColor) {
            color.setValue(targetColor);
        }
    }

    public void setCityList(List<CityModel> data) {
        if (null == data) {
            return;
        }
        // When ObjectUtils.equals reports the lists equal, cityList is left untouched and
        // observers get no notification.
        if (!ObjectUtils.equals(data, cityList.getValue())) {
            cityList.setValue(data);
        }
    }

    public void putCurrentCondition(String key, CurrentConditionModel condition) {
        if (condition == null) {
            return;
        }
        // The existing map is reused so entries for other keys survive; the first call creates the
        // map.
        HashMap<String, CurrentConditionModel> map = currentConditionsByKey.getValue();
        if (null == map) {
            map = new HashMap<>();
        }
        CurrentConditionModel current = map.get(key);
        if (null != current) {
            // A new condition is dropped when its temperature is within 0.01 of the stored one and
            // both map to the same icon type. For example, stored 21.50 with new 21.505 returns
            // early, while 21.50 to 21.52, or a change of icon type, is stored.
            if (Math.abs(current.getTempC() - condition.getTempC()) <= 0.01f) {
                if (WeatherIconMapper.getIconType(current.getIconId(), current.isDayTime()) == WeatherIconMapper.getIconType(condition.getIconId(), condition.isDayTime())) {
                    // current not change
                    return;
                }
            }
        }
        map.put(key, condition);
        // Setting the same map instance still notifies observers; setValue requires the main
        // thread.
        currentConditionsByKey.setValue(map);
    }

    public void setCurrentCondition(Resource<CurrentConditionModel> resource) {
        // postValue defers delivery to the main thread, and no equality check is made here.
        this.currentCondition.postValue(resource);
    }

    public void setSelectedLocation(LocationModel data) {
        if (null == data) {
            return;
        }

        // Only key and language are compared, so a model that differs only in its other fields is
        // ignored.
        LocationModel value = selectedLocation.getValue();
        if (value == null || !ObjectUtils.equals(value.getKey(), data.getKey())
                || !ObjectUtils.equals(value.getLanguage(), data.getLanguage())) {
            selectedLocation.setValue(data);
        }
    }

    public void setDailyForecast(Resource<DailyForecastModel> resource) {
        this.dailyForecast.postValue(resource);
    }

    public void setHourlyForecast(Resource<List<HourlyForecastModel>> resource) {
        this.hourlyForecast.postValue(resource);
    }

    public void putLocation(String key, LocationModel locationModel) {
        if (locationModel == null) {
            return;
        }
        HashMap<String, LocationModel> map = locationsByKey.getValue();
        if (map == null) {
            map = new HashMap<>();
        }
        // Applies the same key-and-language test as setSelectedLocation to each map entry; an
        // entry is written, and observers notified, only when it is new or differs in key or
        // language.
        LocationModel domain = map.get(key);
        if (null == domain || !ObjectUtils.equals(domain.getKey(), locationModel.getKey())
                || !ObjectUtils.equals(domain.getLanguage(), locationModel.getLanguage())) {
            map.put(key, locationModel);
            locationsByKey.setValue(map);
        }
    }

    public void setCurrentLocation(LocationModel location) {
        currentLocation.postValue(location);
    }

    public void setHurricanes(Resource<List<HurricaneInfoBean>> resource) {
        // Unlike the other Resource setters, this one uses setValue, so it must be called on the
        // main thread.
        this.hurricanes.setValue(resource);
    }

    public LiveData<Integer> getColor() {
        return color;
    }
}
