package com.vellaria.ad.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import base.lib.core.util.TimedCache;
import lib.common.ad.config.RemoteAdConfig;

import com.vellaria.ad.util.ExpiringValue;
import com.vellaria.ad.util.RateLimitedValue;

import java.util.concurrent.TimeUnit;

/**
 * Built only through Builder and has no setters. Ids left unset stay null.
 * <p>
 * The static part is the ad state the managers share: the application context (set by
 * AdManager.initFromConfig), the ads-off switch, each format's unit id with the placement name
 * its events are logged under, and the default cache policies.
 */
public final class AdConfig {

    public static Context appContext;
    /**
     * True for VIP users and when remote config turns ads off; every manager then stops.
     */
    public static boolean adsDisabled = false;
    public static boolean skipNativeAds = false;

    public static String interstitialUnitId;
    public static String interstitialSecret;
    public static String splashAppId;
    public static String splashAppSecret;
    public static String bidPlacementId;
    public static String bidSecret;
    public static String openUnitId;
    public static String openSecret;
    public static String nativeUnitId;
    public static String nativeSecret;
    public static String rewardUnitId;
    public static String rewardSecret;
    public static String defaultAdUnitId;
    public static String defaultAdSecret;
    public static String analyticsKey;
    public static String analyticsSecret;
    public static String bannerAdUnitId;
    public static String bannerAdName;
    public static String Ad_Unit_ID_BANNER;
    public static String fallbackAppId;
    public static String fallbackSecret;

    /** Default expiry of a native ad held by NativeAdManager; each manager gets a clone. */
    public static ExpiringValue<String> shortTimeout = new ExpiringValue<>(60, TimeUnit.SECONDS);
    /** Default limit of a native ad held by NativeAdWorkerMulti; each worker gets a clone. */
    public static RateLimitedValue<String> retryPolicy = new RateLimitedValue<>(60, 0, TimeUnit.SECONDS);
    /** How long the collapsible banner is kept after its first impression; null until remote config sets it. */
    public static ExpiringValue<String> bannerExpiry;

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isAdsDisabled() {
        return adsDisabled;
    }

    /**
     * Also switches the AdManager loaders, whose flag of the same meaning is AdManager.enabled.
     */
    public static void setAdsDisabled(boolean disabled) {
        adsDisabled = disabled;
        AdManager.setEnabled(disabled);
    }

    public static boolean isSdkInitialized() {
        return AdManager.isInitialized();
    }

    /**
     * Initializes the ads SDK after delayMillis unless it is initialized by then.
     */
    public static void scheduleInit(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isSdkInitialized()) {
                AdManager.initAdmob();
            }
        }, Math.max(delayMillis, 0));
    }

    /**
     * A debuggable build is a test build.
     */
    public static boolean isTestMode() {
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Consent is asked only where the law asks for it: in the EEA (and GB).
     */
    public static boolean isUmpEnabled() {
        return appContext != null && ConsentManager.getInstance().isEEA(appContext);
    }

    /**
     * The shared banner is worth keeping across screens only while ads are shown.
     */
    public static boolean shouldRetainBanner() {
        return !adsDisabled;
    }

    private Context context;
    private String fbPlacementId;
    private String admobInterstitialId;
    private String appOpenUnitId;
    private String bidKey;
    private String admobBannerId;
    private TimedCache<String> rateLimiter;
    private RemoteAdConfig adapter;
    private boolean disabled;

    /**
     * 600 s is ten minutes. Every config without its own limiter shares this one instance, and so
     * shares its records.
     */
    static final TimedCache<String> DEFAULT_RATE_LIMITER = new TimedCache<>(600, TimeUnit.SECONDS);

    public RemoteAdConfig getAdapter() {
        return adapter;
    }

    public String getFbPlacementId() {
        return fbPlacementId;
    }

    public String getBidKey() {
        return bidKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAppOpenUnitId() {
        return appOpenUnitId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public TimedCache<String> getRateLimiter() {
        // A null limiter falls back to the shared default.
        return rateLimiter == null? DEFAULT_RATE_LIMITER:rateLimiter;
    }

    public boolean isDisabled() {
        return disabled;
    }

    private AdConfig(Builder builder) {
        this.context = builder.context;
        this.fbPlacementId = builder.fbPlacementId;
        if (builder.admobInterstitialId != null) {
            this.admobInterstitialId = builder.admobInterstitialId;
        }
        if (builder.appOpenUnitId != null) {
            this.appOpenUnitId = builder.appOpenUnitId;
        }
        if (builder.bidKey != null) {
            this.bidKey = builder.bidKey;
        }
        if (builder.admobBannerId != null) {
            this.admobBannerId = builder.admobBannerId;
        }
        // Stored as given, possibly null. getRateLimiter resolves the default.
        this.rateLimiter = builder.rateLimiter;
        this.disabled = builder.disabled;
        this.adapter = builder.adapter;
    }

    /**
     * Setters return this for chaining and validate nothing. Each build() makes a new AdConfig
     * sharing the same context, limiter and adapter objects.
     */
    public static final class Builder {
        private Context context;
        private String fbPlacementId;
        private String admobInterstitialId;
        private String appOpenUnitId;
        private String bidKey;
        private String admobBannerId;
        private TimedCache<String> rateLimiter;
        private RemoteAdConfig adapter;
        /**
         * Defaults to false when setDisabled is never called.
         */
        private boolean disabled;

        public Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBidKey(String bidKey) {
            this.bidKey = bidKey;
            return this;
        }

        public Builder setAdmobBannerId(String admobBannerId) {
            this.admobBannerId = admobBannerId;
            return this;
        }

        public Builder setAdmobInterstitialId(String admobInterstitialId) {
            this.admobInterstitialId = admobInterstitialId;
            return this;
        }

        public Builder setAppOpenUnitId(String appOpenUnitId) {
            this.appOpenUnitId = appOpenUnitId;
            return this;
        }

        /**
         * The bid interstitial's unit, the same value as setBidKey.
         */
        public Builder setFacebookBidInterstitialId(String facebookBidInterstitialId) {
            this.bidKey = facebookBidInterstitialId;
            return this;
        }

        public Builder setFbPlacementId(String fbPlacementId) {
            this.fbPlacementId = fbPlacementId;
            return this;
        }

        public Builder setRateLimiter(TimedCache<String> rateLimiter) {
            this.rateLimiter = rateLimiter;
            return this;
        }

        public Builder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Builder setAdapter(RemoteAdConfig adapter) {
            this.adapter = adapter;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }

}
