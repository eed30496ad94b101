/*
 * Keeps at most one AdMob app open ad for the bid placement in AdConfig, loads it on request and
 * shows it as a full-screen AppOpenAdView over a given activity. requestAd and autoRequest start
 * loads through loadCallback, which stores the ad in appOpenAd and updates the isLoading and
 * isAdReady flags that both methods check before loading again. showAd calls fullScreenCallback by
 * hand for show, show failure and close, and the close path clears the ad and schedules the next
 * load. If the SDK is not yet initialized, requestAd only sets pendingAutoRequest, and the first
 * SdkInitEvent on the RxBus turns that into one autoRequest.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.google.android.gms.ads.appopen.AppOpenAdView;
import com.vellaria.ad.util.AdLogger;

import java.util.concurrent.CopyOnWriteArrayList;

import com.quaronia.accurate.weather.rx.RxBus;
import event.SdkInitEvent;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

public final class AppOpenManager {
    private static final String TAG = "CCCOpenAd";
    /**
     * The loaded ad, set by a successful load and cleared on dismissal, show failure or load
     * failure; hasAd and showAd check only this field, not isAdReady.
     */
    private AppOpenAd appOpenAd;
    private long requestStartTime = 0L;
    /**
     * True from a started load until loadCallback reports success or failure; requestAd and
     * autoRequest do nothing while it is set.
     */
    private boolean isLoading = false;
    /**
     * True from load success until the ad is shown, fails to show or is dismissed; it blocks new
     * loads but, unlike appOpenAd, is cleared as soon as the ad appears.
     */
    private boolean isAdReady = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private CopyOnWriteArrayList<InterstitialAdCallback> listeners;
    private FullScreenContentCallback fullScreenCallback;
    private Disposable eventSubscription;
    /**
     * Set when requestAd is refused because the SDK is not initialized; onBusEvent consumes it to
     * make a single autoRequest.
     */
    private boolean pendingAutoRequest = false;
    /**
     * Placement name given to showAd for the current show, passed to the click, show, show-fail
     * and close events and cleared at dismissal or show failure.
     */
    private String placement = null;

    private static AppOpenManager instance;

    private AppOpenManager() {
        initCallbacks();
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * that both saw null from building two managers, each with its own bus subscription.
     */
    public static AppOpenManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenManager.class) {
                if (instance == null) {
                    instance = new AppOpenManager();
                }
            }
        }
        return instance;
    }

    private void initCallbacks() {

        // A copy-on-write list lets listeners be added or removed while a callback loop is
        // iterating, without a ConcurrentModificationException.
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAppOpenAdLoaded(@NonNull AppOpenAd appOpenAd) {
                // Called when an app open ad has loaded.
                // Load flags are updated before the try, so a failure while storing or logging
                // below still unblocks requestAd.
                isLoading = false;
                isAdReady = true;

                try {
                    AppOpenManager.this.appOpenAd = appOpenAd;

                    AdLogger.info(TAG, "AppOpenAd onAdLoaded:" + AdConfig.bidPlacementId);

                    // Load time in milliseconds since the requestStartTime set in requestAd; for
                    // example, a start at 1000 and a load at 3500 logs 2500.
                    long duration = System.currentTimeMillis() - requestStartTime;

                    // The AppOpenAd of play-services-ads 19.0.1 carries no ResponseInfo and no paid
                    // events; showAd routes its show and close to fullScreenCallback.
                    AdEventLogger.logLoadSuccessEvent(null, "AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, duration);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // One try wraps the whole loop, so a listener that throws stops the listeners
                // after it from being called.
                try {
                    if (listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception ne) {
                    ne.printStackTrace();
                }

            }

            @Override
            public void onAppOpenAdFailedToLoad(int errorCode) {
                // Clearing appOpenAd as well as both flags makes hasAd return false and lets the
                // next requestAd start a fresh load.
                isLoading = false;
                isAdReady = false;
                appOpenAd = null;
                AdLogger.debug(TAG, "AppOpenAd onAdFailedToLoad:" + errorCode);

                try {
                    long duration = System.currentTimeMillis() - requestStartTime;
                    int errCode = errorCode;
                    AdEventLogger.logLoadFailEvent("AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, errCode, duration);

                    if (listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdClosed();
                            }
                        }
                    }
                } catch (Exception ne) {
                    ne.printStackTrace();
                }

            }

        };


        fullScreenCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                super.onAdClicked();

                try {
                    AdEventLogger.logClickEvent(null, "AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, placement);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                super.onAdDismissedFullScreenContent();
                AdLogger.debug(TAG, "onAppOpen Ad Dismissed");
                // The close event is logged before appOpenAd and placement are cleared.
                AdEventLogger.logCloseEvent(null, "AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, placement);

                // Clearing isAdReady and the ad lets the delayed requestAd below pass its
                // isLoading/isAdReady guard.
                isAdReady = false;
                appOpenAd = null;
                placement = null;

                if (!AdConfig.adsDisabled) {
                    // Reload after 200 ms, only while ads are on. new Handler() binds
                    // to the looper of the thread running this callback.
                    new Handler().postDelayed(() -> {
                        requestAd();
                    }, 200);
                }

                // Listeners run after the reload is scheduled and after appOpenAd is cleared, so a
                // listener that checks hasAd here sees false.
                try {
                    if (listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {

                            if (listener != null) {
                                listener.onInterstitialAdClicked();
                            }
                        }
                    }
                } catch (Exception ne) {
                    ne.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Called when ad fails to show.
                super.onAdFailedToShowFullScreenContent(adError);
                AdLogger.debug(TAG, "onAppOpen Ad failed to Show");
                try {
                    // The placement is logged before it is cleared, so the failure event still
                    // carries it.
                    int errCode = adError.getCode();
                    AdEventLogger.logShowFailEvent("AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, placement, errCode);
                    placement = null;
                    isAdReady = false;
                    appOpenAd = null;

                    if (listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdImpression();
                            }
                        }
                    }

                } catch (Exception ne) {
                    ne.printStackTrace();
                }

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                super.onAdShowedFullScreenContent();
                // appOpenAd is kept until dismissal, so hasAd keeps returning true while the ad is
                // on screen.
                isAdReady = false;
                AdLogger.debug(TAG, "onAppOpen Ad Showed");

                try {
                    AdEventLogger.logShowEvent(null, "AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, placement);

                    if (listeners != null) {
                        for (InterstitialAdCallback listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdFailedToLoad();
                            }
                        }
                    }


                } catch (Exception ne) {
                    ne.printStackTrace();
                }

            }
        };

        // The first SdkInitEvent received disposes this subscription in onBusEvent, so only that one
        // event is handled.
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            eventSubscription = RxBus.getInstance().toObservable(SdkInitEvent.class)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(e -> onBusEvent(e));
        }

    }

    /**
     * Ignores null and any listener already registered, compared by identity, so each listener is
     * called at most once per event.
     */
    public void addListener(InterstitialAdCallback listener) {
        if (listener == null) {
            return;
        }

        for (InterstitialAdCallback l : listeners) {
            if (l == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    /**
     * Checks whether an ad object is held rather than isAdReady, so it stays true while a shown ad
     * is on screen; it returns false whenever ads are disabled.
     */
    public boolean hasAd() {
        if (AdConfig.adsDisabled) {
            return false;
        }

        try {
            return appOpenAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Guards run in this order: SDK not initialized, ads disabled, empty placement id, then a load
     * already running or an ad already ready; only the first guard leaves a trace, in
     * pendingAutoRequest, for a later retry.
     */
    public void requestAd() {

        if (!AdConfig.isSdkInitialized()) {
            pendingAutoRequest = true;
            AdLogger.debug(TAG, "admob sdk没有初始化完成，不请求open广告");
            return;
        }

        if (AdConfig.adsDisabled) {
            return;
        }

        AdLogger.debug(TAG, "requestAppOpenAd: " + isLoading + ", hasAd = " + isAdReady + ", id = " + AdConfig.bidPlacementId);

        if (TextUtils.isEmpty(AdConfig.bidPlacementId)) {
            return;
        }

        if (isLoading || isAdReady) {
            return;
        }

        try {
            // requestStartTime is set before the load so loadCallback can compute the load
            // duration.
            requestStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(AdConfig.appContext, AdConfig.bidPlacementId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            // isLoading is set only after load returns; if load throws, the flag stays false and
            // the next requestAd tries again.
            isLoading = true;

            AdEventLogger.logAdRequestEvent("AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same guards and load as requestAd but without the pendingAutoRequest branch, so a
     * call made before init is dropped instead of deferred; it neither sets requestStartTime nor
     * logs a request event.
     */
    private void autoRequest() {
        if (!AdConfig.isSdkInitialized()) {
            return;
        }

        if (AdConfig.adsDisabled) {
            return;
        }

        AdLogger.debug(TAG, "autoRequestAfterInit: " + isLoading + ", hasAd = " + isAdReady + ", id = " + AdConfig.bidPlacementId);

        if (TextUtils.isEmpty(AdConfig.bidPlacementId)) {
            return;
        }

        if (isLoading || isAdReady) {
            return;
        }

        try {
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(AdConfig.appContext, AdConfig.bidPlacementId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            isLoading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Removal matches with equals, while addListener compares by identity.
     */
    public void removeListener(InterstitialAdCallback listener) {
        if (listeners == null) {
            return;
        }

        listeners.remove(listener);
    }

    public boolean isAdEnabled() {

        if (AdConfig.adsDisabled) {
            return false;
        } else {
            return true;

        }
    }

    /**
     * Disposing first means only one SdkInitEvent is handled; an autoRequest follows only if a
     * requestAd was refused before that event arrived.
     */
    private void onBusEvent(SdkInitEvent e) throws Exception {

        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }


        if (pendingAutoRequest) {
            pendingAutoRequest = false;
            autoRequest();

        }
    }

    /**
     * Returns false with no side effects for a null activity, disabled ads or no loaded ad;
     * otherwise it returns true even when adding the view threw and the failure callback ran
     * instead of the show callback.
     */
    public boolean showAd(Activity activity, String pname) {

        if (activity == null) {
            return false;
        }


        if (!isAdEnabled()) {
            return false;
        }


        if (appOpenAd != null) {

            // The placement is stored before the callbacks run because they log it.
            this.placement = pname;

            // play-services-ads 19.0.1 shows an app open ad through an AppOpenAdView laid over
            // the activity, which reports only the close.
            AppOpenAdView adView = new AppOpenAdView(activity);
            adView.setAppOpenAdPresentationCallback(new AppOpenAdPresentationCallback() {
                @Override
                public void onAppOpenAdClosed() {
                    // The overlay removes itself from its parent before the dismissal callback, so
                    // the activity shows its own content again before the reload is scheduled.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    fullScreenCallback.onAdDismissedFullScreenContent();
                }
            });
            try {
                adView.setAppOpenAd(appOpenAd);
                activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                fullScreenCallback.onAdShowedFullScreenContent();
            } catch (Exception e) {
                fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, String.valueOf(e.getMessage()), "com.google.android.gms.ads"));
            }

            // clearShowFlag on BidInterstitialManager runs after every show attempt on this path,
            // whether it succeeded or not.
            BidInterstitialManager.getInstance().clearShowFlag();

            AdEventLogger.logEmptyEvent("AppOpen", AdConfig.bidSecret, AdConfig.bidPlacementId, placement);

            return true;
        } else {
            return false;
        }
    }

}
