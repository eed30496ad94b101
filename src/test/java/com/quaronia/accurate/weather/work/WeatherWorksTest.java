/*
 * Robolectric tests that run each background work once through Workers and then check what it left
 * behind: notifications in the shadowed NotificationManager, the notification service's foreground
 * notification, widget broadcasts and the keys saved in AppSettings. All network answers come from
 * the local HTTP server started once per class. Several tests ask that server for a city to use
 * through cityWhere and get, so the location key is chosen from the server's current answers and
 * can change from run to run. inBackground must run before any step that expects a notice, since
 * the tests treat a foreground process as one that gets none.
 */
package com.quaronia.accurate.weather.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaronia.accurate.weather.appwidget.WeatherDailyWidget;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.Workers;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.weather.ZWeather.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * The four works as WorkManager runs them, against the stand-in server: the remote update, the
 * daily push, the alert and the rain notices, with their skip rules.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherWorksTest {
    /**
     * Re-read from Robolectric before each test in setUp; every shadow lookup below goes through
     * it.
     */
    private Application app;
    private NotificationManager notifications;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class; get() later builds its URLs from the system property
        // weather.api.base, which must name this server's root by the time a helper runs.
        LocalServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void remoteUpdateFillsTheCacheAndRedrawsNotificationAndWidgets() throws Exception {
        // The device is in Madrid and the app may read its position; a daily widget is placed.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setTime(System.currentTimeMillis());
        // Makes this position the last known GPS location the shadowed LocationManager reports, so
        // the work can locate the device without a real provider.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Binds widget id 7 to WeatherDailyWidget so AppWidgetManager reports a placed daily
        // widget; the broadcast check at the end depends on this binding.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, new ComponentName(app, WeatherDailyWidget.class));
        // The app started the notification service (the switch is on by default).
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // Builds the service from the recorded intent and runs create and onStartCommand (flags 0,
        // startId 1), so a live service exists whose foreground notification the work can redraw.
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();

        Workers.run(RemoteUpdateWork.class);
        LocalServer.idle(2);

        // The server answers a geoposition search with its nearest city, and for the Madrid
        // position that is key 200004; the work must save it both in AppSettings and in the
        // repository's current condition.
        assertEquals("200004", AppSettings.getLastLocalKey(app));
        assertEquals("200004", WeatherRepository.getInstance().getCurrentCondition().getValue().data.getLocationKey());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(NotificationService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        // The custom content view is inflated with apply so that the text of tv_location can be
        // read; it must show the city name the server gives for that key.
        assertEquals("Madrid", ((TextView) shown.contentView.apply(app, null).findViewById(R.id.tv_location)).getText().toString());
        // Only an ACTION_APPWIDGET_UPDATE broadcast addressed to WeatherDailyWidget counts; a
        // broadcast without a component does not match.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())
                && i.getComponent() != null && WeatherDailyWidget.class.getName().equals(i.getComponent().getClassName())));
    }

    @Test
    public void locationPushPostsTodaysWeatherForTheCity() throws Exception {
        // Setting the key directly means no location is needed; 200003 is the key the server names
        // Berlin.
        AppSettings.setLastLocalKey(app, "200003");

        Workers.run(LocationPushWork.class);

        // Reads whatever was posted under notification id 34.
        Notification push = shadowOf(notifications).getNotification(34);
        assertEquals("Berlin", push.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text must hold a degree sign followed by a comma and a space, i.e. a temperature
        // with more text after it.
        assertTrue(push.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("°, "));
        assertNotNull(push.getLargeIcon());
        // getSavedIntent returns the Intent wrapped in the PendingIntent; tapping must open
        // HomeActivity with the push action.
        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(HomeActivity.PUSH_NOTIFICATION_ACTION, tap.getAction());
    }

    @Test
    public void alertIsPostedOnceForTheSameAlertId() throws Exception {
        // Done first because the last test expects no notice while the app is in the foreground.
        inBackground();
        // The first top city whose alerts list is not empty; the server computes alerts from the
        // current time, so which city passes can differ between runs.
        String key = cityWhere("alerts/v1/%s", answer -> answer.getAsJsonArray().size() > 0);
        AppSettings.setLastLocalKey(app, key);

        Workers.run(PeriodicTasksWork.class);
        Notification alert = shadowOf(notifications).getNotification(51);
        assertNotNull(alert);
        List<String> titles = new ArrayList<>();
        // The test does not know which alert the work chose, so it collects every localized title
        // for the key and requires the notification's title to be one of them.
        for (JsonElement a : get("alerts/v1/" + key).getAsJsonArray()) {
            titles.add(a.getAsJsonObject().getAsJsonObject("Description").get("Localized").getAsString());
        }
        assertTrue(titles.contains(alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString()));
        assertEquals(HomeActivity.ALERT_NOTIFICATION_ACTION, shadowOf(alert.contentIntent).getSavedIntent().getAction());

        // cancelAll empties the shade so that any new post would show up again; the server derives
        // each AlertID from the city key, start and title, so a second run straight after sees the
        // same IDs and must post nothing.
        notifications.cancelAll();
        Workers.run(PeriodicTasksWork.class);
        assertNull(shadowOf(notifications).getNotification(51));
    }

    @Test
    public void rainNoticeIsPostedAndNotAgainWithinTwoHours() throws Exception {
        inBackground();
        String key = cityWhere("locations/v1/%s", location -> {
            // The minute forecast is asked for by coordinates, so the city's GeoPosition is read
            // first.
            JsonObject geo = location.getAsJsonObject().getAsJsonObject("GeoPosition");
            // Rain now or soon, and not about to end before the work asks.
            return !get("forecasts/v1/minute/1minute?q=" + geo.get("Latitude") + "," + geo.get("Longitude"))
                    .getAsJsonObject().getAsJsonObject("Summary").get("Phrase").getAsString().matches("No precipitation.*|.* ending in [0-4] min");
        });
        AppSettings.setLastLocalKey(app, key);

        Workers.run(CheckPrecipitationWork.class);
        // 68 is the id the rain notice is read from; a title starting with "No precipitation"
        // would mean a notice for dry weather.
        Notification rain = shadowOf(notifications).getNotification(68);
        assertNotNull(rain);
        assertFalse(rain.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("No precipitation"));
        assertEquals(HomeActivity.PRECIPITATION_NOTIFICATION_ACTION, shadowOf(rain.contentIntent).getSavedIntent().getAction());

        notifications.cancelAll();
        // This second run comes well within two hours of the first and must post nothing.
        Workers.run(CheckPrecipitationWork.class);
        assertNull(shadowOf(notifications).getNotification(68));
    }

    @Test
    public void noRainNoticeWithinTwoHoursOfALaunchNorAnyNoticeInTheForeground() throws Exception {
        // An alert city is chosen so that PeriodicTasksWork would have something to post, making
        // the empty shade below depend on the foreground rule rather than on a lack of alerts.
        AppSettings.setLastLocalKey(app, cityWhere("alerts/v1/%s", answer -> answer.getAsJsonArray().size() > 0));
        // In the foreground (Robolectric's process is), neither notice is posted.
        Workers.run(PeriodicTasksWork.class);
        Workers.run(CheckPrecipitationWork.class);
        // Zero notifications of any id means neither work posted anything.
        assertEquals(0, shadowOf(notifications).size());

        inBackground();
        // Records a launch at the current time; the next rain check falls within two hours of it
        // and must stay quiet.
        AppSettings.LaunchCount.saveLaunchTime(app);
        Workers.run(CheckPrecipitationWork.class);
        assertNull(shadowOf(notifications).getNotification(68));
    }

    private void inBackground() {
        // One process entry for this package and pid; marked IMPORTANCE_CACHED and set as the only
        // process, it makes code that reads the running app processes see the app as not in the
        // foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** The first of the stand-in server's cities whose answer to path (key filled in) passes. */
    private static String cityWhere(String path, Predicate<JsonElement> test) throws Exception {
        // Cities are tried in the order topcities returns them, so the first one that passes wins
        // and the choice repeats as long as the server's answers do.
        for (JsonElement city : get("locations/v1/topcities/100").getAsJsonArray()) {
            String key = city.getAsJsonObject().get("Key").getAsString();
            // path holds one %s, which is replaced by the city key before the request.
            if (test.test(get(String.format(path, key)))) {
                return key;
            }
        }
        // Fails the test, naming the path, when no city passes.
        throw new AssertionError("no city of the stand-in server answers " + path);
    }

    private static JsonElement get(String path) {
        // The URL is the base from weather.api.base plus the path, and the body is read as UTF-8.
        // Any failure is rethrown unchecked, which lets the Predicate lambdas given to cityWhere
        // call get even though Predicate.test cannot throw checked exceptions.
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("weather.api.base") + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
