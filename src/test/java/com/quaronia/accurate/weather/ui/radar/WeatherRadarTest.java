package com.quaronia.accurate.weather.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.WeatherPageStart;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The radar card opens the radar (type 0 of the remote config: the map page in a WebView). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WeatherRadarTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void theRadarCardLoadsTheMapAtTheCity() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        start.card(8).itemView.performClick();
        WeatherRadarActivity screen = start.started(WeatherRadarActivity.class);

        LocationModel city = screen.getIntent().getParcelableExtra(WeatherRadarActivity.KEY_LOCATION);
        String url = shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://maps.darksky.net/@"));
        assertTrue(url, url.contains("," + city.getGeoPosition().getLatitude() + "," + city.getGeoPosition().getLongitude() + ","));

        // The map fills the screen's content; each layer of the slide-out menu is labelled.
        assertEquals(screen.findViewById(R.id.container).getHeight(), screen.findViewById(R.id.map_container).getHeight());
        ViewGroup menu = screen.findViewById(R.id.menu_container);
        RadioGroup layers = menu.findViewById(R.id.radio_group);
        for (int i = 0; i < layers.getChildCount(); i++) {
            assertTrue(((RadioButton) layers.getChildAt(i)).getText().length() > 0);
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
