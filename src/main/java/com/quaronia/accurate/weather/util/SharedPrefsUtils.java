package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quaronia.accurate.weather.App;

import java.util.Arrays;
import java.util.List;

/**
 * json存储读取工具类
 */
public class SharedPrefsUtils {

    private static final String PREFS_NAME = "SaveUtils";

    /**
     * 读取表
     *
     * @param key   键
     * @param clazz class
     * @param <T>   泛型
     * @return {@code clazz}对应的json风格对象
     */
    public static <T> T load(String key, Class<T> clazz) {
        T t = null;
        // An absent key returns null without calling Gson; a malformed stored string is not caught
        // here, unlike in loadList.
        String json = preferences(App.getInstance()).getString(key, null);
        if (json != null) {
            t = new Gson().fromJson(json, clazz);
        }
        return t;
    }

    /**
     * 读取表
     *
     * @param key   键
     * @param clazz class
     * @param <T>   泛型
     * @return {@code clazz}对应的json风格对象列表
     */
    public static <T> List<T> loadList(String key, Class<T[]> clazz) {
        List<T> list = null;
        String json = preferences(App.getInstance()).getString(key, null);
        if (json != null) {
            try {
                T[] dataArray = new Gson().fromJson(json, clazz);
                // Arrays.asList gives a fixed-size list backed by the array, so add or remove
                // throws UnsupportedOperationException.
                list = Arrays.asList(dataArray);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 存表
     *
     * @param key  键
     * @param data 任意值
     */
    public static <T> void save(String key, T data) {
        // apply() writes to disk asynchronously, but reads in this process see the new value at
        // once.
        editor(App.getInstance())
                .putString(key, new Gson().toJson(data))
                .apply();
    }

    /**
     * 存表
     *
     * @param key  键
     * @param data 任意值列表
     */
    public static <T> void saveList(String key, List<T> data) {
        editor(App.getInstance())
                .putString(key, new Gson().toJson(data))
                .apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor(Context context) {
        return preferences(context).edit();
    }
}
