package com.quaronia.accurate.weather.util;

import okhttp3.Response;

/**
 * Logs API calls through the app's log adapter.
 */
public class Logger {

    public static void logResponse(String url, Response response) {
        com.orhanobut.logger.Logger.d("%s -> %d", url, response.code());
    }

    public static void logError(String url, Throwable error) {
        com.orhanobut.logger.Logger.e(error, "%s failed", url);
    }
}
