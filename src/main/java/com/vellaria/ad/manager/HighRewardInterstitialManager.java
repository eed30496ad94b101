/*
 * Keeps one rewarded interstitial ad loaded through the Mobile Ads SDK and shows it on request,
 * using the open unit id and secret from AdConfig and reporting each stage through AdEventLogger.
 * loadAd starts a request unless the unit id is empty, an ad is ready or a load is in flight, and
 * loadCallback then stores the result in rewardedAd and sets adReady. showAd attaches
 * fullScreenCallback, remembers the ad in showingAd and shows it with this object as reward
 * listener. The dismissal callback clears the state and schedules a reload after 200 ms. The
 * public methods and the callbacks share rewardedAd, showingAd, adReady, isLoading, scene and the
 * listeners as fields of the manager.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

/**
 * Acts as its own reward and paid-event listener: showAd passes this to show and onAdLoaded
 * registers it, so those SDK events arrive in the methods below.
 */
public class HighRewardInterstitialManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = "HiIntersRewardAd";
    private static HighRewardInterstitialManager instance;
    private RewardEarnedCallback rewardListener;
    private RewardedInterstitialAd rewardedAd;
    /**
     * Ad handed to show, kept apart from rewardedAd so dismissal can still log and compare it
     * after a load during display has replaced rewardedAd.
     */
    private RewardedInterstitialAd showingAd;
    /**
     * Set in onAdLoaded; while it is true, loadAd returns without making a request.
     */
    private boolean adReady = false;
    private InterstitialAdCallback adListener;
    /**
     * Set by showAd and used as the placement in the click, show, reward, close and revenue logs;
     * it stays null until the first show.
     */
    private String scene = null;
    /**
     * Start time of the latest request; a load started at 1000 ms and finished at 1850 ms logs a
     * duration of 850.
     */
    private long loadStartTime = 0;
    /**
     * Set just before the SDK load and cleared by either load callback, so a loadAd call made
     * while a request is pending does nothing.
     */
    private boolean isLoading = false;

    public HighRewardInterstitialManager() {
        init();
    }

    public static HighRewardInterstitialManager getInstance() {

        if (instance == null) {
            synchronized (HighRewardInterstitialManager.class) {
                if (instance == null) {
                    instance = new HighRewardInterstitialManager();
                }
            }
        }

        return instance;
    }

    private void init() {

    }

    /**
     * Subscriber for the delayed empty-unit-id path; the emitted value is ignored and only the
     * current adListener is notified.
     */
    private void notifyLoadFailed(String s) throws Exception {
        if (adListener != null) {
            adListener.onInterstitialAdClosed();
        }
    }

    public boolean isAdAvailable() {

        // The global switch wins even over an ad that is already loaded.
        if (AdConfig.adsDisabled) return false;

        // Availability rests on rewardedAd alone, not on adReady.
        return rewardedAd != null;
    }

    public void requestAd() {
        loadAd(null);
    }

    public void clearAd() {
        this.rewardedAd = null;
    }

    /**
     * The listener is replaced on every call, even when a guard returns early, so requestAd and
     * the dismissal reload, which pass null, drop any earlier listener.
     */
    public void loadAd(InterstitialAdCallback listener) {
        String requestStr = "requestHighRewardIntersAd: " + AdConfig.openUnitId;
        this.adListener = listener;

        // Without a unit id, report the failure to the listener after a short delay
        if (TextUtils.isEmpty(AdConfig.openUnitId)) {
            io.reactivex.Observable.just("")
                    .delay(300, TimeUnit.MILLISECONDS)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(s -> notifyLoadFailed(s));
            // Returns before the ready and loading guards, so the failure report goes out even
            // while an ad is held or loading.
            return;
        }
        // A ready ad ends the call without any callback to the new listener.
        if (adReady) return;
        if (isLoading) return;

        isLoading = true;
        try {
            // Taken before the SDK call so the logged duration covers the whole request.
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.openUnitId, request, loadCallback);
            AdEventLogger.logAdRequestEvent("RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered on each loaded ad in onAdLoaded; revenue is logged against rewardedAd and the
     * current scene, and any exception while logging is printed rather than thrown.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            AdEventLogger.logImpressionRevenueEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, scene, adValue);
            AdEventLogger.logAdPaidEvent(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.logPurchaseAd(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the SDK through the listener passed in showAd; rewardListener is notified before
     * logging, so a logging exception cannot hold back the reward.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // Handle the reward.
        adReady = false;
        if (rewardListener != null) {
            rewardListener.onRewardEarned();
        }
        try {
            AdEventLogger.logRewardedEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, scene, reward);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdListener(InterstitialAdCallback listener) {
        this.adListener = listener;
    }

    public void setRewardListener(RewardEarnedCallback listener) {
        this.rewardListener = listener;
    }

    /**
     * Does nothing, and tells no listener, when no ad is available; scene, the content callback
     * and showingAd are all set before show so callbacks fired during display see them.
     */
    public void showAd(Activity activity, String sceneStr) {

        try {
            if (isAdAvailable()) {
                scene = sceneStr;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                showingAd = rewardedAd;
                rewardedAd.show(activity, HighRewardInterstitialManager.this);
                BidInterstitialManager.getInstance().clearShowFlag();
                AdEventLogger.logEmptyEvent("RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, sceneStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        // Passes null, so it also clears adListener before the next request.
        private void reload() {
            loadAd(null);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                AdEventLogger.logClickEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, scene);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Logs the shown ad, which a load finishing or failing on screen may have replaced in
            // rewardedAd. adReady and rewardedAd are cleared before the reload so its guards let a
            // new request through.
            if (showingAd != null) {
                AdEventLogger.logCloseEvent(showingAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, scene);
            }
            // Example: ad A is shown and a load during display stores ad B; rewardedAd is B, not
            // A, so B and adReady are kept and the reload below returns early.
            if (rewardedAd == null || rewardedAd == showingAd) {
                adReady = false;
                rewardedAd = null;
            }
            BidInterstitialManager.getInstance().clearShowFlag();
            // A Handler built without arguments posts to the looper of the thread running this
            // callback.
            new Handler().postDelayed(() -> reload(), 200);
            if (adListener != null) {
                adListener.onInterstitialAdClicked();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            String errorStr = "reward Ad was failed to show...";
            errorStr += adError.getMessage();
            // Both are cleared here without a reload, so a new ad comes only from a later loadAd
            // or requestAd.
            adReady = false;
            rewardedAd = null;
            // With no scene set yet, the key becomes "HighIntersReward_null".
            AdEventLogger.logAdFeedbackDisabled("HighIntersReward_" + scene, "ShowFail");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing adReady while rewardedAd still holds the shown ad lets a loadAd during
            // display start a new request, the case the dismissal handler checks for.
            adReady = false;
            if (adListener != null) {
                adListener.onInterstitialAdFailedToLoad();
            }
            try {
                AdEventLogger.logShowEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, scene);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            isLoading = false;
            // rewardedAd is stored before the paid listener is attached and before the success log
            // reads its response info.
            adReady = true;
            rewardedAd = ad;
            rewardedAd.setOnPaidEventListener(HighRewardInterstitialManager.this);
            if (adListener != null) {
                adListener.onInterstitialAdLoaded();
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logLoadSuccessEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoading = false;
            // A failure leaves no ad and no pending load, so the next loadAd goes straight to a
            // new request; nothing retries here.
            adReady = false;
            String error = "reward failed, " + loadAdError.getMessage();
            rewardedAd = null;
            if (adListener != null) {
                adListener.onInterstitialAdClosed();
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logLoadFailEvent("RewardedInterstitialAd", AdConfig.openSecret, AdConfig.openUnitId, loadAdError.getCode(), duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
