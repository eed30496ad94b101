/*
 * Robolectric tests that build one Retrofit client for AccuWeatherApi against the local server.
 * They check two things: that an automatic-location copy of a LocationModel keeps the place's data
 * while the original stays unchanged, and that a daily forecast read in metric and in imperial
 * units gives matching temperatures. Each call is read synchronously with blockingFirst.
 */
package com.wm.weather.accuapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rules of the models that the city list and the forecast pages rest on, read from answers of the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationModelTest {

    /**
     * Shared by both tests and set only in startServer.
     */
    private static AccuWeatherApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
        // The base URL comes from ApiHosts.baseUrl given the public host. Gson converts the
        // bodies, and the RxJava2 adapter lets the API methods return reactive types that the
        // tests read with blockingFirst.
        api = new Retrofit.Builder()
                .baseUrl(ApiHosts.baseUrl("https://api.accuweather.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AccuWeatherApi.class);
    }

    @Test
    public void autoLocationCopyKeepsThePlaceUnderTheAutomaticKey() {
        // The server gives the city nearest the asked position, which for these coordinates is
        // Sydney; the language is set by hand because the copy must carry it over.
        LocationModel sydney = api.getGeoPositionLocation("-33.9,151.2", "en", true, false).blockingFirst();
        sydney.setLanguage("en");

        LocationModel auto = sydney.toAutoLocationCity();

        assertTrue(auto.isAutoLocationCity());
        assertTrue(CityModel.isAutomaticLocationKey(auto.getKey()));
        assertEquals("Sydney", auto.getLocationName());
        assertEquals("New South Wales", auto.getAdminName());
        assertEquals("Australia", auto.getCountryName());
        assertEquals("Australia/Sydney", auto.getTimeZone().getName());
        assertEquals(-33.8688, auto.getLatitude(), 1e-9);
        assertEquals(151.2093, auto.getLongitude(), 1e-9);
        assertEquals("en", auto.getLanguage());
        assertFalse(sydney.isAutoLocationCity());
    }

    @Test
    public void dailyTemperaturesAgreeInBothUnitSystems() {
        String key = api.autocompleteCities("Mosc", "en").blockingFirst().get(0).getKey();
        // The two requests differ only in their last argument, which selects metric or imperial
        // units.
        DailyForecastBean metric = api.getDailyForecast(1, key, "en", true, true).blockingFirst().dailyForecasts.get(0);
        DailyForecastBean imperial = api.getDailyForecast(1, key, "en", true, false).blockingFirst().dailyForecasts.get(0);

        // Each model is expected to give both units whatever system it was read in, within one
        // degree, since each answer is rounded to one decimal in its own unit. The last check
        // applies F = C × 1.8 + 32, for example 20 °C to 68 °F.
        assertEquals(metric.getTempMaxC(), imperial.getTempMaxC(), 1f);
        assertEquals(metric.getTempMinF(), imperial.getTempMinF(), 1f);
        assertEquals(metric.getTempMaxC() * 1.8f + 32, metric.getTempMaxF(), 1.5f);
    }
}
