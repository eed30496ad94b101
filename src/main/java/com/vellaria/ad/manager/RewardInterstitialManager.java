/*
 * Keeps one rewarded interstitial ad loaded through the Mobile Ads SDK and shows it on request,
 * using the native unit id and secret from AdConfig and logging each stage through AdEventLogger.
 * loadAd checks the unit id, adReady and isLoading before asking the SDK, and loadCallback fills
 * rewardedAd and sets adReady when the ad arrives. showAd attaches fullScreenCallback, records the
 * ad in showingAd and shows it with the manager as reward listener. After dismissal the callback
 * clears state and posts a reload 200 ms later. The public methods and the SDK callbacks all work
 * on the same manager fields, including scene and the two listeners.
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
 * Implements the reward and paid-event listeners itself, since showAd hands this to show and
 * onAdLoaded registers it on each loaded ad.
 */
public class RewardInterstitialManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = "IntersRewardAdManager";
    private static RewardInterstitialManager instance;
    private RewardEarnedCallback rewardListener;
    private RewardedInterstitialAd rewardedAd;
    /**
     * The ad most recently passed to show; dismissal uses it to log the close and to tell whether
     * rewardedAd has since been replaced.
     */
    private RewardedInterstitialAd showingAd;
    /**
     * Becomes true in onAdLoaded; while it is true, loadAd skips the request.
     */
    private boolean adReady = false;
    private InterstitialAdCallback adListener;
    /**
     * Placement name passed to showAd; every later log reads it, and it is null before the first
     * show.
     */
    private String scene = null;
    /**
     * Request start in milliseconds; a request begun at 2000 and answered at 2300 reports 300.
     */
    private long loadStartTime = 0;
    /**
     * Guards against a second SDK load while one is in flight; only the two load callbacks clear
     * it.
     */
    private boolean isLoading = false;

    public RewardInterstitialManager() {
        init();
    }

    public static RewardInterstitialManager getInstance() {

        if (instance == null) {
            synchronized (RewardInterstitialManager.class) {
                if (instance == null) {
                    instance = new RewardInterstitialManager();
                }
            }
        }

        return instance;
    }

    private void init() {

    }

    /**
     * Runs 300 ms after an empty-unit-id call; its argument is unused and only the current
     * listener hears of the failure.
     */
    private void notifyLoadFailed(String s) throws Exception {
        if (adListener != null) {
            adListener.onInterstitialAdClosed();
        }
    }

    public boolean isAdAvailable() {

        // AdConfig.adsDisabled overrides a loaded ad.
        if (AdConfig.adsDisabled) return false;

        return rewardedAd != null;
    }

    public void requestAd() {
        loadAd(null);
    }

    public void clearAd() {
        this.rewardedAd = null;
    }

    /**
     * Stores the listener before any guard, so calls with null from requestAd or the dismissal
     * reload replace whatever listener was set earlier.
     */
    public void loadAd(InterstitialAdCallback listener) {
        String requestStr = "requestRewardIntersAd: " + AdConfig.nativeUnitId;
        this.adListener = listener;

        // Without a unit id, report the failure to the listener after a short delay
        if (TextUtils.isEmpty(AdConfig.nativeUnitId)) {
            io.reactivex.Observable.just("")
                    .delay(300, TimeUnit.MILLISECONDS)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(s -> notifyLoadFailed(s));
            // This early return comes before the ready and loading checks, so the delayed failure
            // is reported regardless of either.
            return;
        }
        // When an ad is already ready, the new listener gets no callback from this call.
        if (adReady) return;
        if (isLoading) return;

        isLoading = true;
        try {
            // Recorded before the SDK call so that both load callbacks measure from the start of
            // the request.
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.nativeUnitId, request, loadCallback);
            AdEventLogger.logAdRequestEvent("RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attached to each ad in onAdLoaded; logs revenue against rewardedAd and scene, printing any
     * exception instead of throwing it.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            AdEventLogger.logImpressionRevenueEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, scene, adValue);
            AdEventLogger.logAdPaidEvent(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.logPurchaseAd(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the listener given to show; the reward hook runs before the logging, so a
     * failure in logging does not stop it.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // Handle the reward.
        adReady = false;
        if (rewardListener != null) {
            rewardListener.onRewardEarned();
        }
        try {
            AdEventLogger.logRewardedEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, scene, reward);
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
     * Without an available ad this returns silently; otherwise scene, the content callback and
     * showingAd are set first so callbacks during display read the right values.
     */
    public void showAd(Activity activity, String sceneStr) {

        try {
            if (isAdAvailable()) {
                scene = sceneStr;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                showingAd = rewardedAd;
                rewardedAd.show(activity, RewardInterstitialManager.this);
                BidInterstitialManager.getInstance().clearShowFlag();
                AdEventLogger.logEmptyEvent("RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, sceneStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        // Calls loadAd with null, which also removes adListener.
        private void reload() {
            loadAd(null);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            try {
                AdEventLogger.logClickEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, scene);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Logs the shown ad, which a load finishing or failing on screen may have replaced in
            // rewardedAd. Both fields are cleared before the reload so its guards allow a new one.
            if (showingAd != null) {
                AdEventLogger.logCloseEvent(showingAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, scene);
            }
            // If ad A is on screen and ad B loads meanwhile, rewardedAd is B; B and adReady
            // survive, and the reload finds adReady true and returns.
            if (rewardedAd == null || rewardedAd == showingAd) {
                adReady = false;
                rewardedAd = null;
            }
            BidInterstitialManager.getInstance().clearShowFlag();
            // The no-argument Handler posts to the looper of the thread delivering this callback.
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
            // No reload follows a show failure; the next ad needs an explicit loadAd or requestAd.
            adReady = false;
            rewardedAd = null;
            // If showAd never set a scene, the key reads "IntersReward_null".
            AdEventLogger.logAdFeedbackDisabled("IntersReward_" + scene, "ShowFail");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // adReady goes false while rewardedAd still holds the shown ad, so a loadAd during
            // display can fetch the replacement the dismissal handler checks for.
            adReady = false;
            if (adListener != null) {
                adListener.onInterstitialAdFailedToLoad();
            }
            try {
                AdEventLogger.logShowEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, scene);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            isLoading = false;
            // rewardedAd is set before the paid listener is attached and before the success log
            // reads its response info.
            adReady = true;
            rewardedAd = ad;
            rewardedAd.setOnPaidEventListener(RewardInterstitialManager.this);
            if (adListener != null) {
                adListener.onInterstitialAdLoaded();
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logLoadSuccessEvent(rewardedAd.getResponseInfo(), "RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoading = false;
            // After a failure there is no ad and no pending load, so the next loadAd requests at
            // once; this callback does not retry.
            adReady = false;
            String error = "reward failed, " + loadAdError.getMessage();
            rewardedAd = null;
            if (adListener != null) {
                adListener.onInterstitialAdClosed();
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventLogger.logLoadFailEvent("RewardedInterstitialAd", AdConfig.nativeSecret, AdConfig.nativeUnitId, loadAdError.getCode(), duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
