package com.quaronia.accurate.weather.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaronia.accurate.weather.databinding.AlertFragmentBinding;
import com.quaronia.accurate.weather.databinding.HolderWeatherCurrentBinding;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The current card's alert line, shown for a city with alerts, opens the city's alert list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AlertsTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void theCurrentCardOpensTheCitysAlerts() throws Exception {
        JsonObject city = null;
        JsonArray alerts = null;
        for (JsonElement top : WeatherPageStart.<JsonArray>fromServer("locations/v1/topcities/100", JsonArray.class)) {
            alerts = WeatherPageStart.fromServer("alerts/v1/" + top.getAsJsonObject().get("Key").getAsString(), JsonArray.class);
            if (alerts.size() > 0) {
                city = top.getAsJsonObject();
                break;
            }
        }
        assertNotNull("a city of the stand-in server with alerts", city);
        JsonObject geo = city.getAsJsonObject("GeoPosition");
        WeatherPageStart start = WeatherPageStart.open(geo.get("Latitude").getAsDouble(), geo.get("Longitude").getAsDouble());

        HolderWeatherCurrentBinding card = DataBindingUtil.getBinding(start.card(0).itemView);
        assertEquals(View.VISIBLE, card.lyAlert.getVisibility());
        card.lyAlert.performClick();
        AlertActivity screen = start.started(AlertActivity.class);

        AlertFragmentBinding shown = DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        assertEquals(city.get("LocalizedName").getAsString() + ", " + city.getAsJsonObject("Country").get("LocalizedName").getAsString(),
                shown.tvLocation.getText().toString());
        assertEquals(alerts.size(), shown.recyclerView.getAdapter().getItemCount());
    }
}
