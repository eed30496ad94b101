// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (not served: play-services-ads 19.0.1 has none).
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * No AdLoadCallback parent here, unlike the SDK.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
