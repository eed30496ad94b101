package com.quaronia.accurate.weather.network;

import okhttp3.HttpUrl;

/**
 * Where the web APIs are reached. The system property "weather.api.base" (for example
 * "http://127.0.0.1:8080/") replaces the scheme, host and port of every base URL, so that runs and
 * tests reach the local stand-in server; without it each API keeps its own URL.
 */
public final class ApiHosts {
    public static final String BASE_PROPERTY = "weather.api.base";

    private ApiHosts() {
    }

    public static String baseUrl(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl local = HttpUrl.get(base);
        return HttpUrl.get(url).newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }
}
