package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import com.quaronia.accurate.weather.db.WeatherDb;
import com.wm.weather.accuapi.location.CityModel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home tests share: cities saved in the app's own database before the start (the stand-in
 * server knows them by key), and the weather pages of a running HomeActivity.
 */
final class HomeScreens {
    static final String REYKJAVIK = "200016";
    static final String SINGAPORE = "200033";

    private HomeScreens() {
    }

    /** Saves the cities as the city search would; the first one gets the highest order (first page). */
    static void saveCities(String... keyNamePairs) {
        WeatherDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        List<CityModel> cities = new ArrayList<>();
        for (int i = 0; i < keyNamePairs.length; i += 2) {
            CityModel city = new CityModel();
            city.setKey(keyNamePairs[i]);
            city.setLocalizedName(keyNamePairs[i + 1]);
            city.setOrder(keyNamePairs.length - i);
            cities.add(city);
        }
        db.getWeatherDao().insertCities(cities);
        db.close();
    }

    /** The keys of the saved cities (table Citys), as the app's database holds them now. */
    static List<String> savedCityKeys() {
        WeatherDb db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WeatherDb.class, "NSWeather.db").allowMainThreadQueries().build();
        List<String> keys = new ArrayList<>();
        for (CityModel city : db.getWeatherDao().getCities().blockingFirst()) {
            keys.add(city.getKey());
        }
        db.close();
        return keys;
    }

    static MainFragment main(HomeActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    /** The weather pages that have a view, in pager order. */
    static List<WeatherFragment> pages(HomeActivity activity) {
        List<WeatherFragment> pages = new ArrayList<>();
        for (Fragment f : main(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof WeatherFragment && f.getView() != null) {
                pages.add((WeatherFragment) f);
            }
        }
        return pages;
    }
}
