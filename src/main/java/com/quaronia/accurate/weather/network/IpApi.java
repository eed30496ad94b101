/*
 * Retrofit interface with one GET to getip.aspx, resolved against the client's base URL, returning
 * the raw body.
 */
package com.quaronia.accurate.weather.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface IpApi {
    @GET("getip.aspx")
    Observable<ResponseBody> getIpAddress();
}
