package com.quaronia.accurate.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.network.ApiKeyInterceptor;
import com.quaronia.accurate.weather.testing.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The remote configuration App reads at its start (the in-app defaults, as no fetch
 * answers here), and the weather API key it holds on every request.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @Test
    public void startReadsTheDefaults() {
        App app = (App) RuntimeEnvironment.getApplication();
        // A key with no value would read as false and as an empty key; the key is stored base64.
        assertTrue(app.initializer.getShowAd());
        assertEquals("local-stand-in-key", app.initializer.getApiKey());
    }

    @Test
    public void theKeyGoesOnRequests() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiKeyInterceptor(app.initializer)).build();
        HttpUrl url = HttpUrl.get(ApiHosts.baseUrl("https://api.accuweather.com/")).resolve("currentconditions/v1/200001?language=en");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("local-stand-in-key", response.request().url().queryParameter("apikey"));
            assertEquals("en", response.request().url().queryParameter("language"));
        }
    }
}
