package com.quaronia.accurate.weather.settings;

import com.quaronia.accurate.weather.util.ExpiringCache;

import java.util.concurrent.TimeUnit;

/**
 * Shared static cache instances built with 10 days, 1 day and 10 minutes.
 */
public class CacheConfig {
    public static final ExpiringCache<String> CACHE_TEN_DAYS = new ExpiringCache<>(10, TimeUnit.DAYS);
    public static final ExpiringCache<String> CACHE_ONE_DAY = new ExpiringCache<>(1, TimeUnit.DAYS) ;
    public static final ExpiringCache<String> CACHE_TEN_MINUTES = new ExpiringCache<>(10, TimeUnit.MINUTES);
}
