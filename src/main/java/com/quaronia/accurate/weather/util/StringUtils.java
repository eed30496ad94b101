package com.quaronia.accurate.weather.util;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    private static final Gson GSON = new Gson();

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    /**
     * Also true for text of spaces only.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * Stored lists are JSON arrays of strings; null stays null so the caller's putString removes
     * the key.
     */
    public static String joinList(List<String> list) {
        return list == null ? null : GSON.toJson(list);
    }

    /**
     * Always a list the caller may change; empty for null or unreadable text.
     */
    public static List<String> parseList(String json) {
        List<String> list = null;
        if (!isEmpty(json)) {
            try {
                list = GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    public static List<String> splitList(String json) {
        return parseList(json);
    }

    /**
     * HTML text with its markup applied.
     */
    public static CharSequence formatText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * HTML text as plain text, tags dropped.
     */
    public static String removeHtml(String html) {
        return formatText(html).toString().trim();
    }
}
