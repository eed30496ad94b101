/*
 * Retrofit interface for one GET to geolocation/wifi that sends bssid, v and data as query
 * parameters and returns an ApiResponse wrapping a GeoPoint.
 */
package com.quaronia.accurate.weather.network;

import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoPoint;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WifiLocationApi {
    @GET("geolocation/wifi")
    Observable<ApiResponse<GeoPoint>> getLocationByWifi(@Query("bssid") String bssid, @Query("v") String version, @Query("data") String data);
}
