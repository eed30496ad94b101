package com.vellaria.ad.manager;

import android.content.Context;

import base.lib.core.adapter.Adapter;
import base.lib.core.util.TimedCache;

import java.util.concurrent.TimeUnit;

/**
 * Built only through Builder and has no setters. Ids left unset stay null.
 */
public final class AdConfig {

    private Context context;
    private String fbPlacementId;
    private String admobInterstitialId;
    private String appOpenUnitId;
    private String bidKey;
    private String admobBannerId;
    private TimedCache<String> rateLimiter;
    private Adapter adapter;
    private boolean disabled;

    /**
     * 600 s is ten minutes. Every config without its own limiter shares this one instance, and so
     * shares its records.
     */
    static final TimedCache<String> DEFAULT_RATE_LIMITER = new TimedCache<>(600, TimeUnit.SECONDS);

    public Adapter getAdapter() {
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
        private Adapter adapter;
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

        public Builder setAdapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }

}
