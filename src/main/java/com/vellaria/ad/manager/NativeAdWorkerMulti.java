/*
 * Loads, holds and reports one native ad for a slot through the Google Mobile Ads AdLoader.
 * preloadAd2 loads silently by clearing needSendEvent, while fetchAdWithPreload and requestForce2
 * set it so that results reach RxBus subscribers. All three go through requestAdmob2, which either
 * reuses the held ad or builds a new loader. The loaded listener stores the ad, calls
 * timedCache.limit and flags the manager's preload state. The AdListener callbacks report failure,
 * impression and click, and a failure while low mode is off posts an AdSwitchEvent that the
 * manager uses to start the low slot.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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
import com.vellaria.ad.util.NetworkUtil;
import com.vellaria.ad.util.RateLimitedValue;
import com.vellaria.ad.view.NativeViewMulti;

import app.sdk.ads.model.AdSlotModel;
import event.AdClosedEvent;
import event.AdLoadEvent;
import event.AdRefreshEvent;
import event.AdSwitchEvent;
import com.quaronia.accurate.weather.rx.RxBus;

/**
 * Native广告获取，缓存，清除
 */
public final class NativeAdWorkerMulti {

    /**
     * Loads and holds at most one UnifiedNativeAd for one slot. timedCache, keyed by adId, limits when a
     * held ad may be reused.
     */
    private String tag = "NativeAdWorkerMulti";
    private String slot;
    private String entrance;
    private boolean viewAttached;
    private String adId;
    /**
     * Resolved with the manager's resolveSlot at construction and used by destroy3 to remove this
     * worker from the manager's map; it is not recomputed when adId changes.
     */
    private String cacheKey;
    @NonNull
    private RateLimitedValue<String> timedCache;
    @NativeViewMulti.NativeMode
    private Integer nativeMode;

    private AdLoader adLoader = null;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onNativeAdLoadedListener;
    private AdListener adListener;
    private UnifiedNativeAd nativeAd = null;

    /**
     * Blocks only non-forced requests while a load is in flight. It is cleared by the load and
     * failure callbacks, or by an exception while building the request.
     */
    private boolean isLoading = false;  //当前真在请求广告
    /**
     * Read by postEvent at the moment of posting; preloadAd2 is the only place that sets it to
     * false.
     */
    private boolean needSendEvent = true;
    /**
     * Stamped when a load starts, so the success and failure events can report the elapsed ms.
     */
    private long requestStartTime = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());


    public NativeAdWorkerMulti(String slot, String adId, @NonNull RateLimitedValue<String> timedCache, @NativeViewMulti.NativeMode Integer nativeMode) {
        this.tag = this.tag + "_" + slot;
        this.slot = slot;
        this.timedCache = timedCache;
        this.nativeMode = nativeMode;
        this.adId = adId;
        this.cacheKey = NativeAdManagerMulti.getInstance().resolveSlot(this.slot, this.adId);
        initListeners();
    }


    private boolean canLoadAd() {
        if (AdConfig.isAdsDisabled()) { //取消展示广告
            return false;
        }
        if (!NetworkUtil.isNetworkAvailable(AdConfig.appContext)) {  //网络不处于连接状态
            return false;
        }
        return true;
    }

    private void initListeners() {
        //当广告加载好了
        onNativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            // Called from the paid-event listener set on each loaded ad; a missing response info
            // reports the adapter as "unknown".
            private void reportPaid(UnifiedNativeAd nativeAd, AdValue adValue) {
                try {
                    AdEventLogger.logImpressionRevenueEvent(nativeAd.getResponseInfo(), "Native", slot,
                            adId, entrance, adValue);
                    AdEventLogger.logAdPaidEvent(adValue,
                            nativeAd.getResponseInfo() == null ? "unknown"
                                    : nativeAd.getResponseInfo().getMediationAdapterClassName());
                    AdEventLogger.logPurchaseAd(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd nativeAd) {
                isLoading = false;
                // A new ad replaces and destroys the previously held one; the same instance
                // delivered again is kept.
                if (NativeAdWorkerMulti.this.nativeAd != null && NativeAdWorkerMulti.this.nativeAd != nativeAd) {
                    NativeAdWorkerMulti.this.nativeAd.destroy();
                }
                NativeAdWorkerMulti.this.nativeAd = nativeAd;
                AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd " + NativeAdWorkerMulti.this.nativeAd + " " + slot);
                try {
                    long costTime = System.currentTimeMillis() - requestStartTime;
                    AdEventLogger.logLoadSuccessEvent(NativeAdWorkerMulti.this.nativeAd.getResponseInfo(), "Native",
                            slot, adId,
                            costTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NativeAdWorkerMulti.this.nativeAd.setOnPaidEventListener(adValue -> reportPaid(nativeAd, adValue));
                AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd " + slot
                        + " (nativeMode == NativeMode.LOW) " + (NativeAdWorkerMulti.this.nativeMode == 0)
                        + " (NativeAdManager.getInstance().isNeedShowLow()) " + NativeAdManagerMulti
                        .getInstance().isLowModeActive());

                //缓存时限至少5分钟
                long limitTime = Math.max(getCacheDuration(), 5 * 60 * 1000);
                // Uses the longer of the cache duration and five minutes: a 60000 ms duration
                // gives 300000, while a 600000 ms duration stays 600000.
                timedCache.limit(adId, limitTime);

                // needSendEvent being false means this load came from preloadAd2, so the manager's
                // ready flag for this worker's mode is set; onAdImpression resets it.
                if (!needSendEvent) { //在预读取
                    if (NativeAdWorkerMulti.this.nativeMode == 2) {
                        NativeAdManagerMulti.getInstance().setHighPreloadReady(true);
                    } else if (nativeMode == 0) {
                        NativeAdManagerMulti.getInstance().setLowPreloadReady(true);
                    }
                    AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd preload " + slot);
                }

                // A low-mode ad that arrives before low mode is active stays held, but no load
                // event is posted.
                if (nativeMode == 0 && !NativeAdManagerMulti
                        .getInstance().isLowModeActive()) {  //不需要低价
                    return;
                }
                // An attached view turns event sending back on, so even a preload result reaches
                // the view. Flag 2 is posted for a fresh load, 1 where a held ad is reused and 4
                // on failure.
                if (viewAttached) {  //view真实attach上
                    needSendEvent = true;
                }
                //send a event
                postEvent(AdLoadEvent.create(slot, adId, 2));
                AdLogger.log("CCCNative", tag + " initAmAd() forNativeAd postEvent " + slot
                        + " flag: " + 2);
            }
        };

        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdClicked() " + slot
                        + ", entrance: " + entrance);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                postEvent(AdClosedEvent.create(adId));
                AdLogger.log("CCCNative", "onAdClosed:" + slot + ", entrance: " + entrance);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                isLoading = false;
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdFailedToLoad:" + slot + " " + errorCode);
                // The failure event is gated by needSendEvent, but the switch event below is
                // posted at once. The switch is sent only while low mode is off: timedCache is
                // cleared for adId and mode 0 is requested, along with whether any view tracked by
                // the manager is attached.
                postEvent(AdLoadEvent.create(slot, adId, 4));  //通知失败
                if (!NativeAdManagerMulti.getInstance().isLowModeActive()) {  //没有切到低价时
                    timedCache.clear(adId);  //移除限制
                    postEventImmediately(AdSwitchEvent.create(slot, adId, 0,
                            NativeAdManagerMulti.getInstance().isViewAttached()));
                }
                try {
                    long costTime = System.currentTimeMillis() - requestStartTime;
                    AdEventLogger.logLoadFailEvent("Native", slot, adId, errorCode,
                            costTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // The limit is cleared and the manager's ready flag for this mode is reset. After
                // that, fetchAdWithPreload no longer clears the limit on the basis of a preload.
                timedCache.clear(adId);  //可以展示,清除限制
                if (NativeAdWorkerMulti.this.nativeMode == 2) {
                    NativeAdManagerMulti.getInstance().setHighPreloadReady(false);
                } else if (nativeMode == 0) {
                    NativeAdManagerMulti.getInstance().setLowPreloadReady(false);
                }
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdImpression " + slot
                        + ", entrance: " + entrance);
                try {
                    AdEventLogger.logShowEvent(NativeAdWorkerMulti.this.nativeAd.getResponseInfo(), "Native", slot, adId,
                            entrance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdLoaded " + slot
                        + ", entrance: " + entrance);
            }

            @Override
            public void onAdOpened() {
                try {
                    AdEventLogger.logClickEvent(NativeAdWorkerMulti.this.nativeAd.getResponseInfo(), "Native", slot, adId,
                            entrance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The field is dropped without destroy, so a clicked ad is never reused. Event
                // sending is enabled, an AdRefreshEvent goes out and a forced load starts a
                // replacement.
                nativeAd = null; //被点击了，失效
                AdLogger.log("CCCNative", tag + " initAmAd() withAdListener onAdOpened() isNeedSendEvent = true " + slot
                        + ", entrance: " + entrance);
                needSendEvent = true;
                postEvent(AdRefreshEvent.create(adId));
                //刷新预加载
                requestAdmob2(true);
            }
        };
    }


    private static void postEventStatic(Object event) {
        RxBus.getInstance().post(event);
    }

    public void preloadAd2() {
        if (!canLoadAd()) {
            return;
        }
        AdLogger.log("CCCNative", tag + " preloadAd() isNeedSendEvent = false " + slot);
        needSendEvent = false;
        requestAdmob2(true);
    }


    /**
     * Checks run in order: SDK initialized, ads enabled, non-empty adId, then, for non-forced
     * calls only, an in-flight load or a reusable held ad. A forced call skips the last two, so it
     * can start a second load while one is pending.
     */
    protected void requestAdmob2(boolean isForce) {
        AdLogger.log("CCCNative", tag + " requestAdmob(boolean isForce): isForce= " + isForce + ", isAmRequesting" + isLoading + " " + slot + " " + adId);
        try {
            if (!AdConfig.isSdkInitialized()) {
                AdLogger.log("CCCNative", tag + " requestAdmob(boolean isForce) !VellaRiaAd.isHasInit()" + slot + " " + adId);
                return;
            }
            if (AdConfig.isAdsDisabled()) { //取消展示广告
                return;
            }

            if (TextUtils.isEmpty(adId)) { //没有广告id
                return;
            }
            if (!isForce && isLoading) { //本地正在请求广告
                return;
            }
            //不是强制请求,未过期,已有广告实例
            if (!isForce && !timedCache.isLimited(adId)
                    && nativeAd != null) {  //有缓存有结果
                //有缓存了
                postEvent(new AdLoadEvent(slot, adId, 1));
                return;
            }

            // Each call builds a new AdLoader with this worker's listeners; video ads start muted.
            requestStartTime = System.currentTimeMillis();
            adLoader = new AdLoader.Builder(NativeAdManagerMulti.getInstance().getContext(), adId)
                    .forUnifiedNativeAd(onNativeAdLoadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                            .build())
                    .build();
            AdLogger.log("CCCNative", tag + " amAdLoader execute loadAd");
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adLoader.loadAd(adRequest);

            // Set only after loadAd returns; an exception anywhere in the try resets it to false.
            isLoading = true;

            AdEventLogger.logAdRequestEvent("Native", slot, adId);

        } catch (Exception e) {
            e.printStackTrace();
            isLoading = false;
        }
    }

    /**
     * Same as preloadAd2, except that results are posted to subscribers.
     */
    public void requestForce2() {
        if (!canLoadAd()) {
            return;
        }
        AdLogger.log("CCCNative", tag + " requestForce() isNeedSendEvent = true " + slot);
        needSendEvent = true;
        requestAdmob2(true);
    }

    public void setTimedCache(RateLimitedValue<String> timedCache) {
        this.timedCache = timedCache;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setViewAttached(boolean hasAttached) {
        AdLogger.log("CCCNative", tag + " setViewHasAttachedToWindow " + slot + " hasAttached: " + hasAttached);
        viewAttached = hasAttached;
    }

    /**
     * 检查，原生缓存是否过期
     */
    public boolean isCacheExpired() {
        return timedCache.isLimited(adId);
    }

    public void onConfigChanged(AdSlotModel config) {
        if (config == null) {
            return;
        }
        if (config.unit == null) {
            return;
        }
        // A changed unit id destroys the held ad, ends the loading state and rebuilds the
        // listeners, while timedCache and cacheKey keep their values. A null config or null unit
        // changes nothing.
        if (!ObjectsCompat.equals(adId, config.unit.adUnitId)) {  // id不一样,重置
            adId = config.unit.adUnitId;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            isLoading = false;
            initListeners();
        }
    }

    public void releaseAd(Object nativeAd) {
        try {
            if (nativeAd instanceof UnifiedNativeAd) {
                // Only the instance this worker currently holds is released, calling release(adId)
                // on the cache before destroy; any other object is ignored.
                if (nativeAd == this.nativeAd) {
                    timedCache.release(adId);
                    ((UnifiedNativeAd) nativeAd).destroy();
                    this.nativeAd = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy3() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // After removal, the manager creates a fresh worker for this key on its next lookup.
            if (cacheKey != null) {
                NativeAdManagerMulti.getInstance().removeWorker(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void fetchAd2() {
        fetchAdWithPreload(true, true);
    }

    public void fetchAdWithPreload(boolean needAutoRefresh, boolean needRequestStatus) {
        AdLogger.log("CCCNative", tag + " fetchAd() isNeedSendEvent = true " + slot);
        // needSendEvent is set before the network check, so even a call that loads nothing lets
        // later callbacks post events. With needRequestStatus false, nothing else happens.
        needSendEvent = true;
        if (!canLoadAd()) {
            return;
        }
        if (needRequestStatus) {
            boolean needShowPreLoadAd = false;
            if (nativeMode == 2) {
                needShowPreLoadAd = NativeAdManagerMulti.getInstance().isHighPreloadReady();
            } else if (nativeMode == 0) {
                needShowPreLoadAd = NativeAdManagerMulti.getInstance().isLowPreloadReady();
            }

            // A preload that is ready for this mode clears the limit so that the held ad is shown.
            // For example, in mode 2 with highPreloadReady true and an ad held, flag 1 is posted
            // without a new request.
            if (needShowPreLoadAd) { //清除受限时间
                timedCache.clear(adId);
            }
            AdLogger.log("CCCNative", tag + " fetchAd needShowPreLoadAd: " + needShowPreLoadAd + " ,admobNativeAd != null: " + (nativeAd != null));
            if (!TextUtils.isEmpty(adId) && nativeAd != null &&
                    (needShowPreLoadAd || !timedCache.isLimited(adId))) {
                //有缓存了
                postEvent(new AdLoadEvent(slot, adId, 1));
                return;
            }
            // Non-forced, so an in-flight load or a reusable held ad stops a new request.
            requestAdmob2(false);
        }

    }


    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public final long getCacheDuration() {
        return timedCache.getDuration();
    }

    public RateLimitedValue<String> getTimedCache() {
        return timedCache;
    }

    /**
     * The same test requestAdmob2 uses to reuse an ad, without the adId check.
     */
    public boolean hasValidAd() {
        return nativeAd != null && !timedCache.isLimited(adId);
    }


    /**
     * Posted 100 ms later on the main looper; the event is dropped, not queued, when needSendEvent
     * is false at call time.
     */
    public void postEvent(Object event) {
        if (needSendEvent) {
            mainHandler.postDelayed(() -> postEventStatic(event), 100);
        }
    }

    /**
     * Posts on the calling thread with no delay and ignores needSendEvent.
     */
    public void postEventImmediately(Object event) {
        RxBus.getInstance().post(event);
    }


}
