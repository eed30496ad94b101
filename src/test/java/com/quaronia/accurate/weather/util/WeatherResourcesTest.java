package com.quaronia.accurate.weather.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.DialogUnitSettingBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * The resources the code picks: weather icons by condition code, icon set and time of day, and the
 * settings' choice lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherResourcesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @Test
    public void eachIconSetHasItsOwnDayAndNightIcon() {
        Application app = RuntimeEnvironment.getApplication();
        Set<Integer> icons = new HashSet<>();
        for (int set = 0; set < 4; set++) {
            // Written where AppSettings keeps it (its instance holds the first App of this JVM).
            app.getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE).edit().putInt("KEY_ICON_SET_NUM", set).commit();
            for (int icon : new int[]{WeatherResources.getIconSetWeatherIcon("1", true), WeatherResources.getIconSetWeatherIcon("33", false)}) {
                Drawable drawable = app.getDrawable(icon);
                assertTrue(drawable.getIntrinsicWidth() > 0);
                icons.add(icon);
            }
        }
        assertEquals(8, icons.size());
    }

    @Test
    public void unitDialogOffersTheTimeFormats() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // As home shows it once the splash has gone on the first launch.
        UnitSettingDialog.show(home.getSupportFragmentManager());
        LocalServer.idle(1);
        UnitSettingDialog units = (UnitSettingDialog) home.getSupportFragmentManager().findFragmentByTag("UnitSettingDialog");
        // The time-format row, the one holding its label.
        ((View) DataBindingUtil.<DialogUnitSettingBinding>getBinding(units.getView()).tvTimeFormat.getParent()).performClick();

        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String[] shown = new String[choices.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = choices.getItemAtPosition(i).toString();
        }
        // The stored value indexes the list: 0 is the 12-hour clock.
        assertArrayEquals(new String[]{"12-hour", "24-hour"}, shown);
        assertEquals(AppSettings.getTimeFormat(home), choices.getCheckedItemPosition());
    }
}
