/*
 * A FrameLayout that shows native ads from a shared NativeAdLoader and swaps them as that loader
 * reports changes. Its configuration comes from XML attributes or from setIds. The loader is
 * created lazily from the slot or unit ids. The view subscribes to RxBus for AdChangeEvent, which
 * binds the current Admob ad into an AdmobAdView, and for AdShowEvent, which resets the shown key.
 * While the view is attached and its lifecycle owner is started, an Rx interval refreshes the ad
 * once per cache period, but only while the view is visible to the user. Callers react through
 * AdCallback and can block ads with AdPredicate.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.CallSuper;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.manager.NativeAdLoader;

import androidx.core.util.ObjectsCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import lib.shared.ad.event.AdChangeEvent;
import lib.shared.ad.event.AdRequestEvent;
import lib.shared.ad.event.AdShowEvent;
import app.sdk.ads.model.AdSlotModel;
import com.weather.ZWeather.R;
import base.lib.core.util.AppStateUtils;
import base.lib.core.util.TimedCache;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Google SDK 的原生广告自定义控件
 */
public class NativeView extends FrameLayout implements LifecycleObserver {
    /**
     * 是否优先保留已展示的Facebook广告
     */
    private boolean priorityFb = true;

    /**
     * Admob 布局资源ID
     */
    @LayoutRes
    private int admobLayout;
    /**
     * Facebook 布局资源ID
     */
    @LayoutRes
    private int facebookLayout;
    /**
     * 广告ID
     */
    private String admobId;
    /**
     * 广告ID
     */
    private String facebookId;
    /**
     * admob 广告是否是BANNER样式
     */
    private boolean isBanner;
    /**
     * 广告缓存时长,毫秒
     */
    private long cacheTime;
    /**
     * 是否自动请求广告
     */
    private boolean autoRequest = false;
    /**
     * 广告过期后是否自动刷新
     */
    private boolean autoRefresh = false;
    /**
     * 是否显示带边框的原型icon
     */
    private boolean circleIcon = false;
    /**
     * 静态广告,只播放一次
     */
    private boolean oneShow = false;
    /**
     * 当前展示的广告ID
     */
    private String pendingAdKey = null;
    /**
     * 第一次加载
     */
    private boolean firstLoad = true;


    /**
     * Optional listener. onAdShown fires on the first bind and onAdRefreshed fires on each
     * matching AdShowEvent; both are skipped while this is null.
     */
    private AdCallback callback;
    /**
     * Created lazily by getAdmobView from admobLayout and reused for every later bind.
     */
    private AdmobAdView admobView;

    private NativeAdView facebookView;

    /**
     * 全屏广告布局
     */
    private boolean fullLayout = false;

    /**
     * 布局容器id,用来显示广告时移除背景用
     */
    private int holderId = -1;

    private NativeAdView adHolder;

    /**
     * 最近一次广告事件中的展示类型
     */
    private int showMode = 3;

    /**
     * 最后一次刷新广告
     */
    private long lastLoadTime;
    /*
     * 广告槽位ID
     */
    private String slotId;
    /**
     * 广告变化事件监听
     */
    private Disposable adChangeDisposable;

    /**
     * 广告刷新定时器
     */
    private Disposable refreshDisposable;

    /**
     * 广告展示事件监听
     */
    private Disposable adRequestDisposable;
    /**
     * 广告过滤器，下面的条件不满足时，广告不会显示
     */
    private AdPredicate predicate = () -> true;


    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read first, because initConfig decides what to do from the slotId,
     * cacheTime and autoRequest values they set.
     */
    public NativeView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        readAttributes(attrs);
        initConfig(context);
    }

    /**
     * This does not rerun initConfig or rebuild a loader that already exists. The event filters
     * read these fields on each event, so the new ids do apply to event matching.
     */
    public void setIds(String slotId, String facebookId, String admobId) {
        this.slotId = slotId;
        this.facebookId = facebookId;
        this.admobId = admobId;
    }

    /**
     * When a slot id is set, the unit ids from the slot configuration replace any ids given in
     * XML.
     */
    private void initConfig(Context context) {
        if (slotId != null) {
            AdSlotModel slodModel = getSlodModel();
            if (slodModel != null) {
                AdSlotModel.AdUnits adUnits = slodModel.adUnits;
                this.admobId = adUnits.admobId;
                this.facebookId = adUnits.facebookId;
                // getSlodModel has already created the loader at this point. With cache_time
                // unset, that loader was given a null cache, and the timeout read here only drives
                // the refresh timer.
                if (cacheTime == -1L) {
                    cacheTime = getAdManager().getCacheTimeout();
                }
            }
        }

        // The constructor subscribes here so that events can arrive before the view is attached.
        // onAttachedToWindow subscribes again, and the guards inside subscribeEvents prevent a
        // duplicate subscription.
        subscribeEvents();
        //自动请求广告
        if (autoRequest) {
            loadAd();
        }
    }

    private NativeAdLoader adManager;

    /**
     * 获取广告管理类
     */
    protected final NativeAdLoader getAdManager() {
        // The loader is built once and kept. Later changes to the ids or to cacheTime do not reach
        // it.
        if (adManager != null) {
            return adManager;
        }

        TimedCache<String> cache = null;
        // A negative cacheTime, meaning unset, passes a null cache. A value of 0 still creates a
        // TimedCache with a zero timeout.
        if (cacheTime >= 0) {
            cache = new TimedCache<>(cacheTime, TimeUnit.MILLISECONDS);
        }

        // At least one id is required. Because every path into the loader comes through here, this
        // exception can escape the constructor, loadAd, or any caller of getAdManager.
        if (slotId == null && admobId == null && facebookId == null) {
            throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");
        }

        adManager = NativeAdLoader.getInstance(slotId, admobId, facebookId, isBanner, cache);
        return adManager;
    }

    protected final AdSlotModel getSlodModel() {
        NativeAdLoader adLoader = getAdManager();
        if (adLoader != null) {
            return adLoader.getConfig();
        }
        return null;
    }


    /**
     * 读取属性
     */
    private void readAttributes(AttributeSet attrs) {
        // Reads the NativeView attributes. Resource ids that are missing become -1, and later code
        // treats -1 as "no such layout" or "no holder view".
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);
        admobLayout = typedArray.getResourceId(R.styleable.NativeView_admob_layout, -1);
        facebookLayout = typedArray.getResourceId(R.styleable.NativeView_facebook_layout, -1);
        admobId = typedArray.getString(R.styleable.NativeView_admob_id);
        facebookId = typedArray.getString(R.styleable.NativeView_facebook_id);
        isBanner = typedArray.getBoolean(R.styleable.NativeView_is_banner, false);
        priorityFb = typedArray.getBoolean(R.styleable.NativeView_priority_fb, true);
        //缓存时长单位是秒，但是计算时要精确到毫秒
        cacheTime = typedArray.getInt(R.styleable.NativeView_cache_time, -1);
        // Converts seconds to milliseconds, so 60 becomes 60000. A missing attribute keeps -1,
        // which other code checks for as unset.
        if (cacheTime != -1L) {
            cacheTime *= 1000;
        }
        autoRequest = typedArray.getBoolean(R.styleable.NativeView_auto_request, false);
        // This attribute defaults to true, unlike the field's initial value, so views created from
        // XML refresh automatically unless the attribute turns this off.
        autoRefresh = typedArray.getBoolean(R.styleable.NativeView_auto_refresh, true);
        circleIcon = typedArray.getBoolean(R.styleable.NativeView_circle_icon, false);
        fullLayout = typedArray.getBoolean(R.styleable.NativeView_full_layout, false);
        slotId = typedArray.getString(R.styleable.NativeView_slot_id);
        holderId = typedArray.getResourceId(R.styleable.NativeView_holder_id, -1);
        /*
         * oneShow为true时，已展示的广告不会被替换。
         */
        oneShow = typedArray.getBoolean(R.styleable.NativeView_one_show, false);
        typedArray.recycle();
    }

    /**
     * 绑定广告视图前处理
     */
    private void onPrepareBind() {
    }

    /**
     * 加载广告到视图后需要做些什么
     */
    @CallSuper
    protected void onViewBound(View v, Object objectAd) {
        //显示过广告后移除holder
        if (firstLoad) {
            // This block runs only for the first bind of this view, because firstLoad is cleared
            // after every bind.
            if (callback != null) {
                callback.onAdShown();
            }
            if (holderId != -1) {
                removeHolderView();
            }
        }
        // Posted on every bind, with firstLoad telling listeners whether this is the first ad this
        // view has shown.
        RxBus.getInstance().post(AdRequestEvent.create(slotId, pendingAdKey, firstLoad));
        firstLoad = false;
    }


    /**
     * 移除占位图
     */
    private void removeHolderView() {
        try {
            // The placeholder is expected to be a view in the parent's tree, since the search
            // starts at the parent and not at this view.
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) this.getParent();
                View holder = parent.findViewById(holderId);
                if (holder != null) {
                    parent.removeView(holder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁已绑定的广告
     */
    private void destroyBoundAd() {
        // Destroys whichever SDK's ad was last bound, checking the Facebook type before the Admob
        // type. Any other value, including null, is left alone.
        Object ad = boundAd;
        if (ad instanceof NativeAdBase) {
            ((NativeAdBase) ad).destroy();
        } else if (ad instanceof UnifiedNativeAd) {
            ((UnifiedNativeAd) ad).destroy();
        }
    }

    /**
     * The value is passed to setBackgroundResource, so it must be a resource id and not an ARGB
     * color.
     */
    public void setNativeButtonColor(int color) {
        try {
            if (getAdmobView() != null) {
                getAdmobView().findViewById(R.id.ad_call_to_action).setBackgroundResource(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Admob广告视图
     */
    private AdmobAdView getAdmobView() {
        // The loader is fetched before the cached view is checked, so this method can throw when
        // no id is configured, even after the view exists.
        NativeAdLoader adLoader = getAdManager();
        AdSlotModel config = adLoader != null ? adLoader.getConfig() : null;
        if (admobView != null) {
            return admobView;
        }
        if (admobLayout != -1) {
            admobView = new AdmobAdView(getContext(), admobLayout, config);
        }
        return admobView;
    }

    @Deprecated
    public void setAdmobView(AdmobAdView admobView) {
        try {
            // When the current view is already attached, the new view replaces all children and is
            // bound at once if an ad is ready. Otherwise the new view is only stored for the next
            // bind.
            admobView.setSlodModel(getSlodModel());
            if (this.admobView != null && this.admobView.getParent() != null) {
                removeAllViews();
                this.admobView = admobView;
                if (getAdmobAd() != null) {
                    addView(this.admobView);
                    this.admobView.bindAd(getAdmobAd(), circleIcon);
                }
            } else {
                this.admobView = admobView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //在这里再订阅确保一次
        subscribeEvents();

        // Both calls are repeated on every attach and undone in onDetachedFromWindow, so a view
        // that is moved between parents picks up the new parent's lifecycle.
        startRefreshTimer();
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer stops first, so no refresh fires while the subscriptions and the lifecycle
        // observer are being torn down.
        stopRefreshTimer();
        unsubscribeEvents();
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        startRefreshTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        stopRefreshTimer();
    }

    /**
     * 注册生命周期监听
     */
    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反注册
     */
    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A parent that is a LifecycleOwner takes precedence over the context. Returns null when
     * neither one owns a lifecycle.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    /**
     * 停止刷新计时器
     */
    private void stopRefreshTimer() {
        // A stopped timer is not restarted here. It restarts on the next attach or ON_START, with
        // a delay recomputed from lastLoadTime.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * 开启定时器
     */
    private void startRefreshTimer() {
        //安全检查，防止重复启动
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return;
        }
        //定时自动刷新
        if (!autoRefresh || cacheTime <= 0) {
            return;
        }

        // This holds the time elapsed since the last load. For example, with cacheTime 30000 and a
        // load 10000 ms ago, the first tick comes after 30000 + 1000 - 10000 = 21000 ms and then
        // every 30000 ms. If no load has happened yet, lastLoadTime is 0, the result is negative,
        // and the first tick fires immediately.
        long timeRemaining = System.currentTimeMillis() - lastLoadTime;
        //剩余时长
        long remaining = cacheTime + 1000L - timeRemaining;
        //这里再加一秒钟，
        //定时器用的是RxJava的interval,会持续回调onNext，因此在超时时自动刷新
        refreshDisposable = Observable.interval(Math.max(remaining, 0L), cacheTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(timeLong -> isAdVisibleToUser())
                .subscribe(aLong -> {
                    // Clearing the shown key first lets the next AdChangeEvent bind a new ad, even
                    // under the oneShow and priorityFb rules.
                    pendingAdKey = null;
                    refreshAd();
                }, throwable -> {
                });
    }

    /**
     * 处理广告变化事件
     */
    private void onAdEvent(AdChangeEvent event) {
        //在展示并缓存模式下，oneShow的广告只显示一次。已经显示过，则不显示或者替换，
        if (oneShow && pendingAdKey != null && showMode == 2) {
            return;
        }
        try {
            // Only events for the Admob unit lead to a bind, and only when an Admob layout is
            // configured. Events for the Facebook unit pass the subscription filter but have no
            // branch here.
            if (ObjectsCompat.equals(event.unitCode, admobId)) {
                if (admobLayout == -1) {
                    return;
                }
                //如果widget已经持有FB广告，且设置了优先检测FB广告则不重新加载AdManager
                if (pendingAdKey != null && ObjectsCompat.equals(pendingAdKey, facebookId) && priorityFb) {
                    return;
                }
                bindAdmobAd(event.showType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当视图不可见时，不进行广告轮询
     *
     * @return 是NativeView视图显示为true，否则false
     */
    // Not named isVisibleToUser: the platform View has a hidden method of that name.
    private boolean isAdVisibleToUser() {
        //判断控件不可见
        try {
            if (getContext() == null) {
                return false;
            }
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }

            // When a lifecycle is available, the view counts as visible only in RESUMED. Being
            // attached while just STARTED is not enough, so the refresh timer skips those ticks.
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            }
            //如果无法获取生命周期,就检测应用是否在用户视图内
            return AppStateUtils.isAppVisible(getContext());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 订阅事件
     */
    private void subscribeEvents() {
        // The predicate runs on the thread that posted the event, before the switch to the main
        // thread. distinctUntilChanged depends on AdChangeEvent's equals and drops an event that
        // repeats the previous one.
        if (adChangeDisposable == null || adChangeDisposable.isDisposed()) {
            adChangeDisposable = RxBus.getInstance()
                    .toObservable(AdChangeEvent.class)
                    //如果返回false,直接丢弃广告
                    .filter(event -> predicate == null || predicate.canShow())
                    .observeOn(AndroidSchedulers.mainThread())
                    //连续数据相同忽略
                    .distinctUntilChanged()
                    //原生广告对于Facebook和admob的adKey各有一个，也可能两个都有值，都监听。
                    .filter(event -> ObjectsCompat.equals(event.unitCode, facebookId) || ObjectsCompat.equals(event.unitCode, admobId))
                    .subscribe(this::onAdEvent, throwable -> {
                    });
        }
        // Ad-show events for either unit reset the shown key and notify the callback. They never
        // bind a view themselves.
        if (adRequestDisposable == null || adRequestDisposable.isDisposed()) {
            adRequestDisposable = RxBus.getInstance()
                    .toObservable(AdShowEvent.class)
                    .compose(ObservableSchedulers.ioToMainTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(event -> ObjectsCompat.equals(event.adKey, facebookId) || ObjectsCompat.equals(event.adKey, admobId))
                    .subscribe(this::onRefreshEvent, throwable -> {
                    });
        }
    }

    private void onRefreshEvent(AdShowEvent event) {
        // With the key cleared, oneShow no longer blocks the next AdChangeEvent.
        pendingAdKey = null;
        if (callback != null) {
            callback.onAdRefreshed();
        }
    }


    /**
     * 取消事件订阅
     */
    private void unsubscribeEvents() {
        if (adChangeDisposable != null && !adChangeDisposable.isDisposed()) {
            adChangeDisposable.dispose();
        }
        if (adRequestDisposable != null && !adRequestDisposable.isDisposed()) {
            adRequestDisposable.dispose();
        }
    }

    /**
     * 手动加载广告
     */
    public void loadAd() {
        // Recording the time first makes the refresh timer count its next period from this load.
        lastLoadTime = System.currentTimeMillis();
        // The second argument is true only when an Admob layout exists to show the result.
        getAdManager().refreshAd(false, admobLayout != -1);
    }


    @SuppressWarnings("unused")
    public final boolean isAdLoaded() {
        // Creating the loader here can throw when no id is configured. The null check only covers
        // a loader call that returns null.
        NativeAdLoader adManager = getAdManager();
        if (adManager == null) {
            return false;
        }

        return adManager.isAdAvailable();
    }


    public void pauseAd() {
        getAdManager().pause();
    }

    public void refreshAd() {
        // Resumes the loader rather than forcing a new request. The view changes only when the
        // loader later posts an AdChangeEvent.
        lastLoadTime = System.currentTimeMillis();
        getAdManager().resume();
    }

    /** 清除广告 */
    public void clearAd() {
        // The cached AdmobAdView and boundAd are kept, so a later bind reuses the same view
        // object.
        if(admobView != null) {
            admobView.destroyAdView();
        }
        removeAllViews();
        getAdManager().release();
    }


    @SuppressWarnings("unused")
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public UnifiedNativeAd getAdmobAd() {
        if (getAdManager() == null) {
            return null;
        }

        return getAdManager().getNativeAd();
    }

    private Object boundAd;

    private void bindAdmobAd(int showType) {
        // Nothing happens when the loader has no Admob ad. showMode is updated even when no Admob
        // layout exists and no view gets bound.
        UnifiedNativeAd nativeAd = getAdmobAd();
        if (nativeAd != null) {
            AdmobAdView view = getAdmobView();
            showMode = showType;
            if (view != null) {
                // When the same ad is delivered again, it is rebound in place, without re-adding
                // the view, changing the shown key, or firing onViewBound again.
                if (boundAd == nativeAd) {
                    view.bindAd(nativeAd, circleIcon);
                    return;
                }

                // Any previous child, including a Facebook view, is removed before the Admob view
                // is added at the size chosen by fullLayout.
                removeAllViews();
                onPrepareBind();
                if (fullLayout) {
                    addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                } else {
                    addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }

                view.bindAd(nativeAd, circleIcon);
                boundAd = nativeAd;
                // The shown key is set before onViewBound, which reads it for the AdRequestEvent
                // it posts.
                pendingAdKey = admobId;
                onViewBound(view, nativeAd);
            }
        }

    }

    @SuppressWarnings({"RedundantSuppression"})
    public interface AdCallback {
        /**
         * 广告首次展示回调
         */
        void onAdShown();

        /**
         * 广告刷新回调
         */
        void onAdRefreshed();

    }

    /**
     * A no-op callback that callers can extend to override only one of the two methods.
     */
    public static class EmptyAdCallback implements AdCallback {

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdRefreshed() {
        }
    }

    /**
     * Checked for every AdChangeEvent before it is handled. Returning false drops the event, so
     * the ad on screen stays unchanged.
     */
    public interface AdPredicate {
        boolean canShow();
    }

    /**
     * Passing null is accepted. The filter treats null as allowing every event.
     */
    public void setPredicate(AdPredicate predicate) {
        this.predicate = predicate;
    }
}
