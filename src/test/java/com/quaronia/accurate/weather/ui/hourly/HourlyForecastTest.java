/*
 * Drives the hourly forecast screen opened from a weather page at 48.8566, 2.3522 by tapping the
 * page's card at position 1, then checks the row count, the toolbar title and the upgrade button.
 * The first case compares the first hour row with the hourly list fetched from the server for the
 * same city key. It then sets the VIP type while the screen is open and expects the list to widen
 * in place. The second case sets the VIP type before the tap, so the screen opens already wide.
 */
package com.quaronia.accurate.weather.ui.hourly;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.quaronia.accurate.weather.databinding.HourlyForecastBinding2;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The hourly card opens the hourly forecast: 48 hours unpaid, 120 once VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HourlyForecastTest {

    /**
     * Runs once for the class, so the pages opened in both cases have a server to answer them.
     */
    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void unpaidSees48HoursAndAPurchaseShows120() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        start.card(1).itemView.performClick();
        HourlyForecastActivity screen = start.started(HourlyForecastActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // A header row, the hours, the upgrade row.
        assertEquals(48 + 2, list.getAdapter().getItemCount());
        assertEquals("48-hour forecast", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_subscription).getVisibility());

        // The first hour shows what the server computed for the city at that hour.
        LocationModel city = screen.getIntent().getParcelableExtra(HourlyForecastActivity.LOCATION_MODEL_KEY);
        // Asks for the 120-hour list, so whichever hour the first row shows is in it, whether 48
        // or 120 rows are listed.
        List<HourlyForecastModel> hours = WeatherPageStart.fromServer("forecasts/v1/hourly/120hour/" + city.getKey()
                + "?language=en&details=true&metric=true", new TypeToken<List<HourlyForecastModel>>() { }.getType());
        // Position 0 is the header row, so position 1 is the first hour; with 50 rows, the 48
        // hours sit at positions 1 to 48.
        HourlyForecastBinding2 row = DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(1));
        HourlyForecastModel shown = row.getHourlyForecast();
        // Matches by epoch time rather than by index, so the check holds even if the server's list
        // starts at another hour; get() fails the case if no hour matches.
        HourlyForecastModel computed = hours.stream().filter(h -> h.getEpochDateTime() == shown.getEpochDateTime()).findFirst().get();
        assertEquals("Paris", city.getLocationName());
        assertEquals(computed.getIconPhrase(), row.textThird.getText().toString());

        // The setting a verified purchase writes (BillingHelper) widens the open list.
        AppSettings.getInstance().setVipType(1);
        // Two idle passes give the open screen time to react to the new VIP type before the counts
        // are read.
        LocalServer.idle(2);
        assertEquals(120 + 2, list.getAdapter().getItemCount());
        assertEquals("120-hour forecast", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_subscription).getVisibility());
    }

    @Test
    public void vipOpensWith120Hours() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        // Set before the tap, so the screen reads the VIP type as it starts.
        AppSettings.getInstance().setVipType(2);
        LocalServer.idle(2);
        start.card(1).itemView.performClick();
        HourlyForecastActivity screen = start.started(HourlyForecastActivity.class);

        assertEquals(120 + 2, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
