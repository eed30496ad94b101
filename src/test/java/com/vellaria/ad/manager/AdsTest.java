package com.vellaria.ad.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.billing.BillingActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Ads from the program's start: App sets the ad switch from the VIP state, HomeActivity requests
 * the bid interstitial on resume.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @BeforeClass
    public static void server() throws Exception {
        LocalServer.start();
    }

    @Test
    public void homeRequestsTheInterstitialWithoutErrorAndNoAdIsShownForAnUnpaidUser() throws Exception {
        // HomeActivity's resume asks the bid interstitial to load; no ad network answers here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LocalServer.idle(2);
        assertFalse(AdConfig.isAdsDisabled());
        assertTrue(BidInterstitialManager.getInstance().isAdAllowed());
        assertTrue(InterstitialManager.getInstance().canShow());
        assertFalse(BidInterstitialManager.getInstance().isReady());
        assertFalse(home.isFinishing());
    }

    @Test
    @Config(application = VipApp.class)
    public void adsStayOffFromTheStartForVip() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LocalServer.idle(2);
        assertTrue(AdConfig.isAdsDisabled());
        assertFalse(BidInterstitialManager.getInstance().isAdAllowed());
        assertFalse(InterstitialManager.getInstance().canShow());
        assertFalse(AppOpenManager.getInstance().isAdEnabled());
        assertFalse(AdShowHelper.showAd(home, "Home"));
        // Nor is the premium page offered to who has bought it.
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent()));
        }
        assertFalse(started.toString(), started.toString().contains(BillingActivity.class.getName()));
    }

    /** The app of a user who bought lifetime VIP: the test stores the VIP type before App starts. */
    public static class VipApp extends App {
        @Override
        public void onCreate() {
            getSharedPreferences("APP_SETTING_PREF", Context.MODE_PRIVATE).edit().putInt("KEY_VIP_TYPE", 2).commit();
            super.onCreate();
        }
    }
}
