/*
 * Wraps interstitial ad calls for launch screens. preloadAd asks BidInterstitialManager to load.
 * Both show methods first ask InterstitialManager for an ad when it has none ready and the bid
 * manager reports one loaded. They then hand display to AdShowHelper and return its result.
 */
package com.quaronia.accurate.weather.util;

import android.app.Activity;

import com.vellaria.ad.manager.AdShowHelper;
import com.vellaria.ad.manager.BidInterstitialManager;
import com.vellaria.ad.manager.InterstitialManager;

public final class AdUtils {

    public static void preloadAd() {
        BidInterstitialManager.getInstance().requestAd();
    }

    public static boolean showSplashAd(Activity activity, String tag) {
        if (!InterstitialManager.getInstance().isAdReady() && BidInterstitialManager.getInstance().isLoaded()) {
            new StringBuilder().append(tag).append(": request splash ad");
            InterstitialManager.getInstance().requestInterstitialAd();
        }
        return AdShowHelper.showAd(activity, tag);
    }

    /**
     * Unlike showSplashAd, this requests an InterstitialManager ad only while the bid manager
     * allows ads, and it shows through showAdWithInterval instead of showAd.
     */
    public static boolean showSplashAdWithCheck(Activity activity, String tag) {
        if (BidInterstitialManager.getInstance().isAdAllowed() && !InterstitialManager.getInstance().isAdReady()) {
            if (BidInterstitialManager.getInstance().isLoaded()) {
                new StringBuilder().append(tag).append(": request splash ad");
                InterstitialManager.getInstance().requestInterstitialAd();
            }
        }
        return AdShowHelper.showAdWithInterval(activity, tag);
    }

}
