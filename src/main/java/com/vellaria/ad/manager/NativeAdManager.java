/*
 * Loads and caches one Google Mobile Ads unified native ad per placement key. Instances are kept
 * in a static map keyed by slot id or, when there is none, by a hash of the admob id. requestAd
 * decides whether to issue a load from SDK state, the ads-disabled flag, an in-flight request, the
 * ExpiringValue expiry and whether the held ad has been impressed. Load callbacks replace and
 * destroy the previous ad, set its expiry and post RxBus events 100 ms later, but only while
 * needsReload is set. If the SDK is not initialized at construction, the instance subscribes to
 * SdkInitEvent and replays a pending request once it arrives.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.util.AdLogger;
import com.vellaria.ad.util.ExpiringValue;
import com.vellaria.ad.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import event.AdClosedEvent;
import event.AdLoadEvent;
import event.AdRefreshEvent;
import event.SdkInitEvent;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.RxBus;

/**
 * One manager per key from resolveKey, held in the static map. It owns the loaded UnifiedNativeAd and
 * decides from expiry and impression state whether a new request is needed.
 */
public final class NativeAdManager {
    private String slotId;
    private String admobId;
    private AdLoader adLoader = null;
    private UnifiedNativeAd nativeAd = null;
    /**
     * True from a loadAd call until its loaded or failed callback; non-forced requests are skipped
     * while it is set.
     */
    private boolean isRequesting = false;
    /**
     * Gates postEventDelayed. The preload methods clear it, so their results post no RxBus events,
     * while the refresh, reload and click paths set it.
     */
    private boolean needsReload = true;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeLoadedListener;
    private AdListener adListener;

    // Request timing
    private long requestStartTime = 0;

    /**
     * Keyed by resolveKey. A manager removed from here by destroy2 destroys any ad that loads
     * afterwards.
     */
    private static Map<String, NativeAdManager> instances = new HashMap<>();

    /**
     * Static, so it is shared by every manager; getContext uses it as the loader context while it
     * is not destroyed.
     */
    private static Activity currentActivity;

    private Disposable requestDisposable;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set on every requestAd call, including one that returns early because the SDK is not ready,
     * and cleared by the load callbacks. onInitEvent uses it to replay that request after
     * initialization.
     */
    private boolean pendingAutoRequest = false;

    /**
     * Set on impression and reset when a new ad loads. While reloadWithoutImpression is true, an
     * impressed ad no longer satisfies non-forced requests.
     */
    private boolean isImpressed = false;

    /**
     * When false, an unexpired held ad is reused even after it has been impressed.
     */
    private boolean reloadWithoutImpression = true;

    /**
     * Holds per-admob-id expiry; the ad itself lives in nativeAd, and this only decides whether it
     * still counts as fresh.
     */
    @NonNull
    private ExpiringValue<String> adCache;
    private String entrance;

    /**
     * Subscribes to SdkInitEvent only when the SDK is not yet initialized, so a request made
     * before initialization can be replayed.
     */
    private NativeAdManager(String slotId, String admobId, @NonNull ExpiringValue<String> adCache) {
        this.slotId = slotId;
        this.admobId = admobId;
        this.adCache = adCache;
        initListeners();

        if (!AdConfig.isSdkInitialized()) {
            if (this.requestDisposable == null || this.requestDisposable.isDisposed()) {
                this.requestDisposable = RxBus.getInstance().toObservable(SdkInitEvent.class)
                        .compose(ObservableSchedulers.ioToMainTransformer())
                        .subscribe(this::onInitEvent);
            }
        }
    }

    /**
     * Builds new listener objects bound to this instance. setAdmobId calls this again, so loaders
     * built afterwards use the new listeners.
     */
    private void initListeners() {
        nativeLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            private void reportPaidRevenue(UnifiedNativeAd ad, AdValue value) {
                try {
                    AdEventLogger.logImpressionRevenueEvent(
                            ad.getResponseInfo(),
                            "Native",
                            slotId,
                            admobId,
                            entrance,
                            value
                    );

                    AdEventLogger.logAdPaidEvent(value,
                            ad.getResponseInfo() == null ? "unknown" :
                                    ad.getResponseInfo().getMediationAdapterClassName());

                    // 记录广告收益
                    AdEventLogger.logPurchaseAd(value, 0D);

                    String icon = null;
                    if (ad.getIcon() != null) {
                        if (ad.getIcon().getUri() != null) {
                            icon = ad.getIcon().getUri().toString();
                        }
                    }
                    String headline = ad.getHeadline();
                    String body = ad.getBody();
                    // 380000 micros is 0.38 in the ad's currency; impressions at or above that
                    // also log the icon, headline and body.
                    if (value.getValueMicros() >= 380000) {
                        AdEventLogger.logEventWithParams(
                                "ad_high_revenue",
                                new Pair<>("ad_format", "Native"),
                                new Pair<>("ad_icon", icon),
                                new Pair<>("ad_headline", headline),
                                new Pair<>("ad_body", body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd ad) {
                try {
                    // A manager already removed by destroy2 discards a late-arriving ad instead of
                    // keeping it.
                    if (!instances.containsValue(NativeAdManager.this)) {
                        ad.destroy();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isRequesting = false;
                pendingAutoRequest = false;

                // The previous ad is destroyed only if it is a different object, so a repeated
                // callback for the same ad does not destroy the one being kept.
                if (nativeAd != null && nativeAd != ad) {
                    nativeAd.destroy();
                }
                nativeAd = ad;

                // 记录加载成功
                try {
                    long loadDuration = System.currentTimeMillis() - requestStartTime;

                    AdEventLogger.logLoadSuccessEvent(
                            nativeAd.getResponseInfo(),
                            "Native",
                            slotId,
                            admobId,
                            loadDuration
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 处理 PaidEvent
                nativeAd.setOnPaidEventListener(value -> reportPaidRevenue(ad, value));

                long duration = getCacheDuration();

                // Expiry has a floor of 300000 in getDuration's unit: a configured 60000 becomes
                // 300000, while 600000 is kept.
                duration = Math.max(duration, 300000);

                adCache.setExpiry(admobId, duration);
                postEventDelayed(AdLoadEvent.create(slotId, admobId, 2));
                // A new ad starts unimpressed, which lets non-forced requests reuse it until it
                // expires.
                isImpressed = false;
            }
        };

        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                AdLogger.log("CCCNative", "onAdClicked " + slotId + ", entrance: " + entrance);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                postEventDelayed(AdClosedEvent.create(admobId));
                AdLogger.log("CCCNative", "onAdClosed:" + slotId + ", entrance: " + entrance);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                isRequesting = false;
                pendingAutoRequest = false;

                AdLogger.log("CCCNative", "onAdFailedToLoad:" + slotId + ", entrance: " + entrance + ", " + errorCode);
                postEventDelayed(AdLoadEvent.create(slotId, admobId, 4));
                try {
                    long loadDuration = System.currentTimeMillis() - requestStartTime;

                    AdEventLogger.logLoadFailEvent(
                            "Native",
                            slotId,
                            admobId,
                            errorCode,
                            loadDuration
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // Records the impression both in the cache and in isImpressed, which requestAd and
                // reloadAdIfNeeded read.
                adCache.markUsed(admobId);
                isImpressed = true;
                AdLogger.log("CCCNative", "onAdImpression " + slotId + ", entrance: " + entrance);
                try {
                    AdEventLogger.logShowEvent(
                            nativeAd.getResponseInfo(),
                            "Native",
                            slotId,
                            admobId,
                            entrance
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log("CCCNative", "onAdLoaded " + slotId + ", entrance: " + entrance);
            }

            @Override
            public void onAdOpened() {
                AdLogger.log("CCCNative", "onAdOpened " + slotId + ", entrance: " + entrance);

                try {
                    AdEventLogger.logClickEvent(
                            nativeAd.getResponseInfo(),
                            "Native",
                            slotId,
                            admobId,
                            entrance
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A clicked ad is dropped and a forced request starts at once. needsReload is set
                // first, so the refresh event and the coming load events are posted.
                nativeAd = null;
                needsReload = true;
                postEventDelayed(AdRefreshEvent.create(admobId));

                // 自动刷新
                requestAd(true);
            }
        };
    }

    /**
     * Unsubscribes on the first SdkInitEvent of any type, so a pending request is replayed at most
     * once per subscription.
     */
    private void onInitEvent(SdkInitEvent appEvent) throws Exception {
        // 取消订阅
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }

        // The flag is cleared before retrying; the requestAd call inside autoRequestAfterInit sets
        // it again until a load callback clears it.
        if (pendingAutoRequest) {
            pendingAutoRequest = false;
            autoRequestAfterInit();
        }
    }

    private static void postEvent(Object event) {
        RxBus.getInstance().post(event);
    }

    public static void setCurrentActivity(Activity activity) {
        if (currentActivity == activity) {
            return;
        }
        currentActivity = activity;
    }

    /**
     * 检查是否可以请求广告
     * 考虑因素：
     * 1. 网络是否可用
     * 2. 广告是否全局禁用
     */
    private boolean canRequestAds() {
        if (AdConfig.isAdsDisabled()) {
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable(AdConfig.appContext)) {
            return false;
        }
        return true;
    }

    private void autoRequestAfterInit() {
        if (!AdConfig.isSdkInitialized()) {
            return;
        }

        if (AdConfig.adsDisabled) {
            // 广告已禁用，跳过自动请求
            return;
        }

        AdLogger.log("CCCNative", "autoRequestAfterInit: slotId:" + slotId + ", admobId:" + admobId);

        // Not forced, so an unexpired held ad or an in-flight request still prevents a duplicate
        // load.
        requestAd(false);
    }

    // Without a slot id the instance is keyed by a hash of the admob id
    private static String resolveKey(String slotId, String admobId) {
        // With slotId empty and an admob id X, the key is the decimal string of X's hash code. Two
        // callers with no slot id and the same admob id therefore share one manager.
        return TextUtils.isEmpty(slotId) ? String.valueOf(ObjectsCompat.hashCode(admobId)) : slotId;
    }

    /**
     * Falls back to the application context when no activity is set or the current one has been
     * destroyed.
     */
    public static Context getContext() {
        Activity activity = currentActivity;
        if (activity != null && !activity.isDestroyed()) {
            Context ctx = currentActivity;
            return ctx == null ? AdConfig.appContext : ctx;
        } else {
            return AdConfig.appContext;
        }
    }

    public static NativeAdManager getInstance(String slotId, String admobId) {
        return getInstanceWithCache(slotId, admobId, null);
    }

    /**
     * On creation, a null cache is replaced by a clone of AdConfig.shortTimeout. On reuse, the
     * admob id is overwritten directly and the held ad is kept, unlike setAdmobId, and a supplied
     * cache is merged into the existing one rather than replacing it.
     */
    public static NativeAdManager getInstanceWithCache(String slotId, String admobId, ExpiringValue<String> adCache) {
        String key = resolveKey(slotId, admobId);
        NativeAdManager adManager;

        // The outer check avoids the lock when the key exists; the inner check stops two threads
        // from both creating a manager for the same key.
        if (instances.get(key) == null) {
            synchronized (NativeAdManager.class) {
                if (instances.get(key) == null) {

                    if (adCache == null) {
                        adCache = AdConfig.shortTimeout.clone();
                    }

                    adManager = new NativeAdManager(slotId, admobId, adCache);

                    instances.put(key, adManager);
                    return adManager;
                }
            }
        }

        adManager = instances.get(key);

        if (!Objects.equals(admobId, adManager.admobId)) {
            // admobId 发生了变化
            adManager.admobId = admobId;
        }

        if (adManager.adCache != null && adCache != null) {
            adManager.adCache = adManager.adCache.merge(adCache);
        } else if (adManager.adCache == null) {
            adManager.adCache = adCache;
        }

        return adManager;
    }

    /**
     * Requires both a held ad and an unexpired cache entry; an impressed ad still counts as
     * available.
     */
    public boolean hasAvailableAd() {
        return nativeAd != null && !adCache.isExpired(admobId);
    }

    public boolean isAdImpressed() {
        return isImpressed;
    }

    /**
     * Events are posted 100 ms later on the main looper, and are dropped entirely while
     * needsReload is false.
     */
    public void postEventDelayed(Object event) {
        if (needsReload) {
            mainHandler.postDelayed(() -> NativeAdManager.postEvent(event), 100);
        }
    }

    /**
     * Forced, so it loads even when a request is in flight or a fresh ad is held. needsReload is
     * cleared first, so this load posts no events.
     */
    public void preloadAd() {
        needsReload = false;

        if (!canRequestAds()) {
            return;
        }

        requestAd(true);
    }

    public void preloadAdWithForce(boolean force) {
        needsReload = false;

        if (!canRequestAds()) {
            return;
        }

        requestAd(force);
    }

    protected void requestAd(boolean force) {

        // Set before any check, so a call rejected because the SDK is not initialized is
        // remembered and replayed by onInitEvent.
        pendingAutoRequest = true;
        AdLogger.log("CCCNative", "requestAdmob " + slotId + " = " + admobId + ", isAmRequesting = " + isRequesting + ", isForce = " + force);
        try {
            if (!AdConfig.isSdkInitialized()) {
                return;
            }
            if (AdConfig.isAdsDisabled()) {
                return;
            }
            if (TextUtils.isEmpty(admobId)) {
                return;
            }

            // Force skips both this in-flight check and the cache check below.
            if (!force && isRequesting) {
                return;
            }

            // Posts an AdLoadEvent for the held ad whether or not a new load follows.
            if (!force && nativeAd != null) {
                postEventDelayed(new AdLoadEvent(slotId, admobId, 1));

                // Keeps the held ad when it is unexpired and either impressions do not trigger
                // reloads or it is not yet impressed. Example: unexpired, reloadWithoutImpression
                // true and isImpressed true means the condition is false, so a new load starts.
                if (!adCache.isExpired(admobId) && (!reloadWithoutImpression || !isImpressed)) {
                    return;
                }
            }

            requestStartTime = System.currentTimeMillis();

            // A new AdLoader is built for each request, using the current activity when available,
            // and video starts muted.
            adLoader = new AdLoader.Builder(getContext(), admobId)
                    .forUnifiedNativeAd(nativeLoadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()).build())
                    .build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoader.loadAd(requestBuilder.build());
            isRequesting = true;

            AdEventLogger.logAdRequestEvent("Native", slotId, admobId);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or loading clears isRequesting, so later non-forced calls
            // are not blocked.
            isRequesting = false;
        }
    }

    /**
     * Unlike preloadAd, sets needsReload, so the forced load's results are posted.
     */
    public void refreshAd() {
        if (!canRequestAds()) {
            return;
        }
        needsReload = true;
        requestAd(true);
    }

    public void setReloadWithoutImpression(boolean reloadWithoutImpression) {
        this.reloadWithoutImpression = reloadWithoutImpression;
    }

    public void setAdCache(ExpiringValue<String> adCache) {
        this.adCache = adCache;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Checks any key against the cache, not only the current admob id.
     */
    public boolean isKeyExpired(String key) {
        return adCache.isExpired(key);
    }

    /**
     * Ignores a null or unchanged id. On a change it destroys the held ad and clears isRequesting,
     * so a request for the new id is not blocked by the old one, and rebuilds the listeners for
     * later loaders.
     */
    public void setAdmobId(String admobId) {
        if (admobId != null && !ObjectsCompat.equals(this.admobId, admobId)) {
            this.admobId = admobId;
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
                this.nativeAd = null;
            }
            this.isRequesting = false;

            this.initListeners();
        }
    }

    /**
     * Releases only when given exactly the held ad; any other object is ignored. The cache entry
     * for the current admob id is removed along with the ad.
     */
    public void releaseAd(Object nativeAd) {
        try {
            if (nativeAd instanceof UnifiedNativeAd && nativeAd == this.nativeAd) {
                adCache.remove(admobId);
                ((UnifiedNativeAd) nativeAd).destroy();
                this.nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Destroys the held ad, ends any SdkInitEvent subscription and removes this manager from the
     * map under its current key. A later getInstance then creates a new manager, and a load that
     * completes afterwards is discarded by onUnifiedNativeAdLoaded.
     */
    public void destroy2() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();

                nativeAd = null;
            }


            if (requestDisposable != null) {
                if (!requestDisposable.isDisposed()) {
                    requestDisposable.dispose();
                }
                requestDisposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String key = resolveKey(slotId, admobId);
            if (instances != null && key != null) {
                instances.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadAd() {
        reloadAdIfNeeded(true, true);
    }

    /**
     * Only sets needsReload unless credibleImpressed is true. The final request is never forced;
     * here force only decides whether an impressed, unexpired ad may be replaced, and with force
     * false any unexpired held ad is kept.
     */
    public void reloadAdIfNeeded(boolean force, boolean credibleImpressed) {
        needsReload = true;
        if (!canRequestAds()) {
            return;
        }
        if (credibleImpressed) {
            if (!TextUtils.isEmpty(admobId) && nativeAd != null) {

                postEventDelayed(new AdLoadEvent(slotId, admobId, 1));

                // Example: an unexpired ad with force true, reloadWithoutImpression true and
                // isImpressed true makes all three negations false. The method then falls through
                // to requestAd(false), which repeats the same check and loads.
                if (!adCache.isExpired(admobId) && (!force || !reloadWithoutImpression || !isImpressed)) {
                    return;
                }
            }

            // Also reached when there is no admob id or no held ad; requestAd itself returns on an
            // empty id.
            requestAd(false);
        }
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public long getCacheDuration() {
        return adCache.getDuration();
    }
}
