/*
 * Process-wide holder of the LiveData streams that carry weather state between screens: current
 * condition, forecasts, automatic and selected locations, the city list and a per-location
 * conditions map. A lazily loaded holder class builds the single instance on the first getInstance
 * call. sortedCityList is derived from cityList and selectedLocation. A new city list is copied in
 * its existing order, and its automatic-location entries are filled from the selected location. A
 * new selected location refills the entries of the list already held. Setters using postValue may
 * run off the main thread, but setCityList uses setValue and must run on it.
 */
package com.quaronia.accurate.weather.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherRepository {
    /**
     * The JVM initialises this nested class, and so builds the instance once, only when
     * getInstance first reads it.
     */
    private static class SingletonHolder {
        private static final WeatherRepository instance = new WeatherRepository();
    }

    public static final WeatherRepository getInstance() {
        return SingletonHolder.instance;
    }

    private MutableLiveData<HashMap<String, CurrentConditionModel>> conditionsMap = new MutableLiveData<>();
    private MutableLiveData<Resource<CurrentConditionModel>> currentCondition = new MutableLiveData<>();
    private MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecast = new MutableLiveData<>();
    private MutableLiveData<Resource<DailyForecastModel>> dailyForecast = new MutableLiveData<>();
    private MutableLiveData<LocationModel> autoLocation = new MutableLiveData<>();
    private MutableLiveData<LocationModel> selectedLocation = new MutableLiveData<>();
    private MutableLiveData<List<CityModel>> cityList = new MutableLiveData<>();
    private MediatorLiveData<List<CityModel>> sortedCityList = new MediatorLiveData<>();
    private HashMap<String, CurrentConditionModel> lastPostedConditions;

    private WeatherRepository() {
        // Runs on each new cityList value. The copy leaves the caller's list untouched, but the
        // CityModel objects are shared, so fillAutoLocationCity changes objects the caller also
        // holds. With no location selected yet, automatic entries are left as they are.
        sortedCityList.addSource(cityList, cityModelList -> {
            ArrayList<CityModel> unsortedList = new ArrayList<>(cityModelList);

            LocationModel currentAuto = selectedLocation.getValue();
            if (currentAuto != null) {
                for (CityModel cityModel : unsortedList) {

                    if (cityModel.isAutomaticLocationCity()) {
                        cityModel.fillAutoLocationCity(currentAuto);
                    }
                }
            }
            sortedCityList.setValue(unsortedList);
        });
        // Before any city list has arrived there is nothing to refill, so the change is ignored
        // here; the cityList source picks the location up later. The held list is edited in place
        // and set again so observers get a new emission.
        sortedCityList.addSource(selectedLocation, autoLocation -> {
            List<CityModel> sortedList = sortedCityList.getValue();
            if (sortedList == null) {
                return;
            }
            for (CityModel cityModel : sortedList) {
                if (cityModel.isAutomaticLocationCity()) {
                    cityModel.fillAutoLocationCity(autoLocation);
                }

            }
            sortedCityList.setValue(sortedList);
        });
    }

    public void setSelectedLocation(LocationModel autoLocation) {
        if (autoLocation == null) {
            return;
        }
        // A location whose key equals the current one is skipped. The check sees only a value
        // already delivered, not one still waiting from an earlier postValue.
        if (selectedLocation.getValue() != null
                && ObjectUtils.equals(selectedLocation.getValue().getKey(), autoLocation.getKey())) {
            return;
        }
        this.selectedLocation.postValue(autoLocation);
    }

    public LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {
        return currentCondition;
    }

    public LiveData<LocationModel> getAutoLocation() {
        return autoLocation;
    }

    public void setAutoLocation(LocationModel autoLocation) {
        this.autoLocation.postValue(autoLocation);
    }

    public LiveData<LocationModel> getSelectedLocation() {
        return selectedLocation;
    }

    public void setCityList(List<CityModel> cityList) {
        if (cityList == null) {
            return;
        }
        // Equal lists are dropped so the derived chains do not re-run.
        if (!ObjectUtils.equals(cityList, this.cityList.getValue())) {
            this.cityList.setValue(cityList);
        }
    }

    public LiveData<List<CityModel>> getSortedCityList() {
        return sortedCityList;
    }

    public LiveData<List<String>> getCityKeys() {
        // Each call builds a new mapped LiveData. It rebuilds the key list, in city-list order, on
        // every cityList change while observed.
        return Transformations.map(cityList, cities -> {
            List<String> keys = new ArrayList<>();
            for (CityModel city : cities) {
                keys.add(city.getKey());
            }
            return keys;
        });
    }

    public void setCurrentCondition(Resource<CurrentConditionModel> currentCondition) {
        this.currentCondition.postValue(currentCondition);
    }

    public LiveData<Resource<DailyForecastModel>> getDailyForecast() {
        return dailyForecast;
    }

    public void setDailyForecast(Resource<DailyForecastModel> dailyForecast) {
        this.dailyForecast.postValue(dailyForecast);
    }

    public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecast() {
        return hourlyForecast;
    }

    public void setHourlyForecast(Resource<List<HourlyForecastModel>> hourlyForecast) {
        this.hourlyForecast.postValue(hourlyForecast);
    }

    public void putCurrentCondition(String locationKey, CurrentConditionModel currentCondition) {
        if (currentCondition == null) {
            return;
        }
        // Starts from the map this method last posted because postValue delivers later and
        // getValue may still hold an older map; two quick puts for different keys both survive.
        HashMap<String, CurrentConditionModel> map = this.lastPostedConditions != null
                ? this.lastPostedConditions : this.conditionsMap.getValue();
        if (map == null) {
            map = new HashMap<>();
        }
        CurrentConditionModel oldCurrentCondition = map.get(locationKey);
        // Posts only for a new key, a changed Celsius temperature or a changed day/night icon
        // index; for example, 21 degrees with the same index is ignored, while 21 to 22 is posted.
        if (oldCurrentCondition == null ||
                oldCurrentCondition.getTempC() != currentCondition.getTempC()
                || WeatherResources.getWeatherCodeIndex(oldCurrentCondition.getIconId(), oldCurrentCondition.isDayTime()) != WeatherResources.getWeatherCodeIndex(currentCondition.getIconId(), currentCondition.isDayTime())) {
            // The last posted map is changed in place before being set back.
            map.put(locationKey, currentCondition);
            this.lastPostedConditions = map;
            this.conditionsMap.postValue(map);
        }
    }

    public MutableLiveData<HashMap<String, CurrentConditionModel>> getConditionsMap() {
        return conditionsMap;
    }
}
