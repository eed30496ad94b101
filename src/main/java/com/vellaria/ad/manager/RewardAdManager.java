/*
 * Keeps one shared RewardedAd: loadAd2 creates it for the unit id set by setAdUnitId, using
 * AdManager.appContext, and starts a load, while showAd shows it only if loaded and forwards each
 * callback to the caller. setAdUnitId must be called before loadAd2. The loading flag stops a
 * second load while one is pending, and only the load callbacks clear it. A failed show drops the
 * held ad, so isLoaded returns false until the next load.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAdManager {
    private static final String TAG = "RewardAdManager";
    /**
     * Created lazily by getInstance; the public constructor still allows separate instances with
     * their own state.
     */
    private static RewardAdManager instance;
    private RewardedAd rewardedAd;

    /**
     * Set at the start of loadAd2 and cleared by either load callback.
     */
    private boolean loading = false;

    private String adUnitId;
    private final String testAdUnitId = "ca-app-pub-0000000000000000/0000000000";

    public RewardAdManager(){
        setup();
    }

    private void setup() {
    }

    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();

                }
            }
        }

        return instance;
    }

    /**
     * Drops only the reference; the loading flag is untouched, and a pending load still reports to
     * its callback.
     */
    public void clearAd() {
        rewardedAd = null;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return rewardedAd != null && rewardedAd.isLoaded();
    }

    /**
     * When no loaded ad is held nothing happens, and the caller's callback receives no call.
     */
    public void showAd(Activity activity, RewardedAdCallback adCallback) {
        try {
            if (isLoaded()) {
                rewardedAd.show(activity, new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                        if (adCallback != null) {
                            adCallback.onRewardedAdOpened();
                        }
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed.
                        if (rewardedAd != null) {
                            // On close the ad is dropped only if it still reports loaded;
                            // otherwise the reference stays until the next load replaces it.
                            if (rewardedAd.isLoaded()) {
                                rewardedAd = null;
                            }
                        }

                        if (adCallback != null) {
                            adCallback.onRewardedAdClosed();
                        }
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem reward) {
                        // User earned reward.
                        if (adCallback != null) {
                            adCallback.onUserEarnedReward(reward);
                        }
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        // Ad failed to display.
                        rewardedAd = null;
                        if (adCallback != null) {
                            adCallback.onRewardedAdFailedToShow(errorCode);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A call made while a load is pending returns without invoking the passed callback.
     */
    public void loadAd2(RewardedAdLoadCallback adLoadCallback) {
        // check two ad request situation
        if (loading) {
            return;
        }
        loading = true;
        try {

            // The held ad is replaced before the load starts, so isLoaded stays false until this
            // load succeeds.
            rewardedAd = new RewardedAd(AdManager.appContext,
                    adUnitId);
            RewardedAdLoadCallback adLoadCallback2 = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    // Ad successfully loaded.
                    loading = false;
                    if (adLoadCallback != null) {
                        adLoadCallback.onRewardedAdLoaded();
                    }
                }

                @Override
                public void onRewardedAdFailedToLoad(int err) {
                    // Clears loading so a later loadAd2 can proceed.
                    super.onRewardedAdFailedToLoad(err);
                    loading = false;
                    if (adLoadCallback != null) {
                        adLoadCallback.onRewardedAdFailedToLoad(err);
                    }
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            rewardedAd.loadAd(adRequest, adLoadCallback2);
        } catch (Exception e) {
            // An exception here is printed, and this path does not reset the loading flag.
            e.printStackTrace();
        }

    }

}
