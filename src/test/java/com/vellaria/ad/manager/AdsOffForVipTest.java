package com.vellaria.ad.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsOffForVipTest {

    @Test
    public void everyAdStaysOffWhileTheStartSaysVip() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // App.initAds passes AppSettings.isAdEnabled(app), true for a VIP user, as setDisabled.
        AdManager.initFromConfig(new AdConfig.Builder().setContext(app).setDisabled(true).build());
        assertTrue(AdConfig.isAdsDisabled());
        assertFalse(InterstitialManager.getInstance().canShow());
        assertFalse(AppOpenManager.getInstance().isAdEnabled());
        assertFalse(BidInterstitialManager.getInstance().isAdAllowed());
        assertFalse(AdShowHelper.showAd(activity, "Home"));

        AdManager.initFromConfig(new AdConfig.Builder().setContext(app).setDisabled(false).build());
        assertTrue(InterstitialManager.getInstance().canShow());
        assertTrue(BidInterstitialManager.getInstance().isAdAllowed());
    }
}
