package com.quaronia.accurate.weather.network;

import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.WifiAccessPoint;

import g.a.b0;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WifiLocationApi {
    /**
     * All three values go out as query parameters. A null value leaves that parameter out.
     */
    @GET("geolocation/wifi")
    b0<ApiResponse<WifiAccessPoint>> getLocationByWifi(@Query("bssid") String bssid, @Query("v") String version, @Query("data") String data);
}
