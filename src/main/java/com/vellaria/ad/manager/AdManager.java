/*
 * Holds process-wide ad settings in static fields: the application context, several unit ID
 * strings, the enabled flag, slot configs and the default cache strategy for native loaders. One
 * of the init methods must run first, because NativeAdLoader and RewardAdManager read appContext
 * when they build requests. When the MobileAds start completes, it sets initialized and posts an
 * SdkInitEvent on RxBus. cacheConfigs replaces the slot map and pushes each slot into its
 * NativeAdLoader, creating the loader when its key is new.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.sdk.ads.model.AdSlotModel;
import base.lib.core.util.TimedCache;
import com.quaronia.accurate.weather.rx.RxBus;
import event.SdkInitEvent;
import lib.common.ad.config.AppIdConfig;
import lib.common.ad.config.RemoteAdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AdManager {
    public static String appId;
    static String appName; // banner
    static String appKey;  // open
    static String extraId;
    static boolean enabled = false;
    /**
     * Slot configurations keyed by slot key. NativeAdLoader.getConfig reads this map, and
     * cacheConfigs rebuilds it from scratch on each call.
     */
    static Map<String, AdSlotModel> configs = new HashMap<>();
    static Context appContext;
    static String channel;

    static String lastPlacement;
    /**
     * Template strategy that NativeAdLoader.getInstance clones for each new loader created without
     * its own strategy, so replacing it later affects only loaders created afterwards.
     */
    static TimedCache<String> responseMerger = AdConfig.DEFAULT_RATE_LIMITER;
    /**
     * Turns true only inside a MobileAds completion callback, so it stays false until the SDK
     * reports back.
     */
    static boolean initialized = false;

    private AdManager() {}

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setEnabled(boolean enabled) {
        AdManager.enabled = enabled;
    }

    public static void setLastPlacement(String placement) {
        lastPlacement = placement;
    }

    public static void init(Context context, String appId, String appName, String appKey) {
        // Uses a new TimedCache of 60 seconds as the default strategy for loaders.
        initWithCallback(context, appId, appName, appKey, new TimedCache<String>(60, TimeUnit.SECONDS));
    }

    public static void initAdmob() {
        MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                initialized = true;
                RxBus.getInstance().post(SdkInitEvent.create("AdmobInit"));
            }
        });
    }

    public static void initWithCallback(Context context, String appId, String appName, String appKey, TimedCache<String> merger) {
        appContext = context.getApplicationContext();
        // The SDK is started here only for an Activity context; with any other context,
        // initialized stays false until initAdmob runs.
        if (context instanceof Activity) {
            MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    initialized = true;
                    RxBus.getInstance().post(SdkInitEvent.create("AdmobInit"));
                }
            });
        }

        AdManager.appId = appId;
        AdManager.appName = appName;
        AdManager.appKey = appKey;

        responseMerger = merger;
    }

    public static void initFromConfig(AdConfig config) {
        try {
            appContext = config.getContext().getApplicationContext();
            AdConfig.appContext = appContext;
            // Set before the SDK starts, so a failing start cannot leave ads on.
            AdConfig.setAdsDisabled(config.isDisabled());
            channel = config.getAdmobInterstitialId();

            initAdmob();

            appName = config.getAdmobBannerId();
            appKey = config.getAppOpenUnitId();
            extraId = config.getBidKey();

            responseMerger = config.getRateLimiter();

            RemoteAdConfig adapter = config.getAdapter();
            if (adapter != null) {
                cacheConfigs(adapter.slots);
                applyConfig(adapter.idConfig);
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, keeping the fields assigned before it and
            // leaving the rest unchanged.
            e.printStackTrace();
        }
    }

    static public void applyConfig(AppIdConfig config) {
        if (config == null) {
            return;
        }

        appName = config.appName;
        appKey = config.appKey;
        // appName and appKey are overwritten even with null, but extraId keeps its old value when
        // the new one is null or empty.
        if (!TextUtils.isEmpty(config.extraId)) {
            extraId = config.extraId;
        }
    }

    public static void applyConfigs(RemoteAdConfig adapter) {
        if (adapter == null) {
            return;
        }
        applyConfig(adapter.idConfig);
        cacheConfigs(adapter.slots);
    }

    public static void cacheConfigs(List<AdSlotModel> slots) {
        if (slots == null) {
            return;
        }
        // Clearing first removes slots that are missing from the new list from the map, though
        // their loaders stay registered in NativeAdLoader.
        configs.clear();
        for (AdSlotModel slot: slots) {
            configs.put(slot.key, slot);

            // Each slot and its unit must be non-null here. The map entry is written first, so a
            // loader created by this call reads its unit from that config. With duplicate keys the
            // later slot wins, and the same loader receives both slots in turn.
            NativeAdLoader loader = NativeAdLoader.getInstance(slot.key, slot.unit.adUnitId, slot.unit.extraKey);
            loader.applySlot(slot);

        }
    }

    public static boolean hasCachedConfigs() {
        return configs != null && !configs.isEmpty();
    }
}
