/*
 * Room type converters that store a list of daily forecast beans as one JSON text column and
 * rebuild the list from it, building a new Gson instance on each call.
 */
package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.List;

public class DailyForecastJson {
    @TypeConverter
    public static String toJson(List<DailyForecastBean> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public static List<DailyForecastBean> fromJson(String str) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds DailyForecastBean
        // items instead of generic maps.
        return (List) new Gson().fromJson(str, new TypeToken<List<DailyForecastBean>>() {
        }.getType());
    }
}
