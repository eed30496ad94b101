/*
 * Keeps one NativeAdWorkerMulti per resolved slot key and drives two fixed native placements: the
 * default unit in mode 2 (high) and the analytics unit in mode 0 (low). requestHighNativeAd
 * preloads the high worker and posts a delayed requestLowNativeAd. If the SDK is not yet
 * initialized, it sets pendingRequest so that the first SdkInitEvent runs the same steps through
 * autoRequestAfterInit. An AdSwitchEvent with mode 0, posted by a worker whose load failed, turns
 * on low mode and requests the low ad. Workers read and write the preload-ready, low-mode and
 * view-attached state held here.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.vellaria.ad.util.AdLogger;
import com.vellaria.ad.util.RateLimitedValue;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import event.AdSwitchEvent;
import event.SdkInitEvent;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

/**
 * Native复数控制类
 */
public final class NativeAdManagerMulti {

    private static NativeAdManagerMulti instance;

    private String tag = "NativeAdManagerMulti";
    private Activity activity;
    /**
     * Once set it is never cleared here, so the low slot is preloaded at most once per instance.
     */
    private boolean lowRequested = false;  //平时没有请求过
    private boolean lowModeActive = false;  //是否显示过low模式
    /**
     * Maps a view's hash code to 1 when attached and 0 when detached; isViewAttached sums the
     * values.
     */
    private HashMap<Integer, Integer> viewAttachedCounts = new HashMap<>(); //是否attached
    @NativeViewMulti.NativeMode
    private Integer nativeMode = 2;
    private boolean pendingRequest = false;
    /**
     * Delay in ms after a high request before the low request follows.
     */
    private long requestTimeoutMillis = 10000L;
    private Disposable initEventDisposable;
    private Disposable switchEventDisposable;
    private boolean highPreloadReady = false;
    private boolean lowPreloadReady = false;
    private RateLimitedValue<String> timedCache;

    private Map<String, NativeAdWorkerMulti> nativeWorkers = new HashMap<>();

    private NativeAdManagerMulti() {
        subscribeEvents();
    }

    /**
     * 初始化完了后自动请求广告
     */
    private void autoRequestAfterInit() {
        if (!AdConfig.isSdkInitialized()) {
            return;
        }
        if (AdConfig.skipNativeAds) {
            return;
        }

        AdLogger.log("CCCNativeManager", "autoRequestAfterInit: slot = " + AdConfig.defaultAdSecret + " id = " + AdConfig.defaultAdUnitId);
        NativeAdWorkerMulti adWorker = createOrGetWorker(AdConfig.defaultAdSecret, AdConfig.defaultAdUnitId, null,
                2);
        adWorker.preloadAd2();  //预加载
        try {
            // new Handler() binds to the calling thread's Looper. On a thread without one the
            // constructor throws, and the catch skips the delayed low request.
            new Handler().postDelayed(this::requestLowNativeAd, requestTimeoutMillis);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static NativeAdManagerMulti getInstance() {
        if (instance == null) {
            synchronized (NativeAdManagerMulti.class) {
                if (instance == null) {
                    instance = new NativeAdManagerMulti();
                }
            }
        }
        return instance;
    }

    private void subscribeEvents() {
        // Each handler disposes its own subscription on the first event, and this method runs only
        // from the constructor, so each handler fires at most once. The switch stream also drops
        // consecutive equal events.
        if (initEventDisposable == null || initEventDisposable.isDisposed()) {
            initEventDisposable = RxBus.getInstance().toObservable(SdkInitEvent.class)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .subscribe(this::onInitEvent);
        }
        if (switchEventDisposable == null || switchEventDisposable.isDisposed()) {
            switchEventDisposable = RxBus.getInstance().toObservable(AdSwitchEvent.class)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .distinctUntilChanged()
                    .subscribe(this::onAdSwitchEvent);
        }
    }

    private void onInitEvent(SdkInitEvent event) throws Exception {
        if (initEventDisposable != null && !initEventDisposable.isDisposed()) {
            initEventDisposable.dispose();
        }
        if (pendingRequest) {
            pendingRequest = false;
            autoRequestAfterInit();
        }
    }

    private void onAdSwitchEvent(AdSwitchEvent event) throws Exception {
        if (switchEventDisposable != null && !switchEventDisposable.isDisposed()) {
            switchEventDisposable.dispose();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("initAd() receive AdSwitchModeEvent ");
        sb.append(event.mode);
        sb.append(" adViewAttached: ");
        sb.append(event.adViewAttached);

        // Only mode 0 is acted on. The attached flag is forwarded only when a worker exists for
        // the analytics slot; requestLowNativeAd returns before creating one if the SDK is not
        // initialized.
        if (event.mode == 0) {  //只考虑切换到low
            lowModeActive = true;
            nativeMode = 0;
            if (!lowRequested) {
                requestLowNativeAd();
                NativeAdWorkerMulti worker = nativeWorkers.get(resolveSlot(AdConfig.analyticsSecret, AdConfig.analyticsKey));
                if (worker != null) {
                    worker.setViewAttached(event.adViewAttached);
                }
            }
        }
    }

    /**
     * Keyed by hash code, so a second view with the same hash code overwrites the first view's
     * state.
     */
    public synchronized void setViewAttached(int hashcode, boolean hasAttached) {
        if (hasAttached) {
            viewAttachedCounts.put(hashcode, 1);
        } else {
            viewAttachedCounts.put(hashcode, 0);
        }
    }

    /**
     * A null or empty slot is replaced by String.valueOf(ObjectsCompat.hashCode(id)). Map keys and
     * removeWorker must use this resolved value, not the raw slot.
     */
    public String resolveSlot(String slot, String id) {
        if (TextUtils.isEmpty(slot)) {
            slot = String.valueOf(ObjectsCompat.hashCode(id));
        }
        return slot;
    }

    public NativeAdWorkerMulti getWorker(String slot) {
        return nativeWorkers.get(slot);
    }

    public NativeAdWorkerMulti getOrCreateWorker(String slot, String id, RateLimitedValue<String> timedCache) {
        return createOrGetWorker(slot, id, timedCache, getModeForSlot(id));
    }

    public NativeAdWorkerMulti createOrGetWorker(String slot, String id, RateLimitedValue<String> timedCache,
                                                 @NativeViewMulti.NativeMode Integer nativeMode) {
        String finalSlot = resolveSlot(slot, id);
        // A new worker is built with the raw slot, and its constructor resolves the same key
        // again, so its cacheKey matches this map key. For an existing worker nativeMode is
        // ignored. A given cache is merged into that worker's cache, or set as its cache if it has
        // none.
        if (nativeWorkers.get(finalSlot) == null) { //double check
            synchronized (NativeAdWorkerMulti.class) {
                if (nativeWorkers.get(finalSlot) == null) { //double check
                    if (timedCache == null) { //找不到就用默认值
                        // Workers created without a cache get a clone of the configured interval
                        // cache, or of AdConfig.retryPolicy, rather than the instance itself.
                        timedCache = this.timedCache != null ? this.timedCache.clone() : AdConfig.retryPolicy.clone();
                    }
                    NativeAdWorkerMulti worker = new NativeAdWorkerMulti(slot, id, timedCache, nativeMode);
                    nativeWorkers.put(finalSlot, worker);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(tag);
                    sb2.append(" new adWorker() ");
                    return worker;
                }
            }
        }
        NativeAdWorkerMulti worker = nativeWorkers.get(finalSlot);
        if (worker.getTimedCache() != null && timedCache != null) {
            RateLimitedValue<String> mergedCache = worker.getTimedCache().merge(timedCache);
            worker.setTimedCache(mergedCache);
        } else if (worker.getTimedCache() == null) {
            worker.setTimedCache(timedCache);
        }

        return worker;

    }

    public NativeAdWorkerMulti requestWorker(String slot, String id, String from) {
        // When no worker exists yet, it is always created in mode 0 with the default cache.
        return createOrGetWorker(slot, id, null, 0);
    }

    public Context getContext() {
        // Workers build their AdLoader with this context, preferring the activity set through
        // setActivity.
        return activity == null ? AdConfig.appContext : activity;
    }

    public Integer getNativeMode() {
        return nativeMode;
    }

    @NativeViewMulti.NativeMode
    public Integer getModeForSlot(String id) {

        // id must be non-null. The match ignores case, so any casing of the analytics key gives
        // mode 0 and every other id gives mode 2.
        if (id.equalsIgnoreCase(AdConfig.analyticsKey)) {
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * True when at least one registered view is attached: {a:1, b:0} sums to 1, which gives true.
     */
    public synchronized boolean isViewAttached() {
        int viewAttachedNum = 0;
        Collection<Integer> set = viewAttachedCounts.values();
        for (int i : set) {
            viewAttachedNum += i;
        }
        new StringBuilder().append(tag).append("  getViewAttachedStatus(): viewAttachedNum:").append(viewAttachedNum);
        return viewAttachedNum > 0;
    }

    public boolean isLowModeActive() {
        return lowModeActive;
    }

    public boolean isHighPreloadReady() {
        return highPreloadReady;
    }

    public boolean isLowPreloadReady() {
        return lowPreloadReady;
    }

    public void removeWorker(String mSlot) {
        nativeWorkers.remove(mSlot);
    }

    public void requestHighNativeAd() {

        if (!AdConfig.isSdkInitialized()) {
            pendingRequest = true;
            AdLogger.log("CCCNativeManager", "admob sdk没有初始化完成，不请求native广告");
            return;
        }
        if (AdConfig.skipNativeAds) {
            return;
        }

        NativeAdWorkerMulti adWorker = createOrGetWorker(AdConfig.defaultAdSecret, AdConfig.defaultAdUnitId, null,
                2);
        adWorker.preloadAd2();  //预加载
        AdLogger.log("CCCNativeManager", "requestHighNativeAd: slot = " + AdConfig.defaultAdSecret + " id = " + AdConfig.defaultAdUnitId);
        try {
            new Handler().postDelayed(this::requestLowNativeAd, requestTimeoutMillis);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public synchronized void requestLowNativeAd() {

        if (!AdConfig.isSdkInitialized()) {
            AdLogger.log("CCCNativeManager", "admob sdk没有初始化完成，不请求native广告");
            return;
        }
        if (AdConfig.skipNativeAds) {
            return;
        }

        // lowRequested is set before the worker exists and before preloadAd2 checks network and ad
        // settings, so a preload that bails out is not retried through this method.
        if (lowRequested) {
            return;
        }
        lowRequested = true;
        NativeAdWorkerMulti adWorker = createOrGetWorker(AdConfig.analyticsSecret, AdConfig.analyticsKey, null,
                0);
        adWorker.preloadAd2();  //预加载
        AdLogger.log("CCCNativeManager", "requestLowNativeAd: slot = " + AdConfig.analyticsSecret + " id = " + AdConfig.analyticsKey);
    }

    public void setTimedCacheInterval(long interval, long base, TimeUnit timeUnit) {
        // Only workers created later without their own cache are affected; existing workers keep
        // the cache they have.
        timedCache = new RateLimitedValue<>(interval, base, timeUnit);
    }


    public void setActivity(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        this.activity = activity;
    }

    public void setHighPreloadReady(boolean highPreloadReady) {
        this.highPreloadReady = highPreloadReady;
    }

    public void setLowPreloadReady(boolean lowPreloadReady) {
        this.lowPreloadReady = lowPreloadReady;
    }

}
