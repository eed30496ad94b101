/*
 * Exercises LocationRepository against an in-memory Room database. Two cities are added, read back
 * from the saved-cities stream once both are stored, checked field by field, and then one is
 * removed. Each test opens its own database and closes it afterwards, so no rows carry over
 * between tests.
 */
package com.quaronia.accurate.weather.repository2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.quaronia.accurate.weather.db.WeatherDb;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The saved cities (table Citys) through LocationRepository and the Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRepositoryTest {

    private WeatherDb db;
    private LocationRepository repository;

    @Before
    public void openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDb.class).build();
        // The second constructor argument, which WeatherRemoteRepositoryTest fills with the API,
        // is null here; these tests only add, read and remove stored rows.
        repository = new LocationRepository(db.getWeatherDao(), null);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /**
     * The stream can emit before the last write lands, so lists are skipped until one has exactly
     * count cities. If none arrives within five seconds, timeout raises an error, and the test
     * fails instead of hanging.
     */
    private List<CityModel> savedCities(int count) {
        return repository.getSavedCities()
                .filter(cities -> cities.size() == count)
                .timeout(5, TimeUnit.SECONDS)
                .blockingFirst();
    }

    /**
     * Builds a city with its country, time zone and position all set, so every field can be
     * compared after the round trip. The longitude is fixed at 2.25 and the offset at 1.5, and
     * order sets the city's place in the list.
     */
    private static CityModel city(String key, String name, int order, double latitude, String zone) {
        LocationModel location = new LocationModel();
        location.setKey(key);
        location.setLocalizedName(name);
        LocationModel.CountryBean country = new LocationModel.CountryBean();
        country.setLocalizedName("Country of " + name);
        location.setCountry(country);
        TimeZoneBean timeZone = new TimeZoneBean();
        timeZone.setName(zone);
        timeZone.setGmtOffset(1.5f);
        location.setTimeZone(timeZone);
        GeoPositionBean position = new GeoPositionBean();
        position.setLatitude(latitude);
        position.setLongitude(2.25);
        location.setGeoPosition(position);
        CityModel city = new CityModel(location);
        city.setOrder(order);
        return city;
    }

    @Test
    public void addedCitiesAreReadBackHighestOrderFirstAndUpdateCityRemovesOne() {
        repository.addCity(city("200001", "London", 1, 51.5, "Europe/London"));
        repository.addCity(city("200002", "Paris", 2, 48.75, "Europe/Paris"));

        List<CityModel> cities = savedCities(2);
        // Paris has order 2 and London order 1, so Paris comes first in the highest-order-first
        // list.
        CityModel paris = cities.get(0);
        assertEquals("200002", paris.getKey());
        assertEquals("Paris", paris.getLocalizedName());
        assertEquals("Country of Paris", paris.getCountryName());
        assertEquals("Europe/Paris", paris.getTimeZone().getName());
        assertEquals(1.5f, paris.getTimeZone().getGmtOffset(), 0f);
        // The latitude set on the location's position is read back through getCountry(), as the
        // repository returns it.
        assertEquals(48.75, paris.getCountry().getGeoPosition().getLatitude(), 0);
        // No administrative area was set, and it stays null after the round trip.
        assertNull(paris.getAdministrativeArea());
        assertEquals("200001", cities.get(1).getKey());

        // The drawer and the home page remove a city through removeCity.
        repository.removeCity(cities.get(1));
        // Waiting for a list of exactly one also waits until the removal has reached the stream.
        assertEquals("200002", savedCities(1).get(0).getKey());
    }
}
