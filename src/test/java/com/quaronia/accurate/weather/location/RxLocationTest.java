package com.quaronia.accurate.weather.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LocationTipsDialog;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.Arrays;

import io.reactivex.observers.TestObserver;

/**
 * Where the app's location comes from. The stand-in server places this machine's address
 * (127.0.0.1) in Tokyo; the device's fix, where there is one, is in Paris. (The start with the
 * permission granted, which takes the fix, is StartProgram's path.)
 */
@RunWith(RobolectricTestRunner.class)
public class RxLocationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    private static Location parisFix(long ageMillis) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setTime(System.currentTimeMillis() - ageMillis);
        return fix;
    }

    /** First launch: the location tips ask, the user taps them and denies the permission request. */
    private static HomeActivity startAndDenyLocation() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LocalServer.idle(10);
        LocationTipsDialog tips = (LocationTipsDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationTipsDialog).findFirst().get();
        DataBindingUtil.<LocationTipsDialogBinding>getBinding(tips.getView()).tipTitle.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] answers = new int[request.requestedPermissions.length];
        Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        return activity;
    }

    /** The city the app located in this run: the selected place, whose key it saved as the last local one. */
    private static LocationModel awaitLocatedCity(String name) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 150; i++) {
            LocationModel city = WeatherRepository.getInstance().getSelectedLocation().getValue();
            if (city != null && name.equals(city.getLocationName()) && city.getKey().equals(AppSettings.getLastLocalKey(app))) {
                return city;
            }
            LocalServer.idle(1);
        }
        return null;
    }

    @Test
    public void firstStartWithoutPermissionLocatesByIpAndOpensTheCitySearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, parisFix(0));

        // Denied for good: the device sources fail, so the IP lookup answers.
        HomeActivity activity = startAndDenyLocation();

        assertNotNull(awaitLocatedCity("Tokyo"));
        LocalServer.idle(1);
        boolean searchOpened = false;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            searchOpened |= next.getComponent() != null
                    && next.getComponent().getClassName().equals(CitySearchActivity.class.getName());
        }
        assertTrue(searchOpened);
    }

    @Test
    public void fallbackMovesOnWhenASourceFails() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Ninety minutes old: too old for the first source (one hour), fresh enough for the last
        // one (two hours).
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, parisFix(Duration.ofMinutes(90).toMillis()));

        TestObserver<Location> observer = RxLocation.getFallbackLocation(app).test();
        // The live request gets no update and gives up after eight seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        observer.assertValueCount(1).assertComplete();
        Location location = observer.values().get(0);
        assertEquals(LocationSourceNames.ANDROID_SDK_SOURCE, location.getProvider());
        assertEquals(48.8566, location.getLatitude(), 1e-9);
        assertEquals(2.3522, location.getLongitude(), 1e-9);
    }
}
