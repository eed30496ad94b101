/*
 * Starts HomeActivity with two saved cities and checks the city pager, each page's own weather,
 * the drawer, pull-to-refresh and the location confirmation dialog. The static setup starts the
 * server, reads its base URL from the weather.api.base system property, and puts a loopback HTTP
 * relay in front of it that counts each request path before forwarding it. The property is then
 * pointed at the relay, so requests from clients built afterwards pass through it. The counts are
 * shared by every case in the class and never reset, so each check either compares with a value
 * read before the action or only requires a positive count.
 */
package com.quaronia.accurate.weather.ui.main;

import static com.quaronia.accurate.weather.ui.main.HomeScreens.REYKJAVIK;
import static com.quaronia.accurate.weather.ui.main.HomeScreens.SINGAPORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.ListenerUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.accurate.weather.databinding.LocationConfirmBinding;
import com.quaronia.accurate.weather.databinding.WeatherFragmentBinding;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.sun.net.httpserver.HttpServer;
import com.weather.ZWeather.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The city pager and the weather pages from the program's start, against the stand-in server (a
 * counting relay in front of it shows what the app asked).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WeatherPagesTest {
    /**
     * Keyed by path without the query; a concurrent map and atomic counters because the relay's
     * handler runs on the HTTP server's thread while the cases read on their own.
     */
    private static final Map<String, AtomicInteger> asked = new ConcurrentHashMap<>();
    private static HttpServer relay;
    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
        server = System.getProperty("weather.api.base");
        // Port 0 lets the system pick a free port, read back later through getAddress().
        relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.createContext("/", exchange -> {
            asked.computeIfAbsent(exchange.getRequestURI().getPath(), p -> new AtomicInteger()).incrementAndGet();
            // substring(1) drops the request URI's leading slash: "/a/b?x=1" is sent on as server
            // + "a/b?x=1", so the base needs its trailing slash.
            HttpURLConnection answer = (HttpURLConnection) new URL(server + exchange.getRequestURI().toString().substring(1)).openConnection();
            int code = answer.getResponseCode();
            byte[] body;
            // Codes of 400 and above carry their body on the error stream, which can be null; that
            // gives an empty body.
            try (InputStream in = code < 400 ? answer.getInputStream() : answer.getErrorStream()) {
                body = in == null ? new byte[0] : in.readAllBytes();
            }
            // String.valueOf turns a missing content type into the text "null" instead of
            // throwing.
            exchange.getResponseHeaders().set("Content-Type", String.valueOf(answer.getContentType()));
            // -1 tells HttpServer there is no body; passing 0 would mean a chunked body instead.
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        relay.start();
        // Set only after start, once the relay's port is known.
        System.setProperty("weather.api.base", "http://127.0.0.1:" + relay.getAddress().getPort() + "/");
    }

    /**
     * The relay stays up: clients the app builds once per process (the IP lookup's) keep the base
     * URL they were built with, also in the test classes after this one.
     */
    @AfterClass
    public static void restoreBase() {
        // Restores the base URL read at setup.
        System.setProperty("weather.api.base", server);
    }

    /**
     * Zero for a path never requested.
     */
    private static int asked(String path) {
        AtomicInteger count = asked.get(path);
        return count == null ? 0 : count.get();
    }

    private ActivityController<HomeActivity> home;

    @After
    public void leave() {
        home.pause().stop().destroy();
    }

    /**
     * The cities are saved before setup(), since the pages are built from the saved cities at
     * start. The loop waits up to 200 passes until both pages show a name and a temperature, and
     * the 10 extra passes let the remaining requests finish.
     */
    private HomeActivity startWithTwoCities() throws Exception {
        HomeScreens.saveCities(REYKJAVIK, "Reykjavik", SINGAPORE, "Singapore");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        for (int i = 0; i < 200 && cityNames(activity).size() < 2; i++) {
            LocalServer.idle(1);
        }
        LocalServer.idle(10);
        return activity;
    }

    /**
     * Lets the looper run while the window is drawn, so view animations and settling drawers
     * (which advance only when drawn) move on.
     */
    private void frames(int steps) throws Exception {
        View window = home.get().getWindow().getDecorView();
        // The bitmap matches the window's size, so the window must already be laid out;
        // createBitmap throws on a width or height of 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < steps; i++) {
            LocalServer.idle(1);
            window.draw(canvas);
        }
    }

    /** The city name each page shows, with the current temperature its first card shows. */
    private static Map<String, String> cityNames(HomeActivity activity) {
        // A TreeMap keyed by city name sorts the entries, and two pages with the same name
        // collapse to one entry.
        Map<String, String> shown = new TreeMap<>();
        for (WeatherFragment page : HomeScreens.pages(activity)) {
            String name = ((TextView) page.getView().findViewById(R.id.tv_location)).getText().toString();
            RecyclerView cards = page.getView().findViewById(R.id.recycler_view);
            // Only the first attached card is read; a page with no card yet, an empty name or an
            // empty temperature is left out, which is what the wait in startWithTwoCities() counts
            // on.
            TextView temp = cards.getChildCount() > 0 ? cards.getChildAt(0).findViewById(R.id.tv_temp) : null;
            if (!name.isEmpty() && temp != null && temp.length() > 0) {
                shown.put(name, temp.getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void twoSavedCitiesGiveTwoPagesWithTheirOwnWeatherAndTheMenuOpensTheDrawer() throws Exception {
        HomeActivity activity = startWithTwoCities();
        View view = HomeScreens.main(activity).getView();
        ViewPager pager = view.findViewById(R.id.view_pager);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.view_pager_indicator).getVisibility());
        Map<String, String> shown = cityNames(activity);
        assertEquals(Set.of("Reykjavik", "Singapore"), shown.keySet());
        // Different temperatures show each page was bound to its own city's answer, not to one
        // shared result.
        assertNotEquals(shown.get("Reykjavik"), shown.get("Singapore"));
        assertTrue(asked("/currentconditions/v1/" + REYKJAVIK) > 0);
        assertTrue(asked("/currentconditions/v1/" + SINGAPORE) > 0);

        // The page's menu icon opens the drawer with the city list.
        HomeScreens.pages(activity).get(0).getView().findViewById(R.id.menu_icon).performClick();
        frames(5);
        // isDrawerVisible is true as soon as any part of the drawer is on screen, so five drawn
        // frames are enough even before it settles.
        assertTrue(((DrawerLayout) view).isDrawerVisible(Gravity.END));
    }

    /**
     * Picks the page by its shown city name; get() fails the case if no page shows it.
     */
    private static WeatherFragment page(HomeActivity activity, String city) {
        return HomeScreens.pages(activity).stream()
                .filter(p -> ((TextView) p.getView().findViewById(R.id.tv_location)).getText().toString().equals(city))
                .findFirst().get();
    }

    @Test
    public void pullingThePageDownAsksTheServerAgain() throws Exception {
        WeatherFragment page = page(startWithTwoCities(), "Reykjavik");
        // Read after start, because the page already asked once while starting.
        int before = asked("/currentconditions/v1/" + REYKJAVIK);

        // A pull ends, once the spinner's animation has played, in the listener the page's
        // binding set; Robolectric draws no frames for that animation, so the test calls it.
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swipe_refresh);
        // The spinner is set as a real pull would leave it before the listener fires.
        swipe.setRefreshing(true);
        ListenerUtil.<SwipeRefreshLayout.OnRefreshListener>getListener(swipe, R.id.on_refresh_listener).onRefresh();
        // Waits up to 100 passes for the count to rise; the assertion after it fails if it never
        // does.
        for (int i = 0; i < 100 && asked("/currentconditions/v1/" + REYKJAVIK) == before; i++) {
            LocalServer.idle(1);
        }

        assertTrue(asked("/currentconditions/v1/" + REYKJAVIK) > before);
    }

    @Test
    public void theAddLocationTapAsksToConfirmThePagesPlace() throws Exception {
        WeatherFragment page = page(startWithTwoCities(), "Reykjavik");

        DataBindingUtil.<WeatherFragmentBinding>getBinding(page.getView()).background.performClick();
        LocalServer.idle(1);
        // The confirm dialog is attached to the page's child fragment manager, not the activity's.
        LocationConfirmDialog confirm = (LocationConfirmDialog) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationConfirmDialog).findFirst().get();
        LocationConfirmBinding binding = DataBindingUtil.getBinding(confirm.getView());
        // The cancel text names the city of the page that was tapped.
        assertTrue(binding.tvCancel.getText().toString().contains("Reykjavik"));

        // After one pass, this tap must leave the enjoy_it toast and a fragment list without the
        // dialog.
        binding.buttonBar.performClick();
        LocalServer.idle(1);
        assertEquals(page.getString(R.string.enjoy_it), ShadowToast.getTextOfLatestToast());
        assertTrue(page.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LocationConfirmDialog));
    }
}
