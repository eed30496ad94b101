/*
 * Runs WeatherRemoteRepository and LocationRepository with a Retrofit API pointed through ApiHosts
 * at the local server, using an in-memory Room database as the cache. setUp builds a new client,
 * database and pair of repositories for each test, and both repositories share one DAO. The client
 * counts current-conditions requests, so a test can tell a server read from a Room read. The tests
 * check that the location, current conditions and a five-day forecast are stored and read back
 * alike. They also check that stored conditions are reused until the main clock passes ten
 * minutes, and that two searched cities get different forecasts.
 */
package com.quaronia.accurate.weather.repository2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.network.ApiHosts;
import com.quaronia.accurate.weather.util.DisplayUtils;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.wm.weather.accuapi.AccuWeatherApi;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The weather repository against the stand-in server, with Room as its cache, and the city search
 * of the location repository.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRemoteRepositoryTest {

    private WeatherDb db;
    private WeatherRemoteRepository repository;
    /**
     * JUnit makes a new test instance for each test method, so this count starts at zero in every
     * test.
     */
    private final AtomicInteger currentConditionRequests = new AtomicInteger();

    private LocationRepository locationRepository;

    /**
     * The server is started once for the class, before any setUp builds a client against it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // Counts only requests whose path starts with /currentconditions/ and passes every request
        // on unchanged.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().startsWith("/currentconditions/")) {
                currentConditionRequests.incrementAndGet();
            }
            return chain.proceed(chain.request());
        }).build();
        // As AppModule builds it.
        AccuWeatherApi api = new Retrofit.Builder()
                .client(client)
                .baseUrl(ApiHosts.baseUrl("https://api.accuweather.com/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AccuWeatherApi.class);
        // Each test gets a new in-memory database, so the first read of any key always finds Room
        // empty.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDb.class).build();
        repository = WeatherRemoteRepositoryFactory.createInstance(db.getWeatherDao(), api);
        locationRepository = new LocationRepository(db.getWeatherDao(), api);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /**
     * Waits up to ten seconds for the stream to complete and returns its last item. A stream that
     * never completes fails on the timeout, and an empty one fails in blockingLast.
     */
    private static <T> T last(Observable<T> observable) {
        return observable.timeout(10, TimeUnit.SECONDS).blockingLast();
    }

    @Test
    public void locationConditionsAndForecastComeFromTheServerThroughRoom() {
        LocationModel paris = last(repository.getLocationByKey("200002"));
        assertEquals("Paris", paris.getLocalizedName());
        // Reads the row straight from the DAO, keyed by the current language, to show that the
        // location was written to Room as well as returned.
        LocationModel stored = last(db.getWeatherDao().observeLocationByKey("200002", DisplayUtils.getLanguage()));
        assertEquals("Paris", stored.getLocalizedName());
        assertEquals(48.8566, stored.getGeoPosition().getLatitude(), 1e-4);
        assertEquals("Europe/Paris", stored.getTimeZone().getName());

        // A later read with the last argument true is compared with this one field by field, to
        // show the stored conditions match what the server returned.
        Resource<CurrentConditionModel> current = last(repository.getCurrentCondition("200002", true, true, false));
        assertEquals(ResourceStatus.SUCCESS, current.status);
        CurrentConditionModel storedCurrent = last(repository.getCurrentCondition("200002", true, true, true)).data;
        assertEquals(current.data.getEpochTime(), storedCurrent.getEpochTime());
        assertEquals(current.data.getTempC(), storedCurrent.getTempC(), 0);
        assertEquals(current.data.getWeatherDesc(), storedCurrent.getWeatherDesc());

        Resource<DailyForecastModel> daily = last(repository.getDailyForecast(5, "200002", true, true, false));
        assertEquals(ResourceStatus.SUCCESS, daily.status);
        DailyForecastModel storedDaily = last(repository.getDailyForecast(5, "200002", true, true, true)).data;
        // Asking for 5 days stores all five; the fifth day's date ties the stored list to the one
        // the server sent.
        assertEquals(5, storedDaily.dailyForecasts.size());
        assertEquals(daily.data.dailyForecasts.get(4).getEpochDate(), storedDaily.dailyForecasts.get(4).getEpochDate());
    }

    @Test
    public void freshConditionsComeFromRoomAndExpiredOnesFromTheServer() {
        // The first read finds Room empty; the second may ask again (the ten-minute throttle is
        // kept per process, not per row), after which the stored row counts as fresh.
        assertEquals(ResourceStatus.SUCCESS, last(repository.getCurrentCondition("200003", false, true, false)).status);
        assertEquals(ResourceStatus.SUCCESS, last(repository.getCurrentCondition("200003", false, true, false)).status);
        // The count after the two warm-up reads is the baseline for the rest of the test.
        int asked = currentConditionRequests.get();

        Resource<CurrentConditionModel> cached = last(repository.getCurrentCondition("200003", false, true, false));
        assertEquals(ResourceStatus.SUCCESS, cached.status);
        // An unchanged count means the third read was answered from Room without a request.
        assertEquals(asked, currentConditionRequests.get());

        // Ten minutes on, the stored conditions count as expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(ResourceStatus.SUCCESS, last(repository.getCurrentCondition("200003", false, true, false)).status);
        // Past the ten-minute mark the read asks the server exactly once more: 11 minutes on the
        // main clock takes the count from asked to asked + 1.
        assertEquals(asked + 1, currentConditionRequests.get());
    }

    @Test
    public void twoCitiesFoundBySearchHaveTheirOwnForecasts() {
        // Each search sends a partial name ("par", "Tok") and keeps the first match.
        CityModel paris = last(locationRepository.searchCities("par")).get(0);
        CityModel tokyo = last(locationRepository.searchCities("Tok")).get(0);
        assertEquals("Paris", paris.getLocalizedName());
        assertEquals("Tokyo", tokyo.getLocalizedName());

        List<Integer> parisHighs = highs(last(repository.getDailyForecast(5, paris.getKey(), true, true, false)).data);
        List<Integer> tokyoHighs = highs(last(repository.getDailyForecast(5, tokyo.getKey(), true, true, false)).data);
        assertEquals(5, parisHighs.size());
        assertEquals(5, tokyoHighs.size());
        // Different lists show that each key got its own forecast, and more than one distinct high
        // rules out the same value on every day.
        assertNotEquals(parisHighs, tokyoHighs);
        assertNotEquals(1, parisHighs.stream().distinct().count());
    }

    /**
     * Collects each day's maximum in Celsius in forecast order, so two forecasts can be compared
     * as lists.
     */
    private static List<Integer> highs(DailyForecastModel forecast) {
        List<Integer> highs = new ArrayList<>();
        for (DailyForecastBean day : forecast.dailyForecasts) {
            highs.add(day.getTempMaxC());
        }
        return highs;
    }
}
