/*
 * Drives a full launch of HomeActivity under Robolectric against a local HTTP server whose address
 * reaches the app through the weather.api.base system property, set before the test and cleared
 * after it. The test plants a last-known GPS fix, builds the activity, answers the location prompt
 * by clicking the tips dialog and granting every requested permission, then polls until a
 * WeatherFragment's list has rows. It then renders the window over its background colour into a
 * PNG, prints the fragment tree and started intents, and asserts a city name, no splash fragment
 * and a filled list. Time passes only through idle, which alternates main-looper time with real
 * sleeps.
 */
package com.quaronia.accurate.weather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LocationTipsDialog;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.sun.net.httpserver.HttpServer;
import com.weather.ZWeather.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import stubserver.WeatherStubServer;

/**
 * Starts the program: Robolectric creates App and launches the launcher HomeActivity against the
 * stand-in server on loopback; the first launch asks for location, the user allows it, and the
 * auto-location city's weather shows. Saves the screen as target/start-screen.png and prints the
 * activity and fragments showing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartProgram {
    /**
     * Shared by the class: started once in startServer and stopped in stopServer.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(0);
        // The port is read back from the bound address, so the URL matches wherever the server
        // listened; set in the class hook so it is in place before HomeActivity is built.
        System.setProperty("weather.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Stops with no delay and clears the property, so later test classes in the same JVM do
        // not inherit the loopback base URL.
        server.stop(0);
        System.clearProperty("weather.api.base");
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        // Stamped with the current time rather than left at 0, so the fix looks recent.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // setup() runs create, start, resume and makes the activity visible; idle(10) then gives
        // 10 × 200 ms = 2 s of looper time for the launch flow to reach the location tips dialog.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(10);
        // First launch, no saved city: the location tips ask; the user taps it and allows location.
        LocationTipsDialog tips = (LocationTipsDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationTipsDialog).findFirst().get();
        // Tapping the tips title asks for location; Robolectric records the permission request
        // instead of showing a system prompt.
        DataBindingUtil.<LocationTipsDialogBinding>getBinding(tips.getView()).tipTitle.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks pass, and the result
        // callback is then called by hand with GRANTED for each requested permission, in the
        // request's order, since nothing else delivers it here.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        WeatherFragment page = null;
        // Polls up to 300 steps (300 × 200 ms = 60 s of looper time) until a WeatherFragment with
        // a view exists and its recycler view has at least one child.
        for (int i = 0; i < 300 && (page == null || ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildCount() == 0); i++) {
            idle(1);
            // Searched again on every step: the WeatherFragment is a child of the fragment tagged
            // MainFragment and counts only once its view exists.
            page = (WeatherFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment")
                    .getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof WeatherFragment && f.getView() != null).findFirst().orElse(null);
        }
        // 20 more steps (4 s of looper time) let the remaining rows settle before the screen is
        // drawn.
        idle(20);

        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // The weather video plays on a TextureView, which Robolectric leaves transparent: the
        // window's background colour shows through there.
        canvas.drawColor(activity.getResources().getColor(R.color.window_background));
        // The decor is drawn into a second bitmap that is then laid over the background-filled
        // one, so transparent areas show the window colour.
        Bitmap window = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(window));
        canvas.drawBitmap(window, 0, 0, null);
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 has no effect for PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("activity: " + activity.getClass().getName());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("fragment: " + f.getClass().getName());
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                System.out.println("  fragment: " + child.getClass().getName());
            }
        }
        // Drains every intent the activity started, printing the component class, or the action
        // for an implicit intent.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started by it: " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction()));
        }
        // A non-empty location label shows the auto-location resolved to a named city.
        String city = ((TextView) page.getView().findViewById(R.id.tv_location)).getText().toString();
        System.out.println("city: " + city);
        System.out.println("screen: " + png.getAbsolutePath());
        assertFalse(city.isEmpty());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SplashFragment));
        assertTrue(((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildCount() > 0);
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            // Advances the paused main looper's clock by 200 ms, running tasks due by then; the
            // real 50 ms sleep lets other threads post their results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
