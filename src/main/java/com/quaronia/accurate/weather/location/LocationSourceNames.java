/*
 * Provider strings that the location sources set on each Location they emit, so callers can tell
 * which source produced a fix.
 */
package com.quaronia.accurate.weather.location;

public @interface LocationSourceNames {
    String ANDROID_SDK_SOURCE = "ANDROID_SDK_LOCATION";
    String BAIDU_SDK_SOURCE = "BAIDU_SDK_LOCATION";
    String MYLNIKOV_SDK_SOURCE = "MYINIKOV_SDK_LOCATION";
    String IP_SOURCE = "IP_LOCATION";
    String SDK_REALTIME_SOURCE = "SDK_REALTIME_LOCATION";
    String CACHE_SOURCE = "CACHE_LOCATION";
}
