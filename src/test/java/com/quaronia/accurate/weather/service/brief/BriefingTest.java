/*
 * Saves 200003 as the last local key and starts the daily weather job, then waits for the briefing
 * activity it starts. That activity is built from the started intent and must show Berlin, a
 * whole-number temperature and a description. Tapping its bottom row must open HomeActivity with
 * the briefing action and without the splash, and finish the briefing.
 */
package com.quaronia.accurate.weather.service.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The daily briefing: the job, as the system starts it, loads today's weather and opens the
 * briefing pop-up; its card opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BriefingTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void theJobShowsTodaysWeatherAndItsCardOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setLastLocalKey(app, "200003");

        // The job is started directly with null parameters, not through the system's job
        // scheduler.
        Robolectric.buildService(DailyWeatherJobService.class).create().get().onStartJob(null);
        Intent shown = null;
        // Polls up to 100 times, idling the server one step each time, since the activity is
        // started only after the job loads the weather. If it never starts, shown stays null and
        // the next line throws.
        for (int i = 0; i < 100 && shown == null; i++) {
            LocalServer.idle(1);
            shown = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(BriefWeatherActivity.class.getName(), shown.getComponent().getClassName());
        BriefWeatherActivity brief = Robolectric.buildActivity(BriefWeatherActivity.class, shown).setup().get();
        assertEquals("Berlin", ((TextView) brief.findViewById(R.id.tv_location)).getText().toString());
        // The temperature is shown as a whole number, with an optional leading minus sign.
        assertTrue(((TextView) brief.findViewById(R.id.tv_temp)).getText().toString().matches("-?\\d+"));
        assertFalse(((TextView) brief.findViewById(R.id.tv_desc)).getText().toString().isEmpty());

        brief.findViewById(R.id.bottom_row).performClick();
        Intent home = shadowOf(brief).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(HomeActivity.WEATHER_BRIEFING_ACTION, home.getAction());
        // The default passed is true, so false here means the intent set the extra to false.
        assertFalse(home.getBooleanExtra(HomeActivity.SHOW_SPLASH_KEY, true));
        assertTrue(brief.isFinishing());
    }
}
