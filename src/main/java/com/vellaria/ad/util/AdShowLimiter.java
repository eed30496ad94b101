package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily cap on interstitial shows. Every show is counted per local day; once the count reaches
 * DAILY_LIMIT the low-price interstitial is neither shown nor preloaded until the next day.
 */
public final class AdShowLimiter {
    private static final String PREFS_NAME = "ad_show_limiter";
    private static final String KEY_DAY = "day";
    private static final String KEY_COUNT = "count";
    private static final int DAILY_LIMIT = 10;

    private AdShowLimiter() {
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Starts a new count when the stored day is not today. */
    public static void update(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String day = today();
        if (!day.equals(prefs.getString(KEY_DAY, null))) {
            prefs.edit().putString(KEY_DAY, day).putInt(KEY_COUNT, 0).apply();
        }
    }

    public static boolean canShow(Context context) {
        update(context);
        return getPrefs(context).getInt(KEY_COUNT, 0) < DAILY_LIMIT;
    }

    /** A preload is worth it only while a show would still be allowed today. */
    public static boolean shouldPreload(Context context) {
        return canShow(context);
    }

    public static void recordShow(Context context) {
        update(context);
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putInt(KEY_COUNT, prefs.getInt(KEY_COUNT, 0) + 1).apply();
    }
}
