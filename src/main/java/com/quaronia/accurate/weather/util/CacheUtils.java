package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quaronia.accurate.weather.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists kept across launches as JSON, one entry per key.
 */
public class CacheUtils {
    private static final String PREFS_NAME = "data_cache";
    private static final Gson GSON = new Gson();

    private static SharedPreferences getPrefs() {
        return App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static <T> void put(String key, List<T> list) {
        getPrefs().edit().putString(key, GSON.toJson(list)).apply();
    }

    /**
     * Null when nothing is stored under the key or it can't be read back.
     */
    public static <T> List<T> getList(String key, Class<T[]> arrayType) {
        String json = getPrefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            T[] items = GSON.fromJson(json, arrayType);
            return items == null ? null : new ArrayList<>(Arrays.asList(items));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
