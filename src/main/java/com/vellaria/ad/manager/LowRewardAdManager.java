/*
 * Loads and shows one AdMob rewarded ad at a time for the reward unit in AdConfig and reports
 * load, show, reward, click, close and paid events to AdEventLogger. loadAd creates a RewardedAd
 * in loadingAd, and rewardedAdLoadCallback moves it into rewardedAd and registers this manager for
 * paid events. showAd stores the ad in showingAd and routes the RewardedAdCallback to
 * fullScreenCallback and onUserEarnedReward, so all show handling lives in one place. Dismissal
 * clears the shown ad and starts the next load after 200 ms. No new load starts while isLoading is
 * set or a loaded ad is still unshown.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

public class LowRewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = "CCCLowRewardAdManager";
    private static LowRewardAdManager instance;
    /**
     * True from load success until the ad is shown, fails to show or earns a reward, or until a
     * load fails; loadAd returns early while it is set, so an unshown ad is never replaced.
     */
    private boolean isShowing = false; // 广告已加载且尚未展示
    private RewardedAd rewardedAd; // 广告对象
    /**
     * The ad of the load in flight; it becomes rewardedAd when the load succeeds.
     */
    private RewardedAd loadingAd;
    /**
     * The ad passed to the latest show; rewardedAd may be replaced by a preload while it is on screen.
     */
    private RewardedAd showingAd;

    private String placement = null;

    private RewardCallback rewardCallback;

    private long requestStartTime = 0L;
    private boolean isLoading = false;

    /**
     * Receives the outcome of the load in flight; each loadAd call with a configured unit id
     * replaces it, and loadAd(null) from reload or dismissal removes it.
     */
    private LoadListener loadListener;

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            // Called when a click is recorded for an ad.
            super.onAdClicked();

            try {
                AdEventLogger.logClickEvent(rewardedAd.getResponseInfo(), "RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, placement);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            // Set the ad reference to null so you don't show the ad a second time.
            super.onAdDismissedFullScreenContent();
            // The close event is logged for the ad that was shown, which rewardedAd may no longer
            // reference if a load finished or failed while it was on screen.
            AdEventLogger.logCloseEvent(showingAd.getResponseInfo(), "RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, placement);
            // Example: ad A is shown, then a load of B succeeds while A is on screen, so
            // rewardedAd is B; B and the isShowing flag set by its load are kept, and only A's
            // close is logged. With no newer ad, the reference is dropped so A cannot be shown
            // twice.
            if (rewardedAd == null || rewardedAd == showingAd) {
                isShowing = false;
                rewardedAd = null;
            }

            BidInterstitialManager.getInstance().clearShowFlag();

            // The reload passes null and so drops any stored loadListener; if B from the example
            // above was kept, this loadAd returns early because isShowing is true.
            new Handler().postDelayed(() -> {
                loadAd(null);
            }, 200);

            if (rewardCallback != null) {
                rewardCallback.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when ad fails to show.
            super.onAdFailedToShowFullScreenContent(adError);
            new StringBuilder().append("reward Ad was failed to show...").append(adError.getMessage());

            if (rewardCallback != null) {
                rewardCallback.onShowFailed(adError);
            }

            // Unlike dismissal, a show failure drops whatever rewardedAd holds and schedules no
            // reload; the next loadAd call starts one.
            isShowing = false;
            rewardedAd = null;

            AdEventLogger.logAdFeedbackDisabled("LowReward_" + placement, "ShowFail");

        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when ad is shown.
            super.onAdShowedFullScreenContent();
            // Clearing isShowing when the ad appears lets loadAd preload the next ad while this
            // one is on screen.
            isShowing = false;

            if (rewardCallback != null) {
                rewardCallback.onAdShown();
            }

            try {
                AdEventLogger.logShowEvent(rewardedAd.getResponseInfo(), "RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    private RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            // This callback receives no ad, so the ad is taken from loadingAd, which loadAd set
            // just before starting this load.
            RewardedAd _rewardedAd = loadingAd;
            isLoading = false;
            isShowing = true;
            rewardedAd = _rewardedAd;
            // Paid events from this ad go to onPaidEvent, which reads response info from whatever
            // rewardedAd holds when an event arrives.
            rewardedAd.setOnPaidEventListener(LowRewardAdManager.this);

            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }

            try {
                long duration = System.currentTimeMillis() - requestStartTime;
                AdEventLogger.logLoadSuccessEvent(_rewardedAd.getResponseInfo(), "RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            // The int code is wrapped in a LoadAdError so listeners get the same type as for the
            // missing-id case; for code 3 the message reads "rewarded ad failed to load, error
            // code 3".
            LoadAdError loadAdError = new LoadAdError(errorCode, "rewarded ad failed to load, error code " + errorCode, "com.google.android.gms.ads", null, null);
            isLoading = false;
            isShowing = false;
            new StringBuilder().append("reward failed, ").append(loadAdError.getMessage());
            rewardedAd = null;

            if (loadListener != null) {
                loadListener.onLoadFailed(loadAdError);
            }

            try {
                long duration = System.currentTimeMillis() - requestStartTime;
                int errCode = loadAdError.getCode();
                AdEventLogger.logLoadFailEvent("RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, errCode, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    public LowRewardAdManager() {
        init();
    }

    /**
     * Lazily creates the shared instance under a class lock, checking for null again inside it.
     */
    public static LowRewardAdManager getInstance() {
        if (instance == null) {
            synchronized (LowRewardAdManager.class) {
                if (instance == null) {
                    instance = new LowRewardAdManager();
                }
            }
        }
        return instance;
    }

    private void init() {

    }


    /**
     * True whenever an ad object is held, whether or not it has already been shown; it turns false
     * on dismissal, show failure, load failure or clearAd.
     */
    public boolean isAdLoaded() {
        return rewardedAd != null;
    }


    /**
     * The emitted value x is ignored; the listener gets a LoadAdError with code -1 and a no-id
     * message. The method is declared to throw so it fits as an Rx consumer.
     */
    private static void notifyNoAdId(LoadListener listener, String x) throws Exception {
        if (listener != null) {
            listener.onLoadFailed(new LoadAdError(-1, "no reward ad id", "domain", new AdError(-1, "no reward ad id", "domain"), null));
        }
    }

    public void loadAd(LoadListener listener) {

        // With no unit id, the failure reaches the caller's listener after 500 ms, through the
        // schedulers chosen by ioToMainTransformer, and loadListener and the flags are left
        // untouched.
        if (TextUtils.isEmpty(AdConfig.rewardUnitId)) {
            io.reactivex.Observable.just("").delay(500, TimeUnit.MILLISECONDS)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(x -> notifyNoAdId(listener, x));
            return;
        }

        this.loadListener = listener;

        if (isShowing) {
            return;
        }

        if (isLoading) {
            return;
        }

        isLoading = true;

        try {
            requestStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // A new RewardedAd is made for each load; it stays in loadingAd and becomes rewardedAd
            // only on success.
            loadingAd = new RewardedAd(AdConfig.appContext, AdConfig.rewardUnitId);
            loadingAd.loadAd(adRequest, rewardedAdLoadCallback);

            AdEventLogger.logAdRequestEvent("RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reload() {
        loadAd(null);
    }

    /**
     * Logs impression revenue, the paid value with the mediation adapter class name, and a
     * purchase event; any exception, such as one from an empty rewardedAd, is caught so this
     * callback never throws.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue _adValue) {

        try {
            AdEventLogger.logImpressionRevenueEvent(rewardedAd.getResponseInfo(), "RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, placement, _adValue);
            AdEventLogger.logAdPaidEvent(_adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventLogger.logPurchaseAd(_adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called through the RewardedAdCallback set in showAd; the reward goes to the show's callback
     * before it is logged.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        isShowing = false;

        if (rewardCallback != null) {
            rewardCallback.onUserEarnedReward(rewardItem);
        }

        try {
            AdEventLogger.logRewardedEvent(rewardedAd.getResponseInfo(), "RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Drops only the stored ad; isShowing and isLoading keep their values, so loadAd still returns
     * early if isShowing was true.
     */
    public void clearAd() {
        this.rewardedAd = null;
    }

    public void setRewardCallback(RewardCallback callback) {
        this.rewardCallback = callback;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }


    /**
     * Does nothing and calls no callback when no ad is loaded; placement and rewardCallback are
     * set before show so every event of this show is logged with them and reported to them.
     * Exceptions are caught and printed.
     */
    public void showAd(Activity activity, String pname, final RewardCallback callback) {

        try {

            if (isAdLoaded()) {

                placement = pname;
                rewardCallback = callback;

                // The served RewardedAd reports through a RewardedAdCallback, passed on here to
                // fullScreenCallback and to this manager's reward handler.
                showingAd = rewardedAd;
                // showingAd is set before show because the close handler logs with its response
                // info and compares it with rewardedAd.
                rewardedAd.show(activity, new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        fullScreenCallback.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        fullScreenCallback.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        LowRewardAdManager.this.onUserEarnedReward(rewardItem);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError(errorCode, "rewarded ad failed to show, error code " + errorCode, "com.google.android.gms.ads"));
                    }
                });
                // clearShowFlag and the empty event run after every show call on this path, even
                // if the show later fails.
                BidInterstitialManager.getInstance().clearShowFlag();

                AdEventLogger.logEmptyEvent("RewardedAd", AdConfig.rewardSecret, AdConfig.rewardUnitId, pname);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of a load; onLoadFailed also receives the missing-unit-id error from notifyNoAdId.
     */
    public interface LoadListener {
        void onRewardedAdLoaded();

        void onLoadFailed(LoadAdError error);
    }

    /**
     * Per-show callbacks: onAdShown runs when the ad opens, and onShowFailed or onAdDismissed runs
     * when the show ends.
     */
    public interface RewardCallback {
        // 显示后的回调
        void onAdShown();

        void onShowFailed(AdError error);

        void onUserEarnedReward(@NonNull RewardItem rewardItem);

        void onAdDismissed();
    }

}
