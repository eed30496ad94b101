/*
 * String tags stored as a Location's provider name to record which lookup produced it, e.g.
 * SOURCE_IP for IP-based positions.
 */
package com.quaronia.accurate.weather.location;

public @interface LocationSource {
    String SOURCE_BAIDU_SDK = "BAIDU_SDK_LOCATION";
    String SOURCE_REALTIME_SDK = "SDK_REALTIME_LOCATION";
    String SOURCE_ANDROID_SDK = "ANDROID_SDK_LOCATION";
    String SOURCE_MYINIKOV_SDK = "MYINIKOV_SDK_LOCATION";
    String SOURCE_IP = "IP_LOCATION";
    String SOURCE_CACHE = "CACHE_LOCATION";
}
