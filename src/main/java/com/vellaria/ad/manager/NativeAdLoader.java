/*
 * Keeps one native-ad loader per key in a static map, where the key is the placement key or, when
 * that is empty, a hash of unit id and extra key. Each loader wraps an AdLoader for one ad unit,
 * holds at most one UnifiedNativeAd, and uses a TimedCache keyed by unit id to judge staleness:
 * put on load, isExpired on reuse, remove on destroy. Results go to RxBus as AdChangeEvent, with 2
 * for a fresh load and 1 for a reused ad, posted 100 ms later on the main thread and only while
 * autoRefresh is true. release unregisters a loader, and ads that arrive later for its key are
 * destroyed.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import androidx.core.util.ObjectsCompat;

import app.sdk.ads.model.AdSlotModel;
import lib.shared.ad.event.AdChangeEvent;
import lib.shared.ad.event.AdShowEvent;
import base.lib.core.util.AppStateUtils;
import base.lib.core.util.TimedCache;
import com.quaronia.accurate.weather.rx.RxBus;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdLoader {

    /**
     * Registry keyed by buildKey; getInstance is the only place that adds entries and release the
     * only place that removes them.
     */
    private static Map<String, NativeAdLoader> instances = new HashMap<>();

    private AdLoader adLoader = null;
    private UnifiedNativeAd nativeAd = null;
    /**
     * True from loadAd until the load succeeds or fails; it blocks repeat requests only when
     * requestAd is called with ignoreLoadingFlag false.
     */
    private boolean loading = false;
    /**
     * When false, dispatchEvent drops events instead of posting them.
     */
    private boolean autoRefresh = true;
    private Handler handler = new Handler(Looper.getMainLooper());

    private String placementKey;
    private String adUnitId;
    private String extraKey;

    @NonNull
    private TimedCache<String> strategy;

    /**
     * Returns null for hash-keyed loaders, which have no placement key, or when no slot is cached
     * under the key.
     */
    public AdSlotModel getConfig() {

        if (placementKey != null) {
            return AdManager.configs.get(placementKey);
        }
        return null;
    }

    /**
     * A cached slot that has a unit takes priority over the passed unit id and extra key.
     */
    private NativeAdLoader(String placementKey, String adUnitId, String extraKey, boolean autoRefresh, @NonNull TimedCache<String> strategy) {
        this.placementKey = placementKey;
        this.strategy = strategy;
        AdSlotModel config = getConfig();
        if (config != null && config.unit != null) {
            this.adUnitId = config.unit.adUnitId;
            this.extraKey = config.unit.extraKey;
        } else {
            this.adUnitId = adUnitId;
            this.extraKey = extraKey;
        }

        buildLoader();

    }

    /**
     * Without a unit id no AdLoader is built, so on first construction adLoader stays null and
     * requestAd returns early. A failing build keeps the previous AdLoader.
     */
    private void buildLoader() {
        if (adUnitId == null) {
            return;
        }
        try {
            adLoader = new AdLoader.Builder(AdManager.appContext, adUnitId)
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        // drop the ad if its loader has already been released
                        try {
                            // The key is recomputed from the current fields; if release has
                            // already removed the entry for it, the new ad is destroyed and not
                            // stored.
                            String placementKey = buildKey(this.placementKey, adUnitId, extraKey);
                            if (!TextUtils.isEmpty(placementKey)) {
                                NativeAdLoader loader = NativeAdLoader.instances.get(placementKey);
                                if (loader == null) {
                                    unifiedNativeAd.destroy();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        this.loading = false;
                        this.nativeAd = unifiedNativeAd;
                        strategy.put(adUnitId);
                        // 2 marks a freshly loaded ad; reuse of a held ad elsewhere sends 1.
                        dispatchEvent(AdChangeEvent.create(placementKey, adUnitId, 2));
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // A failure only clears the loading flag; any ad already held is kept.
                            NativeAdLoader.this.loading = false;
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdOpened() {
                            // The opened ad is dropped and autoRefresh is turned on, so both the
                            // show event and the event for the replacement load are posted.
                            nativeAd = null;
                            autoRefresh = true;
                            dispatchEvent(AdShowEvent.create(adUnitId));

                            // reload new ad
                            requestAd(true);
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                            .build())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean canLoad() {
        if (AdManager.isEnabled()) {
            return false;
        }

        if (!AppStateUtils.isReady(AdManager.appContext)) {
            return false;
        }

        return true;
    }

    public final long getCacheTimeout() {
        return strategy.getTimeout();
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * True only when an ad is held and its unit has not expired in the strategy cache.
     */
    public boolean isAdAvailable() {
        return nativeAd != null && !strategy.isExpired(adUnitId);
    }

    public void pause() {
        autoRefresh = false;
        if (!canLoad()) {
            return;
        }

        requestAd(true);
    }

    public void resume() {
        if (!canLoad()) {
            return;
        }
        autoRefresh = true;
        requestAd(true);
    }

    public static NativeAdLoader getInstance(String placeKey, String appKey, String bidKey) {
        return getInstance(placeKey, appKey, bidKey, false);
    }

    public void reloadAd() {
        refreshAd(true, true);
    }


    /**
     * A non-empty placement key is used as is, so such loaders keep their key when the unit
     * changes; for example, getInstance(null, "u1", "k1") and getInstance("", "u1", "k1") share
     * one hash key, while getInstance("home", "u1", "k1") is keyed "home".
     */
    private static String buildKey(String placementKey, String adUnitId, String extraKey) {
        if (TextUtils.isEmpty(placementKey)) {
            return String.valueOf(ObjectsCompat.hash(new Object[]{adUnitId, extraKey}));
        }

        return placementKey;
    }

    /**
     * Events are not queued while autoRefresh is false; they are lost.
     */
    public void dispatchEvent(Object event) {
        if (autoRefresh) {
            handler.postDelayed(() -> {
                RxBus.getInstance().post(event);
            }, 100);
        }
    }

    /**
     * Double-checked creation: a newly created loader is returned with its strategy as is, while
     * an existing loader has the passed strategy merged into its own; a null strategy leaves the
     * existing one unchanged.
     */
    public static NativeAdLoader getInstance(String placementKey, String appKey, String bidKey, boolean isContentLoader, TimedCache<String> strategy) {
        String key = buildKey(placementKey, appKey, bidKey);
        NativeAdLoader loader = instances.get(key);
        if (loader == null) {
            synchronized (NativeAdLoader.class) {
                loader = instances.get(key);
                if (loader == null) {
                    // use default strategy
                    if (strategy == null) {
                        // Cloned so each loader gets its own cache instead of sharing the
                        // template.
                        strategy = AdManager.responseMerger.clone();
                    }
                    loader = new NativeAdLoader(placementKey, appKey, bidKey, isContentLoader, strategy);
                    instances.put(key, loader);
                    return loader;
                }
            }
        }

        // append strategy
        if (loader.strategy != null && strategy != null) {
            loader.strategy = loader.strategy.merge(strategy);
        } else if (loader.strategy == null) {
            loader.strategy = strategy;
        }
        return loader;
    }

    public static NativeAdLoader getInstance(String placementKey, String appKey, String bidKey, boolean isContentLoader) {
        return getInstance(placementKey, appKey, bidKey, isContentLoader, null);
    }

    public static NativeAdLoader getInstance(String appKey, String bidKey) {
        return getInstance(null, appKey, bidKey, false);
    }

    /**
     * When the unit id changes, the held ad is destroyed, the loading flag is cleared and the
     * AdLoader is rebuilt for the new unit; the extra key is updated in every case. The registry
     * entry keeps the key it was stored under.
     */
    public void applySlot(AdSlotModel slot) {

        if (slot != null && slot.unit != null) {
            if (!ObjectsCompat.equals(adUnitId, slot.unit.adUnitId)) {
                adUnitId = slot.unit.adUnitId;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }

                loading = false;
                buildLoader();
            }

            extraKey  = slot.unit.extraKey;
        }
    }

    public void setStrategy(TimedCache<String> strategy) {
        this.strategy = strategy;
    }

    /**
     * With witCache false this only turns autoRefresh on. With witCache true, a missing unit id, a
     * missing ad or an expired unit forces a load; otherwise the held ad is reported with code 1.
     */
    public void refreshAd(boolean isInterstitialAdShown, boolean witCache) {
        this.autoRefresh = true;
        if (!canLoad()) {
            return;
        }

        if (witCache) {
            // reuse cached ad
            if (TextUtils.isEmpty(adUnitId) ||  nativeAd == null  || strategy.isExpired(adUnitId)) {
                requestAd(true);
            } else {
                dispatchEvent(new AdChangeEvent(placementKey, adUnitId, 1));
            }
        }
    }

    /**
     * With ignoreLoadingFlag true, both the in-flight check and cache reuse are skipped, so a new
     * load starts whenever an AdLoader exists; every call in this class passes true.
     */
    protected void requestAd(boolean ignoreLoadingFlag) {
        try {
            if (AdManager.isEnabled()) {
                return;
            }

            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            if (adLoader == null || (!ignoreLoadingFlag && loading)) {
                return;
            }

            // reuse cached ad
            if(!ignoreLoadingFlag && !strategy.isExpired(adUnitId) && nativeAd != null) {
                dispatchEvent(new AdChangeEvent(placementKey, adUnitId, 1));
                return;
            }

            AdRequest.Builder builder = new AdRequest.Builder();
            adLoader.loadAd(builder.build());
            // The flag is set only after loadAd returns; if loadAd throws, the catch below clears
            // it.
            loading = true;
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }

    /**
     * After this, getInstance with the same key creates a new loader; this object still holds its
     * AdLoader.
     */
    public void release() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String key = buildKey(placementKey, adUnitId, extraKey);
            if (instances != null && key != null) {
                instances.remove(key);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyAd(Object ad) {
        try {
            // Only the ad this loader currently holds is destroyed; removing its unit from the
            // strategy makes the next refreshAd load anew.
            if (ad instanceof UnifiedNativeAd && ad == nativeAd) {
                strategy.remove(adUnitId);
                ((UnifiedNativeAd) ad).destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
