// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback (not served: play-services-ads 19.0.1 has none).
package com.google.android.gms.ads.rewardedinterstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * No AdLoadCallback parent here, unlike the SDK.
 */
public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
