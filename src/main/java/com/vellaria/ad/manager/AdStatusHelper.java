/*
 * Stores one flag in private SharedPreferences, whether the first ad show is still pending
 * (default true), and caches it statically after the first read. AdConfig.appContext must be set
 * before the first call.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class AdStatusHelper {
    private static final String PREFS_NAME = "AD_STATUS_HELPER";

    private static final String keyFirstShowAd = "KEY_FIRST_SHOW_AD";

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    private static SharedPreferences getPrefs() {
        return AdConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // 缓存以避免频繁读写
    private static Boolean firstShowCached = null;

    public static boolean isFirstShowAd() {
        if (firstShowCached == null) {
            firstShowCached = getPrefs().getBoolean(keyFirstShowAd, true);
        }
        return firstShowCached;
    }

    /**
     * 标记首次广告展示已完成
     * */
    public static void markFirstShowDone() {
        // Writes false only while the flag is still true, so repeat calls skip the write. The
        // cache becomes false either way.
        if (isFirstShowAd()) {
            getEditor().putBoolean(keyFirstShowAd, false).apply();
        }
        firstShowCached = false;
    }
}
