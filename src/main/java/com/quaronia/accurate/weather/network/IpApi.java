package com.quaronia.accurate.weather.network;

import g.a.b0;

import j.f0;

import retrofit2.http.GET;

public interface IpApi {
    /**
     * Relative path. The host comes from the Retrofit instance that creates this.
     */
    @GET("getip.aspx")
    b0<f0> getIpAddress();
}
