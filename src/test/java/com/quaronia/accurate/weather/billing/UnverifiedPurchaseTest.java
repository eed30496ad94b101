package com.quaronia.accurate.weather.billing;

import static org.junit.Assert.assertFalse;

import android.util.Base64;

import com.quaronia.accurate.weather.network.KeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * BillingManager keeps a purchase, and so makes the user VIP, only when SignatureVerifier accepts
 * it with the app's public key.
 */
@RunWith(RobolectricTestRunner.class)
public class UnverifiedPurchaseTest {
    private static final String PURCHASE = "{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.weather.ZWeather\","
            + "\"productId\":\"vip_lifetime\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
            + "\"purchaseToken\":\"token\",\"acknowledged\":false}";

    @Test
    public void forgedOrUnkeyedPurchaseIsNotVerified() throws Exception {
        String forged = Base64.encodeToString(new byte[256], Base64.NO_WRAP);
        assertFalse(SignatureVerifier.verifyPurchase(KeyUtil.getPublicKey(), PURCHASE, forged));
        assertFalse(SignatureVerifier.verifyPurchase("", PURCHASE, forged));
    }
}
