/*
 * Drives the settings activity under Robolectric, with a local server started once for the class.
 * The first test opens settings from drawer button 3, changes the temperature unit and the time
 * format, and checks that the resumed weather page shows both changes. The second test taps one
 * segment in each row, then reads the stored values back through AppSettings and checks that the
 * unique periodic work was replaced with a one-hour interval. The third test switches the daily
 * briefing off and on to check when the overlay dialog appears. pick taps the middle of a segment,
 * and overlayDialog searches the child fragments of the container's fragment.
 */
package com.quaronia.accurate.weather.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.HomeWithDrawer;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.main.OverlayPermissionDialog;
import com.quaronia.accurate.weather.ui.main.PermissionOpenTipActivity;
import com.quaronia.accurate.weather.widget.SelectGroupView;
import com.quaronia.accurate.weather.work.WeatherWorkScheduler;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The settings screen: opened from the drawer its choices show on the weather page, each unit row
 * stores its own setting, and the daily briefing asks for the overlay permission only when needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SettingsTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void temperatureUnitAndTimeFormatShowOnTheWeatherPage() throws Exception {
        HomeWithDrawer home = HomeWithDrawer.start();
        home.searchAndPick(home.denyLocation(), "Lon");
        // Before any change the page shows °F; the °C check at the end of this test compares
        // against this.
        assertEquals("°F", ((TextView) home.page().findViewById(R.id.tv_temp_unit)).getText().toString());

        Fragment drawer = home.openDrawer();
        home.drawerButton(drawer, 3).performClick();
        Intent intent = home.nextStarted();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the recorded intent is used to build and set up
        // the settings activity.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        LocalServer.idle(3);
        // Segment 0 of the two temperature segments switches the page to °C; segment 0 of the
        // time-format row is the 12-hour clock checked below.
        pick(settings.get(), R.id.select_view_unit_temp, 0, 2);
        pick(settings.get(), R.id.select_view_time_format, 0, 2);
        // Settings is destroyed before home is paused and resumed, so home picks up the new values
        // when it resumes; the idle lets queued work run first.
        settings.pause().stop().destroy();
        home.controller.pause().resume();
        LocalServer.idle(5);

        assertEquals("°C", ((TextView) home.page().findViewById(R.id.tv_temp_unit)).getText().toString());
        // The 12-hour pattern is checked because time format 0 stores the 12-hour choice.
        assertEquals("E  hh:mm aa", ((TextClock) home.page().findViewById(R.id.tc_time)).getFormat12Hour().toString());
    }

    @Test
    public void eachRowStoresItsOwnChoiceAndFrequencyReschedules() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        LocalServer.idle(3);
        SettingActivity activity = settings.get();
        // The id of the unique periodic work before any change, or null if none is enqueued.
        UUID periodic = periodicWork();

        // Each stored value equals the tapped segment index; for example, pressure segment 3 of 5
        // stores 3.
        pick(activity, R.id.select_view_unit_temp, 1, 2);
        pick(activity, R.id.select_view_unit_wind, 2, 3);
        pick(activity, R.id.select_view_unit_rain, 1, 2);
        pick(activity, R.id.select_view_unit_pressure, 3, 5);
        pick(activity, R.id.select_view_unit_visibility, 1, 2);
        pick(activity, R.id.select_view_date_format, 2, 3);
        pick(activity, R.id.select_view_time_format, 0, 2);
        // Update frequency segment 2 of 3 must reschedule the periodic work.
        pick(activity, R.id.select_view_update_frequency, 2, 3);
        LocalServer.idle(2);

        assertEquals(1, AppSettings.getTempUnit(app));
        assertEquals(2, AppSettings.getWindUnit(app));
        assertEquals(1, AppSettings.getRainUnit(app));
        assertEquals(3, AppSettings.getPressureUnit(app));
        assertEquals(1, AppSettings.getVisibilityUnit(app));
        assertEquals(2, AppSettings.getDateFormat(app));
        assertEquals(0, AppSettings.getTimeFormat(app));
        assertEquals(2, AppSettings.getUpdateFrequency(app));
        UUID rescheduled = periodicWork();
        // A different id shows the unique work was replaced rather than kept.
        assertNotEquals(periodic, rescheduled);
        // The work spec is read on another thread through the future, and its interval must be one
        // hour, 3,600,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(1), (long) CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(rescheduled.toString()).intervalDuration).get());
    }

    @Test
    public void briefingAsksForTheOverlayOnlyWhenTurnedOnWithoutIt() throws Exception {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        LocalServer.idle(3);
        SettingActivity activity = settings.get();
        SwitchCompat briefSwitch = activity.findViewById(R.id.switch_daily_weather);
        // The briefing switch starts checked, so the first click turns it off.
        assertTrue(briefSwitch.isChecked());

        activity.findViewById(R.id.row_layout1).performClick();
        LocalServer.idle(2);
        // Turning the briefing off never shows the overlay dialog.
        assertFalse(briefSwitch.isChecked());
        assertNull(overlayDialog(activity));

        activity.findViewById(R.id.row_layout1).performClick();
        LocalServer.idle(2);
        assertTrue(briefSwitch.isChecked());
        // Turning it on without the overlay permission adds the dialog; its header and both
        // buttons must have text.
        OverlayPermissionDialog dialog = overlayDialog(activity);
        for (int id : new int[] {R.id.header_text, R.id.ok_button, R.id.cancel_button}) {
            assertTrue(((TextView) dialog.getView().findViewById(id)).getText().length() > 0);
        }
        // OK opens the system's overlay settings and, over them, the tip with its two pictures.
        dialog.getView().findViewById(R.id.ok_button).performClick();
        LocalServer.idle(2);
        // The first intent taken is the tip, and the second is the system's overlay-permission
        // settings.
        Intent tipStart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        PermissionOpenTipActivity tip = Robolectric.buildActivity(PermissionOpenTipActivity.class, tipStart).setup().get();
        // A width above zero shows that both pictures in the tip were laid out.
        assertTrue(tip.findViewById(R.id.switch_compat).getWidth() > 0 && tip.findViewById(R.id.img_finger).getWidth() > 0);
        // The dialog is removed at once, so no dialog fragment remains for the last check.
        dialog.dismissNow();
        // The dismissed dialog no longer watches the overlay op, so a later change does not reach it.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);

        // With overlays allowed, switching off and on again keeps the switch checked and adds no
        // dialog.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.row_layout1).performClick();
        activity.findViewById(R.id.row_layout1).performClick();
        LocalServer.idle(2);
        assertTrue(briefSwitch.isChecked());
        assertNull(overlayDialog(activity));
    }

    private static OverlayPermissionDialog overlayDialog(SettingActivity activity) {
        // The dialog is added as a child of the fragment in the container, not to the activity's
        // fragment manager.
        Fragment general = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment f : general.getChildFragmentManager().getFragments()) {
            if (f instanceof OverlayPermissionDialog) {
                return (OverlayPermissionDialog) f;
            }
        }
        return null;
    }

    private static UUID periodicWork() throws Exception {
        List<WorkInfo> works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(WeatherWorkScheduler.UNIQUE_PERIODIC_PERIODIC_TASK).get();
        // Returns the id of the first work under the unique name, or null when the list is empty.
        return works.isEmpty() ? null : works.get(0).getId();
    }

    /** Taps the middle of the index-th of count segments. */
    private static void pick(SettingActivity activity, int id, int index, int count) {
        SelectGroupView group = activity.findViewById(id);
        // For a width of 300 and segment 1 of 2: 300 × 1.5 / 2 = 225, the middle of the right
        // half.
        float x = group.getWidth() * (index + 0.5f) / count;
        float y = group.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up have the same timestamp, so the pair is read as a tap and not a long press.
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
