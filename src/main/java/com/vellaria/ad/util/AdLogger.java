package com.vellaria.ad.util;

import android.util.Log;

/**
 * Log output of the ad module. The one-argument form logs under the module's default tag.
 */
public final class AdLogger {
    private static final String DEFAULT_TAG = "AdLogger";

    private AdLogger() {
    }

    public static void log(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
