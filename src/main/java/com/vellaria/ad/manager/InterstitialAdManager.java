/*
 * Holds one Facebook and one AdMob interstitial side by side in a singleton, created from
 * AdManager.appName and AdManager.appKey respectively. loadAd requests both. The show methods pick
 * the Facebook ad when it is loaded and still valid, otherwise the AdMob one, and record the
 * caller's key in a TimedCache that defaults to fifteen minutes. A true AdManager.enabled, set
 * through AdConfig.setAdsDisabled, blocks every show and availability check, as does a false
 * AppStateUtils.canShowAd. Nothing here reloads after a show, so callers must call loadAd again.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import base.lib.core.util.AppStateUtils;
import base.lib.core.util.TimedCache;

import java.util.concurrent.TimeUnit;

public final class InterstitialAdManager {

    private static InterstitialAdManager instance;

    private static final String KEY = "INTERSTITIAL_KEY";

    private com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd admobInterstitial;

    private InterstitialAdListener fbListener;

    private TimedCache<String> rateLimiter = new TimedCache<>(15, TimeUnit.MINUTES);

    /**
     * Keeps overlapping Facebook requests out; set before a request and cleared by onError,
     * onAdLoaded or a loadAd call that threw.
     */
    private boolean fbLoading = false;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    private InterstitialAdManager() {
        init();
    }

    private void init() {
        // Either network is optional: an empty name or key leaves that ad null, and every later
        // check skips it.
        if (!TextUtils.isEmpty(AdManager.appName)) {
            initFacebook();
        }
        if (!TextUtils.isEmpty(AdManager.appKey)) {
            initAdmob();
        }
    }

    private void initAdmob() {
        try {
            admobInterstitial = new InterstitialAd(AdManager.appContext);
            admobInterstitial.setAdUnitId(AdManager.appKey);
            // No state depends on these callbacks; load status is read back through isLoaded.
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    String errorMessage = "interstitial onAdFailedToLoad errorCode " + errorCode;
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFacebook() {
        try {
            fbInterstitial = new com.facebook.ads.InterstitialAd(
                    AdManager.appContext, AdManager.appName);
            // The listener is built here but attached only when loadAd passes it in the load
            // config, so it must exist before the first Facebook load.
            fbListener =
                    new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            fbLoading = false;

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            fbLoading = false;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasLoadedAd() {
        if (AdManager.enabled) {
            return false;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return false;
        }
        try {
            // Facebook counts only while loaded and not invalidated, so an expired Facebook ad
            // falls through to the AdMob check. Unlike isAvailableFor, this ignores the rate
            // limit.
            if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
                return true;
            }

            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void refresh() {
        try {
            boolean needLoad = false;
            if (!TextUtils.isEmpty(AdManager.appName)) {
                // A changed placement or unit id, compared case-insensitively, recreates only that
                // network's ad, but any recreation triggers one loadAd for both.
                if (fbInterstitial == null || !AdManager.appName.equalsIgnoreCase(fbInterstitial.getPlacementId())) {
                    initFacebook();
                    needLoad = true;
                }
            }
            if (!TextUtils.isEmpty(AdManager.appKey)) {
                if (admobInterstitial == null || !AdManager.appKey.equalsIgnoreCase(admobInterstitial.getAdUnitId())) {
                    initAdmob();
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


    public void loadAd() {
        // Example: a Facebook ad that loaded but has since been invalidated is requested again,
        // while a valid ad or a request still in flight is left alone.
        if (fbInterstitial != null && (!fbInterstitial.isAdLoaded() || fbInterstitial.isAdInvalidated())&&!fbLoading) {
            try {
                fbLoading = true;
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbListener).build());

            } catch (Exception e) {
                e.printStackTrace();
                // Resets the flag because no callback will come for a request that threw.
                fbLoading = false;
            }
        }
        if (admobInterstitial != null && !admobInterstitial.isLoaded()) {
            try {
                AdRequest.Builder builder = new AdRequest.Builder();
                admobInterstitial.loadAd(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showAdmob() {
        // Skips the rate-limit check but still records KEY, so this show counts against later
        // showDefault and isAvailable checks.
        if (AdManager.enabled) {
            return;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return;
        }
        try {
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
                if (rateLimiter != null) {
                    rateLimiter.record(KEY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDefault() {
        showFor(KEY);
    }

    public void showAny() {
        // Same network preference as showFor, but without the rate-limit check; the show is
        // recorded under KEY.
        if (AdManager.enabled) {
            return;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return;
        }
        try {
            if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
                fbInterstitial.show();
                if (rateLimiter != null) {
                    rateLimiter.record(KEY);
                }
                return;
            }
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
                if (rateLimiter != null) {
                    rateLimiter.record(KEY);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAdmobDefault() {
        showAdmobFor(KEY);
    }

    public boolean isAvailable() {
        return isAvailableFor(KEY);
    }

    /**
     * Answers only whether a show would be permitted, not whether an ad is loaded, so showFor can
     * pass this check and still show nothing; hasLoadedAd tells whether an ad is ready.
     */
    public boolean isAvailableFor(String s) {
        if (AdManager.enabled) {
            return false;
        }
        if (!AppStateUtils.canShowAd(AdManager.appContext)) {
            return false;
        }
        if (rateLimiter != null && !rateLimiter.isAllowed(s)) {
            return false;
        }
        return true;
    }

    public void setRateLimit(long millis) {
        // Replaces the cache instance, so keys recorded in the old one are not carried over.
        rateLimiter = new TimedCache<>(millis, TimeUnit.MILLISECONDS);
    }


    public void showFor(String s) {
        if (!isAvailableFor(s)) {
            return;
        }
        try {
            // Facebook comes first, and the return after each show keeps one call from showing
            // both ads.
            if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
                fbInterstitial.show();
                if (rateLimiter != null) {
                    rateLimiter.record(s);
                }
                return;
            }
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
                if (rateLimiter != null) {
                    rateLimiter.record(s);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showAdmobFor(String s) {
        // AdMob only: a loaded Facebook ad is ignored, and nothing is recorded when no AdMob ad is
        // loaded.
        if (!isAvailableFor(s)) {
            return;
        }
        try {
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
                if (rateLimiter != null) {
                    rateLimiter.record(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
