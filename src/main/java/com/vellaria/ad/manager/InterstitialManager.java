/*
 * Keeps one interstitial ad loaded, shows it on request and loads the next one after it closes,
 * reporting each stage to AdEventLogger and to registered listeners. requestInterstitialAd starts
 * a load only when the SDK is initialized, ads are enabled, a unit id is set, and no load is
 * running and no ad is ready. If the SDK is not yet initialized, it records a pending request that
 * the first SdkInitEvent replays. loadCallback stores the loaded ad, sets adReady and attaches
 * contentCallback and a paid listener, and showAd then uses up the ready ad. On dismissal
 * contentCallback clears the shown ad and posts a new request, closing the cycle, and all of this
 * state lives in plain fields shared by the callbacks and the public methods.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.AdLogger;

import java.util.concurrent.CopyOnWriteArrayList;

import com.quaronia.accurate.weather.rx.RxBus;
import event.SdkInitEvent;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

public final class InterstitialManager {
    /**
     * Created lazily by getInstance; the constructor is private, so all callers share one set of
     * fields and callbacks.
     */
    private static InterstitialManager instance;

    /**
     * The most recently loaded ad; non-null does not mean showable, since it stays set after
     * showAd until dismissal or a show failure clears it.
     */
    private InterstitialAd ad;
    /**
     * The ad passed to show by showAd, kept so that dismissal can log and clear the right ad even
     * if a later load has replaced ad.
     */
    private InterstitialAd showingAd;
    /**
     * Copy-on-write, so listeners may add or remove themselves from inside a callback without
     * breaking the loops that iterate over it.
     */
    private CopyOnWriteArrayList<InterstitialAdCallback> listeners;
    /**
     * True from a successful load call until loadCallback fires; it blocks overlapping requests,
     * so requestTime always belongs to a single load.
     */
    private boolean loading = false;
    /**
     * Timestamp of the last load call; the load callbacks subtract it to log elapsed milliseconds,
     * e.g. a request at 1000 and a load at 1850 gives 850.
     */
    private long requestTime = 0L;

    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback contentCallback;

    /**
     * Set by onAdLoaded and cleared as soon as the ad is shown or fails; showAd needs it together
     * with a non-null ad.
     */
    private boolean adReady = false;
    /**
     * Set when a request arrives before SDK initialization; consumed once by onConfigChanged.
     */
    private boolean pendingRequest = false;
    private io.reactivex.disposables.Disposable configSubscription;

    /**
     * Placement given to the current showAd call, attached to the click, show, close and revenue
     * logs; dismissal resets it to null.
     */
    private String placement = null;
    /**
     * Milliseconds to wait after dismissal before requesting the next ad; it does not delay
     * showing.
     */
    private long showDelayMs = 200L;

    private InterstitialManager() {
        initCallbacks();
    }

    /**
     * Double-checked creation under the class lock; later calls return the existing instance
     * without locking.
     */
    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class){
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the listener list and both SDK callbacks once, then subscribes to SdkInitEvent so
     * that a request deferred before initialization can run later.
     */
    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // The flags are updated before the try block, so a failure in logging or listener
                // wiring still leaves the ad marked ready.
                loading = false;
                adReady = true;
                try {
                    InterstitialManager.this.ad = ad;
                    AdLogger.info("CCCBidSplash", "Interstitial onAdLoaded:" + InterstitialManager.this.ad.getAdUnitId());
                    long mil = System.currentTimeMillis() - requestTime;
                    AdEventLogger.logLoadSuccessEvent(InterstitialManager.this.ad.getResponseInfo(),"InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, mil);
                    // Attaching contentCallback here is what routes the show, click and close
                    // events of this ad back into the manager.
                    InterstitialManager.this.ad.setFullScreenContentCallback(contentCallback);
                    // Reads the ad this listener was set on; placement is whatever the last
                    // showAd call stored.
                    InterstitialManager.this.ad.setOnPaidEventListener(adValue -> {
                        try {
                            AdEventLogger.logImpressionRevenueEvent(ad.getResponseInfo(),"InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, placement, adValue);
                            AdEventLogger.logAdPaidEvent(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                            AdEventLogger.logPurchaseAd(adValue, 0d);
                            notifyPaidEvent(adValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified only after the ad and its callbacks are wired, so a
                // showAd called from a listener finds the ad ready.
                try {
                    if(listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if(listener != null){
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                super.onAdFailedToLoad(error);
                // Clearing ad here also drops any previously held ad, so isAdReady turns false
                // after a failed reload.
                loading = false;
                adReady = false;
                ad = null;
                AdLogger.debug("CCCBidSplash", "Interstitial onAdFailedToLoad:" + error.getMessage());
                try {
                    long mil = System.currentTimeMillis() - requestTime;
                    AdEventLogger.logLoadFailEvent("InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, error.getCode(), mil);
                    if(listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if(listener != null){
                                listener.onInterstitialAdFailedToLoad();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdEventLogger.logClickEvent(ad.getResponseInfo(), "InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdLogger.debug("CCCBidSplash", "onInterstitial Ad Dismissed");
                // Logged for showingAd, because a load finishing or failing while it was on
                // screen may have replaced or cleared ad.
                if (showingAd != null) {
                    AdEventLogger.logCloseEvent(showingAd.getResponseInfo(), "InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, placement);
                }
                // Clears ad only when it is still the one that was shown, so an ad loaded while
                // this one was on screen stays ready for the next showAd.
                if (ad == showingAd) {
                    adReady = false;
                    ad = null;
                }
                // Placement is cleared before listeners run, so the close log above is its last
                // use for this show.
                placement = null;
                //预加载下一个广告
                new Handler().postDelayed(() -> {
                    requestInterstitialAd();
                }, showDelayMs);

                try {
                    if(listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if(listener != null){
                                listener.onInterstitialAdClosed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                super.onAdFailedToShowFullScreenContent(error);
                AdLogger.debug("CCCBidSplash", "onInterstitial Ad failed to Show");
                // Unlike dismissal, this path posts no new request and notifies no listeners; the
                // next load starts only when a caller requests one.
                adReady = false;
                ad = null;
                // Passes a cooldown of 10000 ms to BidInterstitialManager.
                BidInterstitialManager.getInstance().applyFailCooldown(10000L);
                // placement still holds the value set by showAd; if it is null, the concatenation
                // yields the text null.
                AdEventLogger.logAdFeedbackDisabled("SplashInters_" + placement, "ShowFail");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                adReady = false;
                AdLogger.debug("CCCBidSplash", "onInterstitial Ad Showed");
                try {
                    AdEventLogger.logShowEvent(ad.getResponseInfo(),"InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, placement);
                    // Listeners get onInterstitialAdImpression when the ad goes full screen, not
                    // from onAdImpression, which does nothing beyond the superclass.
                    if(listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if(listener != null){
                                listener.onInterstitialAdImpression();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Retry a deferred request once the SDK reports it is initialized.
        if(configSubscription == null || configSubscription.isDisposed()){
            // Events arrive on the main thread through ioToMainTransformer; onConfigChanged
            // disposes the subscription after the first event.
            configSubscription = RxBus.getInstance().toObservable(SdkInitEvent.class)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(this::onConfigChanged);
        }
    }

    /**
     * Runs the same checks and load sequence as requestInterstitialAd, but when the SDK is not
     * initialized it returns without setting pendingRequest, so a call that comes too early is
     * dropped.
     */
    private void autoRequestAfterInit() {
        if (!AdConfig.isSdkInitialized()) {
            return;
        }
        if (AdConfig.adsDisabled) {
            return;
        }
        AdLogger.debug("CCCBidSplash", "autoRequestAfterInit: " + loading + ", hasAd = " + adReady + ", id = " + AdConfig.interstitialUnitId);
        if (!TextUtils.isEmpty(AdConfig.interstitialUnitId)){
            if (!loading) {
                if (!adReady) {
                    try {
                        // requestTime is stamped before load so the callbacks measure the full
                        // latency; loading is set after load, so if load throws the flag stays
                        // false and a later call can retry.
                        requestTime = System.currentTimeMillis();
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(AdConfig.appContext, AdConfig.interstitialUnitId, request, loadCallback);
                        loading = true;
                        AdEventLogger.logAdRequestEvent("InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Disposing on the first event means only one SdkInitEvent is ever handled; if nothing was
     * pending then, nothing is loaded here.
     */
    private void onConfigChanged(SdkInitEvent event) throws Exception {
        if(configSubscription != null && !configSubscription.isDisposed()){
            configSubscription.dispose();
        }
        if (pendingRequest) {
            pendingRequest = false;
            autoRequestAfterInit();
        }
    }

    /**
     * Forwards the value in micros only to listeners that also implement PaidEventListener; plain
     * callbacks are skipped.
     */
    private void notifyPaidEvent(AdValue adValue) {
        try {
            if(listeners != null) {
                for (InterstitialAdCallback listener : listeners) {
                    if (listener instanceof PaidEventListener) {
                        ((PaidEventListener) listener).onPaid(adValue.getValueMicros());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the global adsDisabled switch; whether an ad is loaded is checked separately by
     * showAd.
     */
    public boolean canShow() {
        return !AdConfig.adsDisabled;
    }

    /**
     * Returns true only when a ready ad was handed to show; adReady is cleared first, so a second
     * call before the SDK reports back returns false instead of showing the same ad twice.
     */
    public boolean showAd(Activity activity, String placement) {
        if(activity == null) return false;
        if(!canShow()) return false;

        AdLogger.debug("CCCBidSplash", "BidIntersAd: " + placement + "should_show");
        if (ad != null && adReady) {
            adReady = false;
            this.placement = placement;
            // showingAd and placement are set before show so the content callbacks can read them.
            showingAd = ad;
            ad.show(activity);
            BidInterstitialManager.getInstance().clearShowFlag();
            AdLogger.debug("CCCBidSplash", "BidIntersAd: " + placement + "shown");

            AdEventLogger.logEmptyEvent("InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId, this.placement);

            return true;
        }

        return false;
    }

    /**
     * Duplicates are detected by reference, so the same object registered twice is notified once;
     * null is ignored.
     */
    public void addListener(InterstitialAdCallback listener){
        if(listener == null) return;
        for (InterstitialAdCallback e : listeners) {
            if(e == listener) return;
        }
        listeners.add(listener);
    }

    /**
     * Checks only that ad is held, not adReady, so it stays true while the ad is on screen until
     * dismissal or a failure clears it.
     */
    public boolean isAdReady() {
        if (AdConfig.adsDisabled) {
            return false;
        }
        try {
            if (ad != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean checkIsTestAd(){
        if (ad == null) {
            return false;
        }
        ResponseInfo responseInfo = ad.getResponseInfo();
        if(responseInfo == null){
            return false;
        }
        // The ResponseInfo of play-services-ads 19.0.1 names no loaded adapter, so no ad counts as a test ad.
        AdapterResponseInfo responseInfo1 = null;
        if(responseInfo1 == null){
            return false;
        }
        // A source counts as a test ad when its lowercased name contains admob but not waterfall
        // and its credentials bundle exists but is empty.
        String adSourceName = responseInfo1.getAdSourceName().toLowerCase();
        BaseBundle credential = responseInfo1.getCredentials();
        if(adSourceName.contains("admob") && !adSourceName.contains("waterfall") && credential != null && credential.isEmpty()){
            AdLogger.info("CCCBid", "checkIsTestAd: " + true + ", adSourceName: " + adSourceName + " ,credential.isEmpty(): " + credential.isEmpty());
            return true;
        }else{
            AdLogger.info("CCCBid", "checkIsTestAd: " + false + ", adSourceName: " + adSourceName + " ,credential.isEmpty(): " + credential.isEmpty());
            return false;
        }
    }

    /**
     * Clears ad and both flags but not showingAd, placement or listeners; a load already in flight
     * still reaches loadCallback and sets ad and adReady again.
     */
    public void reset() {
        ad = null;
        loading = false;
        adReady = false;
    }


    /**
     * Builds a fixed-label summary, e.g. getAdUnitId: interSplash;
     * getResponseInfo().getMediationAdapterClassName: X; isTestAd: false, and logs it before
     * returning; returns empty ad when nothing is loaded.
     */
    public String getDebugInfo() {
        if (ad != null) {
            StringBuilder sb =  new StringBuilder();
            sb.append("getAdUnitId");
            sb.append(": ");
            sb.append("interSplash");
            sb.append("; ");
            sb.append("getResponseInfo().getMediationAdapterClassName");
            sb.append(": ");
            sb.append(ad.getResponseInfo().getMediationAdapterClassName());
            sb.append("; ");
            if(checkIsTestAd()){
                sb.append("isTestAd");
                sb.append(": ");
                sb.append("true");
            }else {
                sb.append("isTestAd");
                sb.append(": ");
                sb.append("false");
            }
            String result = sb.toString();
            AdLogger.info("CCCBid", "Interstitial onAdLoaded: " + result);
            return result;
        } else {
            return "empty ad";
        }
    }

    /**
     * Removing a listener that was never registered leaves the list unchanged.
     */
    public void removeListener(InterstitialAdCallback listener){
        if(listeners==null) return;
        listeners.remove(listener);
    }

    /**
     * Entry point for loading: if the SDK is not initialized it sets pendingRequest so the first
     * SdkInitEvent retries; otherwise it loads only when ads are enabled, a unit id is set, and no
     * load is running and no ad is ready.
     */
    public void requestInterstitialAd() {
        if (!AdConfig.isSdkInitialized()) {
            pendingRequest = true;
            AdLogger.debug("CCCBidSplash", "admob sdk没有初始化完成，不请求splash广告");
            return;
        }
        if (AdConfig.adsDisabled) {
            return;
        }
        AdLogger.debug("CCCBidSplash", "requestInterstitialAd: " + loading + ", hasAd = " + adReady + ", id = " + AdConfig.interstitialUnitId);

        if (!TextUtils.isEmpty(AdConfig.interstitialUnitId)){
            if (!loading) {
                if (!adReady) {
                    try {
                        requestTime = System.currentTimeMillis();
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(AdConfig.appContext, AdConfig.interstitialUnitId, request, loadCallback);
                        loading = true;
                        AdEventLogger.logAdRequestEvent("InterstitialAd", AdConfig.interstitialSecret, AdConfig.interstitialUnitId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Affects only dismissals after this call, since the delay is read when the reload is posted.
     */
    public void setShowDelay(long delay) {
        this.showDelayMs = delay;
    }
}
