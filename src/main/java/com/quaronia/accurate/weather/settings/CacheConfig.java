/*
 * Holds three shared string-keyed KeyThrottle instances, built with spans of ten days, one day and
 * ten minutes, as static constants for reuse across the app.
 */
package com.quaronia.accurate.weather.settings;

import com.quaronia.accurate.weather.util.KeyThrottle;

import java.util.concurrent.TimeUnit;

public class CacheConfig {
    public static final KeyThrottle<String> CACHE_TEN_DAYS = new KeyThrottle<>(10, TimeUnit.DAYS);
    public static final KeyThrottle<String> CACHE_ONE_DAY = new KeyThrottle<>(1, TimeUnit.DAYS) ;
    public static final KeyThrottle<String> CACHE_TEN_MINUTES = new KeyThrottle<>(10, TimeUnit.MINUTES);
}
