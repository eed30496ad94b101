/*
 * Shows a Google Mobile Ads banner that fills this FrameLayout, with one AdView kept per
 * container. When the view gets a size while visible, or becomes visible, attachAdView creates the
 * AdView once width and height are non-zero, starts its load and adds it as a full-size child;
 * when AdConfig.isAdsDisabled() is true it tears the banner down instead. Shared listeners log the
 * request, load, impression, click and paid events, and forward impression, click and load failure
 * to a BannerCallback. The view observes a lifecycle while attached to a window and destroys the
 * AdView on destroy, or on pause when the activity is finishing.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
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

public class AdRectBannerView extends FrameLayout implements DefaultLifecycleObserver {
    /**
     * Null until createAdView runs with a non-zero size, and set back to null when
     * releaseAdView(true) destroys it.
     */
    public AdView adView = null;
    /**
     * Set when a load starts, so only the first impression of each new AdView reaches
     * callback.onImpression; later impressions are still logged.
     */
    public boolean awaitingImpression = false;
    /**
     * Entrance reported with events, copied from entrance on each attachAdView, so setEntrance
     * only takes effect at the next attach.
     */
    public String currentEntrance = "BannerRect";
    private String entrance = "BannerRect";
    private BannerCallback callback;

    public AdRectBannerView(Context context) {
        this(context, null);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    // ===== AdListener =====
    private long loadStartTime = 0;
    /**
     * The listeners find this container again through adView.getParent(), so no callback is
     * forwarded while the AdView is detached.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            // Logging has its own try, so an exception there, including one from a null adView,
            // still lets the callback below run.
            try {
                AdEventLogger.logClickEvent(adView.getResponseInfo(), AdConstants.BannerAdType, AdConfig.bannerAdName, AdConfig.Ad_Unit_ID_BANNER, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();

            }
            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView container = (AdRectBannerView) adView.getParent();
                if (container.callback != null) {
                    container.callback.onClick();
                }
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            AdLogger.log("zzz rect banner onAdFailedToLoad...");
            try {
                long loadEnd = System.currentTimeMillis();
                // Example: a loadStartTime of 10000 and a failure at 12500 ms logs 2500 ms. The
                // timer then restarts, so the next result is measured from now.
                AdEventLogger.logLoadFailEvent(AdConstants.BannerAdType, AdConfig.bannerAdName, AdConfig.Ad_Unit_ID_BANNER, errorCode, loadEnd - loadStartTime);
                loadStartTime = System.currentTimeMillis();

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView container = (AdRectBannerView) adView.getParent();
                if (container.callback != null) {
                    container.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                AdEventLogger.logShowEvent(adView.getResponseInfo(), AdConstants.BannerAdType, AdConfig.bannerAdName, AdConfig.Ad_Unit_ID_BANNER, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView container = (AdRectBannerView) adView.getParent();
                // Cleared before the callback, so a later impression of the same AdView does not
                // fire onImpression again.
                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (container.callback != null) {
                        container.callback.onImpression();
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            AdLogger.log("zzz rect banner adloaded...");

            try {
                long loadEnd = System.currentTimeMillis();
                // Load time is measured from the most recent of two points: the request in
                // createAdView, or the previous load result.
                AdEventLogger.logLoadSuccessEvent(adView.getResponseInfo(), AdConstants.BannerAdType, AdConfig.bannerAdName, AdConfig.Ad_Unit_ID_BANNER, loadEnd - loadStartTime);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
        }
    };

    // ===== OnPaidEventListener =====
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@androidx.annotation.NonNull AdValue adValue) {

            try {
                // Each paid event is logged three ways: revenue with the current entrance, the
                // paid value with the mediation adapter class name ("unknown" without response
                // info), and logPurchaseAd with 0.
                AdEventLogger.logImpressionRevenueEvent(adView.getResponseInfo(), AdConstants.BannerAdType, AdConfig.bannerAdName, AdConfig.Ad_Unit_ID_BANNER, currentEntrance, adValue);

                AdEventLogger.logAdPaidEvent(adValue, adView != null && adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : "unknown");
                AdEventLogger.logPurchaseAd(adValue, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Receives events for the AdView currently inside this container. It is set through
     * setCallback and may stay null.
     */
    public interface BannerCallback {
        void onImpression();

        void onClick();

        void onLoadFailed();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Destroying also drops the AdView reference, so a later attach creates and loads a new
        // one.
        releaseAdView(true);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Only when the host activity is finishing: the AdView is detached, its listeners
        // cleared, and it is destroyed.
        if (getActivity() != null && getActivity().isFinishing()) releaseAdView(true);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered per attach and removed on detach, so destroy and pause events reach this view
        // only while it is in a window.
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change is the first point where getWidth and getHeight are non-zero, which
        // createAdView needs. Hidden views wait for a visibility event instead.
        if (getVisibility() == View.VISIBLE) {
            attachAdView();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // on API >= 24 the view should appear since this moment
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            if (isVisible) {
                attachAdView();
            }
        }
    }

    // 在 visibilityChanged 方法里判断版本，以保证在 API 版本 < 24 时也可以生效
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // on API < 24 the view will appear since this moment
        if (android.os.Build.VERSION.SDK_INT < 24) {
            if (visibility == View.VISIBLE) {
                attachAdView();
            }
        }
    }

    /**
     * Looks for a LifecycleOwner in this order: the parent view, the view's own context, then the
     * Activity found by unwrapping the context. Returns null when none of them is one.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        }
        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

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

    private Activity getActivity() {
        Context context = getContext();
        // Walks the ContextWrapper chain, such as a theme wrapper around an Activity, until it
        // reaches an Activity. Returns null for a non-Activity base context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean isAppContextReady() {
        return AdConfig.getAppContext() != null;
    }

    /**
     * Converts pixels to dp, truncating. Example: 1080x900 px at density 2.75 gives 392x327 dp.
     */
    private static AdSize buildAdSize(Context ctx, int viewWidthPx, int viewHeightPx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float density = dm.density;
        int widthDp = (int) (viewWidthPx / density);
        int heightDp = (int) (viewHeightPx / density);
        return new AdSize(widthDp, heightDp);
    }

    // 屏幕半宽的正方形尺寸
    private static AdSize buildHalfWidthSize(Context ctx) {
        // Example: a screen 1080 px wide at density 2.75 is 392 dp, which gives a 196x196 dp size.
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int widthDp = (int) (dm.widthPixels / dm.density);
        int mrecWidthDp = (int) (widthDp / 2);   // 屏幕一半
        int mrecHeightDp = mrecWidthDp;
        return new AdSize(mrecWidthDp, mrecHeightDp);
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    private void attachAdView() {
        // With ads disabled, any existing AdView is destroyed and the minimum height is dropped to
        // 0, and nothing new is created.
        if (AdConfig.isAdsDisabled()) {
            releaseAdView(true);
            setMinimumHeight(0);
            return;
        }

        // 创建 AdView（或复用）
        if (adView == null) {
            // Leaves adView null while the view has no size yet; the null check below then skips
            // attaching.
            createAdView();
        }
        currentEntrance = entrance;

        // 附着到容器（如果还没附着）
        if (adView != null && adView.getParent() != this) {
            // An AdView can have only one parent, so it is first removed from any other ViewGroup.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            try {
                // If addView throws, the exception is printed and the AdView stays unattached.
                this.addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void createAdView() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Uses the application context from AdConfig when it is available, otherwise this view's
        // context.
        Context context = isAppContextReady() ? AdConfig.getAppContext() : getContext();
        adView = new AdView(context);
        // The size is fixed from the view's size at creation; later attaches reuse this AdView
        // without resizing it.
        adView.setAdSize(buildAdSize(context, getWidth(), getHeight()));
        adView.setAdUnitId(AdConfig.Ad_Unit_ID_BANNER);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // 首次加载
        awaitingImpression = true;
        // The impression gate and the load timer are set before loadAd so they are ready when the
        // listeners fire.
        loadStartTime = System.currentTimeMillis();

        AdRequest req = new AdRequest.Builder().build();
        adView.loadAd(req);
        AdEventLogger.logAdRequestEvent(AdConstants.BannerAdType, AdConfig.bannerAdName, AdConfig.Ad_Unit_ID_BANNER);

    }

    /**
     * Removes the AdView from its parent and clears both listeners. With destroy true it also
     * destroys the AdView and nulls the field. Errors are printed, not thrown.
     */
    private void releaseAdView(boolean destroy) {
        try {
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
                if (destroy) {
                    adView.destroy();
                    adView = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // Reads the optional entrance attribute. Without it, both entrance fields keep
        // "BannerRect".
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        if (a.hasValue(R.styleable.AdBannerView_entrance)) {
            entrance = a.getString(R.styleable.AdBannerView_entrance);
            currentEntrance = entrance;
        }
        a.recycle();
    }
}
