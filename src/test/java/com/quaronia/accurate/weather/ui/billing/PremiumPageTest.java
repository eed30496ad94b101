package com.quaronia.accurate.weather.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.databinding.FragmentHourlyForecastBinding;
import com.quaronia.accurate.weather.databinding.LocationTipsDialogBinding;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LocationTipsDialog;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.main.cards.HourlyForecastViewHolder;
import com.weather.ZWeather.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The premium page as the user reaches it: home with the located city's weather, the hourly card,
 * the hourly screen's upgrade button. The store can't be reached here, so the page keeps the
 * prices the code starts with and the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumPageTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void hourlyUpgradeButtonOpensThePremiumPageWithTheStartingPricesWhileUnpaid() throws Exception {
        HomeActivity home = homeThenHourlyCard();
        List<String> started = new ArrayList<>();
        Intent hourly = null;
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
                if (next.getComponent().getClassName().equals(HourlyForecastActivity.class.getName())) {
                    hourly = next;
                }
            }
        }
        // Home's start calls the upsell (AdLauncher) while premium is offered and unbought.
        assertTrue(started.toString(), started.contains(BillingActivity.class.getName()));
        assertNotNull(hourly);

        // AppSettings is built once per test JVM and seeds its live data on the main looper of the
        // test that built it; this posts the unpaid state the hourly screen observes afresh.
        AppSettings.getInstance().setVipType(0);
        HourlyForecastActivity hourlyScreen = Robolectric.buildActivity(HourlyForecastActivity.class, hourly).setup().get();
        LocalServer.idle(5);
        // The screen's own upgrade button (the list's footer holds another tv_upgrade).
        Fragment hourlyPage = hourlyScreen.getSupportFragmentManager().findFragmentById(R.id.container);
        DataBindingUtil.<FragmentHourlyForecastBinding>getBinding(hourlyPage.getView()).upgradeText.performClick();
        Intent premium = shadowOf(hourlyScreen).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), premium.getComponent().getClassName());

        BillingActivity page = Robolectric.buildActivity(BillingActivity.class, premium).setup().get();
        LocalServer.idle(2);
        assertEquals("$5.99 / year", text(page, R.id.tv_yearly_price));
        assertEquals("$9.99 once, forever", text(page, R.id.tv_forever_price));
        assertEquals("Try 7 days free", text(page, R.id.tv_try_free));

        // Subscribing: the billing client finds no store, so nothing is bought and the page stays.
        page.findViewById(R.id.btn_subscription).performClick();
        LocalServer.idle(5);
        assertEquals(0, AppSettings.getVipType(page));
        assertFalse(page.isFinishing());
    }

    private static String text(BillingActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The start as StartProgram runs it (the user allows location), then a tap on the hourly card. */
    private static HomeActivity homeThenHourlyCard() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LocalServer.idle(10);
        LocationTipsDialog tips = (LocationTipsDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationTipsDialog).findFirst().get();
        DataBindingUtil.<LocationTipsDialogBinding>getBinding(tips.getView()).tipTitle.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(home.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        for (int i = 0; i < 300; i++) {
            LocalServer.idle(1);
            Fragment page = home.getSupportFragmentManager().findFragmentByTag("MainFragment")
                    .getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof WeatherFragment && f.getView() != null).findFirst().orElse(null);
            RecyclerView cards = page == null ? null : page.getView().findViewById(R.id.recycler_view);
            for (int c = 0; cards != null && c < cards.getChildCount(); c++) {
                RecyclerView.ViewHolder holder = cards.getChildViewHolder(cards.getChildAt(c));
                if (holder instanceof HourlyForecastViewHolder) {
                    LocalServer.idle(5);
                    holder.itemView.performClick();
                    return home;
                }
            }
        }
        throw new AssertionError("no hourly card");
    }
}
