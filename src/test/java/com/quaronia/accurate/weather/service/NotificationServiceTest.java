/*
 * Starts the notification service with fine and coarse location granted and a current fix in Rome,
 * and runs the remote update work once. It then switches through themes 0 to 3. For each theme,
 * the foreground notification must use that theme's layout and show "Rome" once inflated. Its tap
 * intent must open HomeActivity with the notification action, and its switch button must start
 * ThemeStyleActivity with the theme action.
 */
package com.quaronia.accurate.weather.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.testing.Workers;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.quaronia.accurate.weather.work.RemoteUpdateWork;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The persistent weather notification in its four themes.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void eachThemeShowsTheCityAndOpensHomeOrTheThemePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.9028);
        fix.setLongitude(12.4964);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Built from the service intent already queued on the application, so the service runs the
        // start command the app itself sent.
        NotificationService service = Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        // The update work is run once before any theme is checked.
        Workers.run(RemoteUpdateWork.class);

        // Each row holds a theme number, the layout the notification must use and the id of its
        // city text view; theme 0 names that view differently from the other three.
        int[][] themes = {{0, R.layout.notification_weather_normal, R.id.tv_weather_location}, {1, R.layout.notification_black_weather, R.id.tv_location},
                {2, R.layout.notification_hourly_chart, R.id.tv_location}, {3, R.layout.notification_color_weather, R.id.tv_location}};
        for (int[] theme : themes) {
            // The style page stores the theme and tells the running service.
            while (shadowOf(app).getNextStartedService() != null) {
            }
            AppSettings.setNotificationTheme(app, theme[0]);
            NotificationService.switchTheme(app);
            Intent command = shadowOf(app).getNextStartedService();
            // The command is handed to the running service by hand, with start ids 2 to 5
            // following the first start's 1.
            service.onStartCommand(command, 0, 2 + theme[0]);
            LocalServer.idle(1);

            Notification shown = shadowOf(service).getLastForegroundNotification();
            assertEquals(theme[1], shown.contentView.getLayoutId());
            // apply inflates the remote views into a real view tree, so the city text can be read
            // from it.
            View view = shown.contentView.apply(app, null);
            assertEquals("Rome", ((TextView) view.findViewById(theme[2])).getText().toString());
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(HomeActivity.NOTIFICATION_ACTION, tap.getAction());
            assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
            // Clicking the button fires its pending intent, which Robolectric records as the
            // application's next started activity.
            view.findViewById(R.id.btn_notification_switch_next).performClick();
            Intent themePage = shadowOf(app).getNextStartedActivity();
            System.out.println("theme page " + themePage);
            assertEquals(ThemeStyleActivity.class.getName(), themePage.getComponent().getClassName());
            assertEquals(ThemeStyleActivity.ACTION_NOTIFICATION_THEME, themePage.getAction());
        }
    }
}
