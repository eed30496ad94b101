/*
 * Keeps one Google Mobile Ads banner in a static field that every instance of this FrameLayout
 * shares, moving it into whichever instance becomes visible. When the shared view is null,
 * attachAdView builds an adaptive banner and requests an ad; otherwise it detaches the banner from
 * its current parent and adds it here. Static listeners log load, impression, click and revenue
 * events and forward results to the callback of the AdBannerStaticView that currently holds the
 * banner. Each instance observes its host lifecycle while attached and detaches or destroys the
 * shared banner when the activity finishes or is destroyed.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.AdLogger;

import com.weather.ZWeather.R;

public class AdBannerStaticView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Process-wide single banner, reused across screens; null means the next attachAdView call
     * creates and loads a fresh one.
     */
    public static  AdView adView = null;
    /**
     * Set true before each request and cleared by the first impression, so onAdShown fires at most
     * once per loaded ad even if impressions repeat.
     */
    public static boolean impressionPending = false;

    /**
     * Copy of the entrance of the banner that last attached, read by the static click, impression
     * and revenue loggers.
     */
    public static String entranceName = "Banner";
    public interface Callback {
        void onAdShown();
        void onAdFailed();
        void onAdClicked2();
    }

    private static final int BANNER_TYPE = 1;
    /**
     * Per-instance entrance from the XML attribute or setEntrance; it reaches the logs only when
     * attachAdView copies it into entranceName.
     */
    private String entrance = "Banner";
    /**
     * Start of the current request, used to measure load time: a request at 1000 ms that loads at
     * 1750 ms logs 750 ms, then the field is reset to now.
     */
    private static long lastLoadTime = 0;
    private Callback callback;
    /**
     * When true, the view reserves the adaptive banner height before the ad arrives instead of
     * wrapping its content.
     */
    private boolean fixedHeight = false;

    /**
     * Shared by every load; it finds the banner to notify through adView.getParent(), so a
     * detached banner or one inside another ViewGroup reports to no callback.
     */
    private static final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            try {
                AdEventLogger.logClickEvent(adView.getResponseInfo(), "BannerAd", AdConfig.fallbackSecret, AdConfig.fallbackAppId, entranceName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Forward the click only when the banner currently sits inside one of these views with
            // a callback set.
            if(adView != null && adView.getParent() instanceof  AdBannerStaticView) {
                AdBannerStaticView parentBanner = (AdBannerStaticView) adView.getParent();
                if(parentBanner.callback != null) {
                    parentBanner.callback.onAdClicked2();
                }
            }
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdFailedToLoad(final int errorCode) {
            AdLogger.log("zzz banner onAdFailedToLoad...");
            try {
                long loadTime = System.currentTimeMillis() - lastLoadTime;
                // Failure is logged with the elapsed time since the request started, like a
                // successful load.
                AdEventLogger.logLoadFailEvent("BannerAd", AdConfig.fallbackSecret, AdConfig.fallbackAppId, errorCode, loadTime);
                lastLoadTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(adView != null && adView.getParent() instanceof  AdBannerStaticView) {
                AdBannerStaticView parentBanner = (AdBannerStaticView) adView.getParent();
                if(parentBanner.callback != null) {
                    parentBanner.callback.onAdFailed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                AdEventLogger.logShowEvent(adView.getResponseInfo(), "BannerAd", AdConfig.fallbackSecret, AdConfig.fallbackAppId, entranceName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(adView != null && adView.getParent() instanceof  AdBannerStaticView) {
                AdBannerStaticView parentBanner = (AdBannerStaticView) adView.getParent();
                // Clearing the flag here keeps later impressions of the same ad from calling
                // onAdShown again.
                if(impressionPending) {
                    impressionPending = false;
                    if(parentBanner.callback != null) {
                        parentBanner.callback.onAdShown();
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            AdLogger.log("zzz banner adloaded...");
            try {
                long loadTime = System.currentTimeMillis() - lastLoadTime;
                AdEventLogger.logLoadSuccessEvent(adView.getResponseInfo(), "BannerAd", AdConfig.fallbackSecret, AdConfig.fallbackAppId, loadTime);
                lastLoadTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {

        }
    };

    /**
     * Each paid event is logged three ways; the mediation adapter name falls back to "unknown"
     * when no response info is available.
     */
    private static final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventLogger.logImpressionRevenueEvent(adView.getResponseInfo(), "BannerAd", AdConfig.fallbackSecret, AdConfig.fallbackAppId, entranceName, adValue);
                AdEventLogger.logAdPaidEvent(adValue, adView != null && adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : "unknown");
                AdEventLogger.logPurchaseAd(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerStaticView(Context context) {
        this(context, null);
    }

    public AdBannerStaticView(Context context, @Nullable AttributeSet sets) {
        this(context, sets, 0);
    }

    /**
     * Every constructor ends here, so the entrance and fixedHeight attributes are read for
     * code-built and inflated views alike.
     */
    public AdBannerStaticView(Context context, @Nullable AttributeSet sets, int style) {
        super(context, sets, style);
        readAttributes(sets);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect only on the next attachAdView, which copies it into the shared entranceName.
     */
    public void setEntrance(String str) {
        entrance = str;
    }

    private static AdSize createAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts screen width to dp for the adaptive size, truncating: 1080 px at density 2.75
        // gives 392.7, so 392 dp.
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Returns the same adaptive height in pixels; if the SDK reports 61 dp at density 2.75, the
     * result is 167.75 truncated to 167 px.
     */
    public static int getAdHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        return (int)(adSize.getHeight() * displayMetrics.density);
    }

    private boolean hasAppContext() {
        return AdConfig.getAppContext() != null;
    }

    private void loadNewAd() {
        // With an application context the banner can move between activities, since onPause then
        // only detaches it instead of destroying it.
        Context context = hasAppContext() ? AdConfig.getAppContext() : getContext();
        adView = new AdView(context);
        adView.setAdSize(createAdSize(context));
        adView.setAdUnitId(AdConfig.fallbackAppId);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        // Keeps the banner's child views from taking focus.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        lastLoadTime = System.currentTimeMillis();
        // Set before loadAd so the first impression of this request is reported to the callback.
        impressionPending = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdEventLogger.logAdRequestEvent("BannerAd", AdConfig.fallbackSecret, AdConfig.fallbackAppId);
    }

    private void readAttributes(AttributeSet sets) {
        // Reads the entrance and fixedHeight attributes; the TypedArray is recycled once both are
        // read.
        TypedArray typedArray = getContext().obtainStyledAttributes(sets, R.styleable.AdBannerStaticView);
        if(typedArray.hasValue(R.styleable.AdBannerStaticView_entrance)) {
            entrance = typedArray.getString(R.styleable.AdBannerStaticView_entrance);
        }
        fixedHeight = typedArray.getBoolean(R.styleable.AdBannerStaticView_fixedHeight,false);
        typedArray.recycle();
    }

    /**
     * Prefers a parent that owns a lifecycle, then the context; null means no observer is
     * registered and lifecycle cleanup never runs for this view.
     */
    private Lifecycle getLifecycle() {
        if(getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if(getContext() instanceof  LifecycleOwner){
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) lifecycle.addObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) lifecycle.removeObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * false only detaches the banner so it can be reused; true also destroys it and clears the
     * field so the next attach loads a new ad.
     */
    private static void releaseAd(boolean destory) {
        if(adView != null) {
            if(adView.getParent() instanceof  ViewGroup) {
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            if(destory) {
                adView.destroy();
                adView = null;
            }
        }
    }

    /**
     * Runs each time the view becomes visible, creating the banner if needed and moving it under
     * this view.
     */
    private void attachAdView() {
        // With ads disabled the shared banner is destroyed and the reserved height collapses to
        // zero.
        if (AdConfig.isAdsDisabled()) {
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }
        if(adView == null) {
            loadNewAd();
        }
        // Updated on every attach so later events are logged under this view's entrance.
        entranceName = entrance;
        if (fixedHeight) {
            // Reserves the banner height as the minimum so layout does not jump when the ad loads.
            int height = getAdHeight(getContext());
            setMinimumHeight(height);
            // A view may have only one parent, so it is removed from the previous host first;
            // addView would otherwise throw.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)(adView.getParent())).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Without fixedHeight the banner wraps its content, so this view stays collapsed until
            // the ad has a size.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)(adView.getParent())).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered while attached to a window and removed on detach, so only views on screen
        // react to lifecycle events.
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Below API 24 visibility comes through onVisibilityChanged; from API 24 on,
        // onVisibilityAggregated handles it, so only one path attaches the banner.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N && visibility == View.VISIBLE) {
            attachAdView();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isVisible) {
            attachAdView();
        }
    }

    /**
     * With an application context the banner survives its host's destruction for reuse; otherwise
     * it is destroyed here.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // 如果Application context不存在
        if (!hasAppContext()) {
            releaseAd(true);
        }
    }

    /**
     * These overrides only delegate to the default no-op behaviour; start, create, stop and resume
     * change nothing.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when the host context is an Activity that is finishing, not on an ordinary
        // pause.
        if(getContext() instanceof  Activity) {
            // Activity结束时：存在Application context则只移除广告view，否则销毁
            if (((Activity)getContext()).isFinishing()) {
                if (hasAppContext()) {
                    releaseAd( false);
                } else {
                    releaseAd(true);
                }
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }
}
