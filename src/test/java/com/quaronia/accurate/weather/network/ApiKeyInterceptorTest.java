package com.quaronia.accurate.weather.network;

import static org.junit.Assert.assertEquals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.repository2.RemoteConfigManager;
import com.quaronia.accurate.weather.repository2.RemoteConfigManagerFactory;
import com.sun.net.httpserver.HttpServer;
import com.weather.ZWeather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.WeatherStubServer;

/**
 * The weather API key comes from remote config (its in-app defaults here) and goes on every request.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiKeyInterceptorTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherStubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void remoteConfigKeyIsAddedToRequests() throws Exception {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        RemoteConfigManager configManager = RemoteConfigManagerFactory.createInstance(remoteConfig);
        configManager.fetchConfig();

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiKeyInterceptor(configManager)).build();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/currentconditions/v1/200001?language=en";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("local-stand-in-key", response.request().url().queryParameter("apikey"));
            assertEquals("en", response.request().url().queryParameter("language"));
        }
    }
}
