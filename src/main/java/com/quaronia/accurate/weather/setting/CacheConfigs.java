package com.quaronia.accurate.weather.setting;

import com.quaronia.accurate.weather.util.KeyThrottle;

import java.util.concurrent.TimeUnit;

// 缓存配置
public class CacheConfigs {

    // 长期缓存
    public static final KeyThrottle<String> LONG_TERM_CACHE = new KeyThrottle<>(10, TimeUnit.DAYS);
    // 每天更新一次的内容
    public static final KeyThrottle<String> DAILY_CACHE = new KeyThrottle<>(1, TimeUnit.DAYS);
    // 短期缓存
    public static final KeyThrottle<String> SHORT_TERM_CACHE = new KeyThrottle<>(10, TimeUnit.MINUTES);
}
