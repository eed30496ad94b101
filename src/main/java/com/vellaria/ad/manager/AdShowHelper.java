/*
 * Chooses which interstitial source to check or show, in a fixed priority: InterstitialManager
 * first, then a loaded BidInterstitialManager ad, then InterstitialManager2, which counts only
 * when AdShowLimiter.canShow passes. Every show path records the show with AdShowLimiter before
 * calling that source's show method. When neither of the first two sources is ready, the bid
 * source is asked to load. showAdWithInterval adds a gate on BidInterstitialManager.isAdAllowed
 * and logs a reason string for each way an ad ends up not shown.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import com.vellaria.ad.util.AdShowLimiter;

public final class AdShowHelper {

    /**
     * Runs the same readiness chain as hasReadyAd, but first requires isAdAllowed; when that is
     * refused, clearCooldown is called before returning false.
     */
    public static boolean canShowAd(Activity activity) {
        if (!BidInterstitialManager.getInstance().isAdAllowed()) {
            BidInterstitialManager.getInstance().clearCooldown();
            return false;
        }
        if (InterstitialManager.getInstance().isAdReady()) {
            return true;
        }
        if (BidInterstitialManager.getInstance().isLoaded()) {
            return true;
        }
        if (AdShowLimiter.canShow(activity)) {
            return InterstitialManager2.getInstance().isAdReady();
        }
        return false;
    }

    /**
     * Reports readiness without the isAdAllowed gate, so a ready InterstitialManager2 ad still
     * yields false when the limiter refuses it.
     */
    public static boolean hasReadyAd(Activity activity) {
        if (InterstitialManager.getInstance().isAdReady()) {
            return true;
        }
        if (BidInterstitialManager.getInstance().isLoaded()) {
            return true;
        }
        if (AdShowLimiter.canShow(activity)) {
            return InterstitialManager2.getInstance().isAdReady();
        }
        return false;
    }

    public static void preloadInterstitial() {
        BidInterstitialManager.getInstance().requestAd();
    }

    /**
     * Shows without the interval gate and returns the chosen source's own show result, so true
     * means a show call reported success, not merely that an ad was ready.
     */
    public static boolean showAd(Activity activity, String entrance) {
        if (InterstitialManager.getInstance().isAdReady()) {
            // Recorded before showing, so the limiter counts the attempt even if showAd then
            // returns false.
            AdShowLimiter.recordShow(activity);
            return InterstitialManager.getInstance().showAd(activity, entrance);
        }

        if (BidInterstitialManager.getInstance().isLoaded()) {
            AdShowLimiter.recordShow(activity);
            return BidInterstitialManager.getInstance().showIfReady(activity, entrance);
        }

        // Reached only when neither higher-priority source is ready; it requests a bid ad so a
        // later call may find one loaded.
        BidInterstitialManager.getInstance().requestAd();

        boolean adShown = false;

        // Because this check follows the bid request, that request is issued even while ads are
        // disabled.
        if (AdConfig.adsDisabled) {
            AdEventLogger.logAdFeedbackDisabled(entrance, "RemoveAds");
            return adShown;
        } else {
            // Limiter state is refreshed before shouldPreload and canShow read it.
            AdShowLimiter.update(activity);
            if (AdShowLimiter.shouldPreload(activity)) {
                InterstitialManager2.getInstance().requestAd();
            }

            if (AdShowLimiter.canShow(activity)) {
                if (InterstitialManager2.getInstance().isAdReady()) {
                    AdShowLimiter.recordShow(activity);
                    adShown = InterstitialManager2.getInstance().showAd(activity, entrance);
                }
            }

            // NoFill is logged both when the limiter refuses and when InterstitialManager2 has no
            // ad or fails to show.
            if (!adShown) {
                AdEventLogger.logAdFeedbackDisabled(entrance, "NoFill");
            }
        }
        return adShown;
    }

    /**
     * When isAdAllowed is false nothing is shown, and the logged reason separates disabled ads, a
     * ready ad blocked by the interval, and a block with nothing ready. When allowed, it follows
     * showAd's chain and also logs showIntersByCnt with a source-specific type whenever
     * isSuppressed is true.
     */
    public static boolean showAdWithInterval(Activity activity, String from_enter) {

        boolean isAllowed = BidInterstitialManager.getInstance().isAdAllowed();
        if (!isAllowed) {
            BidInterstitialManager.getInstance().clearCooldown();

            if (AdConfig.adsDisabled) {
                AdEventLogger.logAdFeedbackDisabled(from_enter, "RemoveAds");
                return false;
            }

            if (InterstitialManager.getInstance().isAdReady() || BidInterstitialManager.getInstance().isLoaded()) {
                AdEventLogger.logAdFeedbackDisabled(from_enter, "IntervalLimit");
            } else {
                // Only the branch with no ready ad refreshes the limiter and may preload
                // InterstitialManager2, so a later allowed call has a chance of finding it ready.
                AdShowLimiter.update(activity);

                if (AdShowLimiter.shouldPreload(activity)) {
                    InterstitialManager2.getInstance().requestAd();
                }

                AdEventLogger.logAdFeedbackDisabled(from_enter, "IntervalLimitAndNoFill");
            }
            return false;
        } else {

            if (InterstitialManager.getInstance().isAdReady()) {
                if (BidInterstitialManager.getInstance().isSuppressed()) {
                    AdEventLogger.logSingleParamEvent("showIntersByCnt", "type", "splashInters");
                }
                AdShowLimiter.recordShow(activity);
                return InterstitialManager.getInstance().showAd(activity, from_enter);
            }

            if (BidInterstitialManager.getInstance().isLoaded()) {
                if (BidInterstitialManager.getInstance().isSuppressed()) {
                    AdEventLogger.logSingleParamEvent("showIntersByCnt", "type", "homeInters");
                }
                AdShowLimiter.recordShow(activity);
                return BidInterstitialManager.getInstance().showIfReady(activity, from_enter);
            }

            BidInterstitialManager.getInstance().requestAd();

            boolean showed = false;

            AdShowLimiter.update(activity);

            if (AdShowLimiter.shouldPreload(activity)) {
                InterstitialManager2.getInstance().requestAd();
            }

            if (AdShowLimiter.canShow(activity)) {
                if (InterstitialManager2.getInstance().isAdReady()) {
                    if (BidInterstitialManager.getInstance().isSuppressed()) {
                        AdEventLogger.logSingleParamEvent("showIntersByCnt", "type", "lowInters");
                    }
                    AdShowLimiter.recordShow(activity);
                    showed = InterstitialManager2.getInstance().showAd(activity, from_enter);
                }
            }

            if (!showed) {
                AdEventLogger.logAdFeedbackDisabled(from_enter, "NoFill");
            }
            return showed;
        }
    }
}
