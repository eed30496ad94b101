/*
 * Starts HomeActivity with the automatic-location city as the location setting and no saved city,
 * taps the location tips dialog, and delivers back to the activity the permission request it made,
 * with the same answer for every permission. Granting saves the automatic-location city as the
 * only city. A denial without a rationale opens the city search, closes the tips and stops further
 * requests. A denial for which the system wants a rationale shows an explanation dialog whose
 * positive button asks again. Each case builds its activity through startAndTapTheTips(), and
 * leave() tears it down.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The first start without a saved city: the location tips ask, the user taps it, and the system's
 * permission answer decides what follows (MainFragment.onRequestPermissionsResult).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {
    /**
     * Set by startAndTapTheTips(); leave() calls pause on it, so each case must start through that
     * helper.
     */
    private ActivityController<HomeActivity> home;
    private HomeActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void leave() {
        home.pause().stop().destroy();
    }

    /** Starts the program and taps the location tips; returns the permission request it made. */
    private ShadowActivity.PermissionsRequest startAndTapTheTips() throws Exception {
        // The first start shows the automatic-location city (AppSettings' default).
        AppSettings.getInstance().setSettingLocation(CityModel.autoLocationCity().getKey());
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
        LocalServer.idle(5);
        // The tips dialog must be attached after five passes; get() fails the case if it is not.
        LocationTipsDialog tips = (LocationTipsDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationTipsDialog).findFirst().get();
        DataBindingUtil.<LocationTipsDialogBinding>getBinding(tips.getView()).tipTitle.performClick();
        // The shadow only records the request and shows no system dialog, so answer() has to
        // deliver the reply by hand.
        return shadowOf(activity).getLastRequestedPermission();
    }

    private void answer(ShadowActivity.PermissionsRequest request, int result) throws Exception {
        // Only a grant is written into the application's shadow, so permission checks made
        // afterwards agree with the answer; a denial leaves the permissions ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Every requested permission gets the same result; for two permissions and
        // PERMISSION_DENIED the array is {-1, -1}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // Calls the activity's callback directly, in place of the system's reply, with the request
        // code the activity chose.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        LocalServer.idle(5);
    }

    @Test
    public void grantedAddsTheAutoLocationCity() throws Exception {
        ShadowActivity.PermissionsRequest request = startAndTapTheTips();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        answer(request, PackageManager.PERMISSION_GRANTED);

        assertTrue(AppSettings.isUseLocation(activity));
        // The list holds exactly that one key, so no other city was saved next to it.
        assertEquals(Arrays.asList(CityModel.autoLocationCity().getKey()), HomeScreens.savedCityKeys());
    }

    @Test
    public void deniedForGoodOpensTheCitySearch() throws Exception {
        answer(startAndTapTheTips(), PackageManager.PERMISSION_DENIED);

        assertEquals(CitySearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The shadow's rationale flag stays false here, and the case expects that denial to stop
        // further requests.
        assertFalse(AppSettings.canRequestPermission(activity));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LocationTipsDialog));
        assertTrue(HomeScreens.savedCityKeys().isEmpty());
    }

    @Test
    public void deniedOnceExplainsWhyAndAsksAgain() throws Exception {
        ShadowActivity.PermissionsRequest first = startAndTapTheTips();
        // Set before the denial is delivered, so the rationale query made while handling it
        // returns true.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);

        answer(first, PackageManager.PERMISSION_DENIED);

        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.rationale_dialog_title), shadowOf(rationale).getTitle().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.idle(1);
        // A different request object shows a second request was made after the positive button.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertTrue(AppSettings.canRequestPermission(activity));
    }
}
