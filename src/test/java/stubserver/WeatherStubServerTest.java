package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sun.net.httpserver.HttpServer;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class WeatherStubServerTest {

    private HttpServer server;
    private AccuWeatherApi api;

    @Before
    public void startServer() throws Exception {
        server = WeatherStubServer.start(0);
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AccuWeatherApi.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void twoCitiesFoundByTextHaveTheirOwnForecasts() {
        CityModel paris = api.autocompleteCities("par", "en").blockingFirst().get(0);
        CityModel tokyo = api.autocompleteCities("Tok", "en").blockingFirst().get(0);
        assertEquals("Paris", paris.getLocalizedName());
        assertEquals("France", paris.getCountryName());
        assertEquals("Tokyo", tokyo.getLocalizedName());
        assertEquals("Tokyo", tokyo.getAdministrativeName());

        List<Integer> parisHighs = highs(api.getDailyForecast(5, paris.getKey(), "en", true, true).blockingFirst());
        List<Integer> tokyoHighs = highs(api.getDailyForecast(5, tokyo.getKey(), "en", true, true).blockingFirst());
        assertEquals(5, parisHighs.size());
        assertEquals(5, tokyoHighs.size());
        assertNotEquals(parisHighs, tokyoHighs);
        assertNotEquals(1, parisHighs.stream().distinct().count());
    }

    private static List<Integer> highs(DailyForecastModel forecast) {
        List<Integer> highs = new ArrayList<>();
        for (DailyForecastBean day : forecast.dailyForecasts) {
            highs.add(day.getTempMaxC());
        }
        return highs;
    }
}
