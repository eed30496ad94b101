package com.quaronia.accurate.weather.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.testing.LocalServer;
import com.quaronia.accurate.weather.ui.billing.BillingActivity;
import com.vellaria.ad.manager.AdConfig;
import com.weather.ZWeather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Only a purchase that SignatureVerifier accepts with the app's public key makes the user VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class UnverifiedPurchaseTest {
    private static final String PURCHASE = "{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.weather.ZWeather\","
            + "\"productId\":\"vip_lifetime\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
            + "\"purchaseToken\":\"token\",\"acknowledged\":false}";

    @Test
    public void aBoughtLifetimeWhoseSignatureFailsLeavesTheUserUnpaidWithAds() throws Exception {
        BillingActivity page = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // The lifetime button: BillingHelper starts its BillingManager and the purchase flow.
        page.findViewById(R.id.btn_one_time_purchase).performClick();
        LocalServer.idle(2);

        // The flow's answer as the store hands it to a BillingManager of the helper: bought, with
        // a signature the app's key does not verify.
        BillingManager manager = new BillingManager(page, new ArrayList<>(), BillingHelper.getInstance());
        String forged = Base64.encodeToString(new byte[256], Base64.NO_WRAP);
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(PURCHASE, forged)));
        LocalServer.idle(2);

        assertEquals(0, AppSettings.getVipType(page));
        assertFalse(AdConfig.isAdsDisabled());
        assertFalse(page.isFinishing());
    }
}
