/*
 * Checks that a city whose alerts span more than one type shows the alert line on its current
 * card. Tapping that line must open AlertActivity showing the city's name and country and every
 * alert type. The city is chosen first by querying the local server's top-city and alert
 * endpoints, so the expected values come from the same answers the app reads.
 */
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
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;
import java.util.TreeSet;

/** The current card's alert line, shown for a city with alerts, opens the city's alert list with each alert type. */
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
        // Walks the top cities in server order and fetches each one's alerts by its Key. It keeps
        // the first city whose alerts hold at least two distinct Type values; alerts then holds
        // that city's list.
        for (JsonElement top : WeatherPageStart.<JsonArray>fromServer("locations/v1/topcities/100", JsonArray.class)) {
            alerts = WeatherPageStart.fromServer("alerts/v1/" + top.getAsJsonObject().get("Key").getAsString(), JsonArray.class);
            if (types(alerts).size() > 1) {
                city = top.getAsJsonObject();
                break;
            }
        }
        // Fails here with a message when no listed city qualifies, instead of with a null pointer
        // below.
        assertNotNull("a city of the stand-in server with alerts of two types", city);
        JsonObject geo = city.getAsJsonObject("GeoPosition");
        WeatherPageStart start = WeatherPageStart.open(geo.get("Latitude").getAsDouble(), geo.get("Longitude").getAsDouble());

        // Adapter position 0 is the current-conditions card, and its alert row must be visible
        // before the tap.
        HolderWeatherCurrentBinding card = DataBindingUtil.getBinding(start.card(0).itemView);
        assertEquals(View.VISIBLE, card.lyAlert.getVisibility());
        card.lyAlert.performClick();
        AlertActivity screen = start.started(AlertActivity.class);

        AlertFragmentBinding shown = DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        assertEquals(city.get("LocalizedName").getAsString() + ", " + city.getAsJsonObject("Country").get("LocalizedName").getAsString(),
                shown.tvLocation.getText().toString());
        Set<String> listed = new TreeSet<>();
        for (AlertModel alert : ((BaseListAdapter<AlertModel, ?>) shown.recyclerView.getAdapter()).items) {
            listed.add(alert.descriptionString());
        }
        // Both sides are sorted sets, so the order of the alerts and repeated alerts of one type
        // don't matter.
        assertEquals("each alert type is listed", types(alerts), listed);
    }

    /**
     * Distinct Type strings, sorted. For alerts typed Flood, Wind, Flood this gives {Flood, Wind},
     * of size 2, which qualifies in the search above.
     */
    private static Set<String> types(JsonArray alerts) {
        Set<String> types = new TreeSet<>();
        for (JsonElement alert : alerts) {
            types.add(alert.getAsJsonObject().get("Type").getAsString());
        }
        return types;
    }
}
