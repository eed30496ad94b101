/*
 * Checks under Robolectric that the radar card on the weather page starts the radar activity,
 * which loads the map in a WebView at the latitude and longitude it was started with. The map must
 * fill the content area, and every layer in the slide-out menu must have a label. A failed
 * subresource request must not hide the map. A local server is started once for the class; webView
 * searches the window's view tree for the map, and tile builds the failing request passed to the
 * WebView client.
 */
package com.quaronia.accurate.weather.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import java.util.Collections;
import java.util.Map;

/**
 * The radar card opens the radar (type 0 of the remote config: the map page in a WebView); a tile
 * that fails to load does not hide the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WeatherRadarTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once, before any test in the class, so the server is up before the weather page is
        // opened.
        LocalServer.start();
    }

    @Test
    public void theRadarCardLoadsTheMapAtTheCity() throws Exception {
        WeatherPageStart start = WeatherPageStart.open(48.8566, 2.3522);
        // Card 8 is the radar card; the click only records the start, and started then returns the
        // radar activity built from it.
        start.card(8).itemView.performClick();
        WeatherRadarActivity screen = start.started(WeatherRadarActivity.class);

        LocationModel city = screen.getIntent().getParcelableExtra(WeatherRadarActivity.KEY_LOCATION);
        String url = shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://maps.darksky.net/@"));
        // The coordinates come from the location extra the activity received, so if it holds
        // 48.8566 and 2.3522 the URL must contain ",48.8566,2.3522,".
        assertTrue(url, url.contains("," + city.getGeoPosition().getLatitude() + "," + city.getGeoPosition().getLongitude() + ","));

        // The map fills the screen's content; each layer of the slide-out menu is labelled.
        assertEquals(screen.findViewById(R.id.container).getHeight(), screen.findViewById(R.id.map_container).getHeight());
        ViewGroup menu = screen.findViewById(R.id.menu_container);
        RadioGroup layers = menu.findViewById(R.id.radio_group);
        // Each child is cast to RadioButton, so a child of any other type fails the test; an empty
        // group passes without checking anything.
        for (int i = 0; i < layers.getChildCount(); i++) {
            assertTrue(((RadioButton) layers.getChildAt(i)).getText().length() > 0);
        }
        // A tile that fails to load, while the page itself loads, leaves the map showing.
        WebView map = webView(screen.getWindow().getDecorView());
        WebViewClient client = shadowOf(map).getWebViewClient();
        // The calls follow a real load: page started, then the error, then page finished, so the
        // client sees the error while the page is loading.
        client.onPageStarted(map, url, null);
        // Appending tile.png makes this URL differ from the page URL, and the request reports
        // isForMainFrame false, so the error belongs to a subresource, not the page.
        client.onReceivedError(map, tile(url + "tile.png"), null);
        client.onPageFinished(map, url);
        assertEquals(View.VISIBLE, map.getVisibility());
        // The view with id linear_end must stay GONE after the subresource error.
        assertEquals(View.GONE, screen.findViewById(R.id.linear_end).getVisibility());
    }

    private static WebResourceRequest tile(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                // Every other method of this request returns a fixed value: a GET request with no
                // headers, no redirect and no gesture.
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    private static WebView webView(View view) {
        // Depth-first search: the view itself is checked first, then each child in order, and the
        // first WebView found is returned.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the loop condition ends the search at leaf views before any cast;
        // when nothing matches, the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
