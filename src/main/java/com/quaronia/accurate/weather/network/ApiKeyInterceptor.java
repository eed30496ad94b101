/*
 * OkHttp interceptor that appends an apikey query parameter to every outgoing URL, reading the key
 * from RemoteConfigManager on each request. It logs the response or the error under a short label
 * taken from the request path.
 */
package com.quaronia.accurate.weather.network;

import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.util.Logger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiKeyInterceptor implements Interceptor {
    private RemoteConfigManager prefs;

    @Inject
    public ApiKeyInterceptor(RemoteConfigManager prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url;
        try {
            // The label is the first path segment, or the third when the first is forecasts:
            // /forecasts/v1/daily/5day gives daily. A path too short for these indexes falls back
            // to url_error.
            List<String> segments = request.url().pathSegments();
            url = segments.get(0);
            if ("forecasts".equalsIgnoreCase(url)) {
                url = segments.get(2);
            }
        } catch (Exception e) {
            url = "url_error";
        }

        try {
            Response response = chain.proceed(request
                    .newBuilder()
                    .url(request
                            .url()
                            .newBuilder()
                            .addQueryParameter("apikey", prefs.getApiKey()).build())
                    .build());
            Logger.logResponse(url, response);
            return response;
        } catch (Exception e) {
            Logger.logError(url, e);
            // The failure is logged and then rethrown, so callers still see it.
            throw e;
        }
    }
}
