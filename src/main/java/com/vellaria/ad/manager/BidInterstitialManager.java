/*
 * Manages a single AdMob interstitial, whose unit id is AdManager.extraId, in a lazily created
 * singleton. loadAd requests an ad when none is loaded. The listener forwards load, open, fail and
 * close events to one InterstitialListener and queues a reload after each close. A true
 * AdManager.enabled, set through AdConfig.setAdsDisabled, blocks every show, as does a false
 * AppStateUtils.canShowAd. The key-based paths (isAvailableFor, showFor) also apply a cooldown on
 * elapsedRealtime and a per-key TimedCache rate limit; the direct paths skip both of those checks
 * but still record the show.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import base.lib.core.util.AppStateUtils;
import base.lib.core.util.TimedCache;

import java.util.concurrent.TimeUnit;

public final class BidInterstitialManager {

    private static BidInterstitialManager instance;

    private static final String BID_KEY = "BID_INTERSTITIAL_KEY";

    private InterstitialAd interstitialAd;

    private InterstitialListener listener;

    /**
     * One minute per key by default; setRateLimit swaps in a new cache.
     */
    private TimedCache<String> throttle = new TimedCache<>(1, TimeUnit.MINUTES);

    /**
     * No interstitial is allowed before this elapsedRealtime; applyFailCooldown moves it.
     */
    private long cooldownUntil = 0L;

    /**
     * Set by a positive cooldown and cleared when a full-screen ad shows (clearShowFlag).
     */
    private boolean suppressed = false;

    /**
     * Delay before the next load once a shown interstitial is dismissed.
     */
    private long dismissDelay = 200L;

    public static BidInterstitialManager getInstance() {
        if (instance == null) {
            synchronized (BidInterstitialManager.class) {
                if (instance == null) {
                    instance = new BidInterstitialManager();
                }
            }
        }
        return instance;
    }

    private BidInterstitialManager() {
        init();
    }

    /**
     * With no extraId at construction the ad stays null, and every load and show does nothing
     * until refresh finds an id.
     */
    private void init() {
        if (!TextUtils.isEmpty(AdManager.extraId)) {
            createInterstitial();
        }
    }

    private void createInterstitial() {
        try {
            interstitialAd = new InterstitialAd(AdManager.appContext);
            interstitialAd.setAdUnitId(AdManager.extraId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The reload runs dismissDelay milliseconds later on the main thread, 200 ms
                    // unless setDismissDelay changed it, while the listener is told at once.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> loadAd(), dismissDelay);
                    if (listener != null) {
                        listener.onClosed();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    String errorCodeMessage = "interstitial onAdFailedToLoad errorCode " + errorCode;
                    if (listener != null) {
                        listener.onFailed();
                    }
                }

                @Override
                public void onAdLoaded() {
                    try {
                        // Logs the mediation adapter class name as the parameter, or the text
                        // "null" when there is no response info; a failure here must not stop the
                        // listener call below.
                        EventLogger.logEventWithParam(
                                "BidInterstitial", "loadAd",
                                interstitialAd.getResponseInfo() == null ? "null" : interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }

                @Override
                public void onAdOpened() {
                    if (listener != null) {
                        listener.onOpened();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        try {
            boolean needLoad = false;
            if (!TextUtils.isEmpty(AdManager.extraId)) {
                // The id is compared case-insensitively; when it changed, a new InterstitialAd
                // replaces the old one, which is dropped even if it was loaded.
                if (interstitialAd == null || !AdManager.extraId.equalsIgnoreCase(interstitialAd.getAdUnitId())) {
                    createInterstitial();
                    needLoad = true;
                }
            }
            if (needLoad) {
                loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void requestAd() {
        loadAd();
    }

    public void loadAd() {
        // Skips the request while an ad is loaded, so a ready ad is not replaced.
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            try {
                AdRequest.Builder builder = new AdRequest.Builder();
                interstitialAd.loadAd(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void showInterstitial() {
        // Ignores the cooldown and the rate limit, but records BID_KEY, so later key-based checks
        // count this show.
        if (AdManager.enabled) {
            return;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return;
        }
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
                if (throttle != null) {
                    throttle.record(BID_KEY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBid() {
        showFor(BID_KEY);
    }


    public void showInterstitialDirect() {
        if (AdManager.enabled) {
            return;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return;
        }
        try {
            // Same checks and recording as showInterstitial; showIfReady shows through here.
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
                if (throttle != null) {
                    throttle.record(BID_KEY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Only the switch, app state and load status count here; unlike isAvailableFor, the cooldown
     * and rate limit are not checked.
     */
    public boolean isReady() {
        if (AdManager.enabled) {
            return false;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return false;
        }
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean isAvailable() {
        return isAvailableFor(BID_KEY);
    }

    public boolean isAvailableFor(String key) {
        if (AdManager.enabled) {
            return false;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return false;
        }
        // elapsedRealtime keeps counting through sleep and is not moved by wall-clock changes, so
        // the cooldown's length does not depend on the clock setting.
        if (SystemClock.elapsedRealtime() < cooldownUntil) {
            return false;
        }
        // The key names the rate-limit entry, and showFor records the same key after a show, so
        // each key is checked against its own entry.
        if (throttle != null && !throttle.isAllowed(key)) {
            return false;
        }
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showFor(String key) {
        if (!isAvailableFor(key)) {
            return;
        }
        try {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
                if (throttle != null) {
                    throttle.record(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoaded() {
        return isReady();
    }

    /**
     * False while ads are off, a cooldown runs or the last show is within the rate limit.
     */
    public boolean isAdAllowed() {
        // Reads AdConfig.adsDisabled, which setAdsDisabled sets together with AdManager.enabled;
        // neither app state nor load status is checked.
        if (AdConfig.adsDisabled) {
            return false;
        }
        if (SystemClock.elapsedRealtime() < cooldownUntil) {
            return false;
        }
        return throttle == null || throttle.isAllowed(BID_KEY);
    }

    /**
     * No interstitial for the next millis; zero or less lifts a running cooldown.
     */
    public void applyFailCooldown(long millis) {
        // Example: at elapsedRealtime 100000, a call with 30000 sets cooldownUntil to 130000, so
        // isAvailableFor and isAdAllowed fail until then; with 0 it becomes 100000, which the
        // strict less-than check already passes.
        cooldownUntil = SystemClock.elapsedRealtime() + millis;
        if (millis > 0) {
            suppressed = true;
        }
    }

    public void clearCooldown() {
        // Lifts the cooldown but leaves suppressed set; clearShowFlag resets that separately.
        cooldownUntil = 0L;
    }

    /**
     * True when shows were held back by a cooldown since the last full-screen ad.
     */
    public boolean isSuppressed() {
        return suppressed;
    }

    public void clearShowFlag() {
        suppressed = false;
    }

    public void setDismissDelay(long millis) {
        dismissDelay = millis;
    }

    /**
     * Shows the loaded ad at once, without the rate limit, and records the show.
     */
    public boolean showIfReady(Activity activity, String entrance) {
        // Activity and entrance are not used. True means a loaded ad was handed to show; an
        // exception during the show is still caught and printed.
        if (!isReady()) {
            return false;
        }
        showInterstitialDirect();
        return true;
    }

    public void setRateLimit(long millis) {
        // Replaces the cache instance, so shows recorded in the old one are not carried over.
        throttle = new TimedCache<>(millis, TimeUnit.MILLISECONDS);
    }


    public interface InterstitialListener {
        void onFailed();

        void onClosed();

        void onOpened();

        void onLoaded();
    }

}
