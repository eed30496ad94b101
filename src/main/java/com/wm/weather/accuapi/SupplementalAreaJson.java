/*
 * Room type converters that turn a list of supplemental administrative area beans into a single
 * JSON string column and parse it back, using a new Gson instance per call.
 */
package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.location.SupplementalAdministrativeAreaBean;

import java.util.List;

public class SupplementalAreaJson {
    @TypeConverter
    public static String toJson(List<SupplementalAdministrativeAreaBean> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public static List<SupplementalAdministrativeAreaBean> fromJson(String str) {
        // The TypeToken subclass preserves the List element type at runtime, so Gson returns
        // SupplementalAdministrativeAreaBean objects and not untyped maps.
        return (List) new Gson().fromJson(str, new TypeToken<List<SupplementalAdministrativeAreaBean>>() {
        }.getType());
    }
}
