/*
 * Shows one banner ad that every instance of this container shares through static fields, and
 * moves it into whichever container last becomes visible. On becoming visible, refreshAdView
 * destroys the shared view if its expiry has passed and no load is running, creates and loads a
 * new one if none exists, and then reparents it. Collapsible containers give it a fixed adaptive
 * height; other containers wrap its content. Static listeners log load, impression, click and
 * revenue events and forward them to the callback of the container that holds the view. While
 * attached, each container observes the lifecycle of the context given to setCurrentContext and
 * destroys the shared view when that owner is destroyed.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.AdLogger;

import java.util.UUID;

import com.weather.ZWeather.R;

public class AdBannerCollapsibleView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String LOG_TAG = "CCCBannerCollapsible";
    private static final String CACHE_KEY = "COLLAPSIBLE_BANNER_KEY";
    private static final int MAX_CHILD_VIEWS = 2;

    public interface CollapsibleCallback {

        void onCollapsibleShown();
        void onCollapsibleClicked();
        void onCollapsibleFailed();
    }

    /**
     * Notified only while the shared adView's parent is this container, because the static
     * listeners find the receiver through adView.getParent().
     */
    private CollapsibleCallback callback;
    /**
     * Copied into currentEntrance at each refresh, so a change through setEntrance takes effect
     * the next time this container becomes visible.
     */
    private String entrance = "Banner";
    // For banner impression
    public static String currentEntrance = "Banner";
    /**
     * One AdView for all containers; it is null after a destroy until the next refreshAdView
     * creates another.
     */
    public static AdView adView;
    /**
     * Set when a new AdView is created and cleared at its first impression, so onCollapsibleShown
     * and the expiry record happen once per created view, not once per refresh.
     */
    public static boolean awaitingImpression;
    private boolean collapsible = false;
    /**
     * True from loadAd until the load succeeds or fails; while true, an expired view is kept
     * rather than destroyed mid-load.
     */
    private static boolean loading;

    private static long loadStartTime;

    /**
     * Static so createAdView and every container's lifecycle registration use the same context;
     * contextCleaner clears it when its owner is destroyed.
     */
    private static Context currentContext;

    @Nullable
    private Lifecycle registeredLifecycle;

    public AdBannerCollapsibleView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns null when currentContext is null or not a LifecycleOwner, and then registering
     * does nothing.
     */
    @Nullable
    private static Lifecycle getLifecycle() {
        if (currentContext instanceof LifecycleOwner) {
            return ((LifecycleOwner) currentContext).getLifecycle();
        }else {
            return null;
        }
    }

    /**
     * Runs each time the container becomes visible, so switching screens moves the same AdView
     * between containers instead of requesting a new ad.
     */
    private void refreshAdView() {
        if (AdConfig.isAdsDisabled()) {
            releaseAdView(true);
            setMinimumHeight(0);
            return;
        }
        // Expiry is tested before the null check so that an expired view is destroyed and replaced
        // by a fresh request in this same call. The clock for CACHE_KEY starts at the first
        // impression, not at load.
        if (!loading && AdConfig.bannerExpiry != null && AdConfig.bannerExpiry.isExpired(CACHE_KEY)) {
            AdLogger.log(LOG_TAG, "addAdView removeAdView");
            releaseAdView(true);
        } else {
            AdLogger.log(LOG_TAG, "addAdView collapsible cache");
        }
        if (adView == null) {
            AdLogger.log(LOG_TAG, "addAdView collapsible ad banner view is null, create a new one.");
            createAdView();
        } else {
            AdLogger.log(LOG_TAG, "addAdView collapsible ad banner view exists.");
        }
        currentEntrance = entrance;
        if (collapsible) {
            // Collapsible
            int h = getAdHeight(getContext());
            // The minimum height keeps the container at least as tall as the banner even before
            // the ad has content.
            setMinimumHeight(h);
            // A View can have only one parent, so the view is removed from its old container
            // first; addView would throw if it still had one.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, h);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Normal banner
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @NonNull
    private static AdSize createAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to dp for the adaptive size call, e.g. 1080 px at density 2.75 gives 392
        // dp after truncation.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public static int getAdHeight(Context context) {

        AdSize adSize = createAdSize(context);
        // Converts the ad height from dp back to pixels, e.g. a 60 dp size at density 2.75 gives
        // 165 px.
        return (int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density);
    }

    private void createAdView() {
        // The shared context is preferred over this container's own context when both are
        // available.
        Context c = currentContext != null?currentContext:getContext();
        adView = new AdView(c);
        adView.setAdSize(createAdSize(c));
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        loadStartTime = System.currentTimeMillis();
        // Arms the one-time impression handling for this newly created view.
        awaitingImpression = true;
        final Bundle bundle = new Bundle();
        // Extras that ask AdMob for a banner that collapses to the bottom; each created view gets
        // a new random request id.
        bundle.putString("collapsible", "bottom");
        bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        adView.loadAd(request);
        AdEventLogger.logAdRequestEvent("BannerAd", AdConfig.bannerAdName, AdConfig.bannerAdUnitId);
        loading = true;
    }

    private final static AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            loading = false;
            AdLogger.log(LOG_TAG, "banner ad loaded, id:" + AdConfig.bannerAdUnitId);
            try {
                long loadTime =  (System.currentTimeMillis() - loadStartTime);
                AdEventLogger.logLoadSuccessEvent(adView.getResponseInfo(), "BannerAd", AdConfig.bannerAdName, AdConfig.bannerAdUnitId, loadTime);
                // Restarts the timer so a later load event on the same view measures from this
                // point rather than from creation.
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdImpression() {
            try {
                AdEventLogger.logShowEvent(adView.getResponseInfo(), "BannerAd", AdConfig.bannerAdName, AdConfig.bannerAdUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is shared, so the receiving container is found through the view's
            // current parent; if the view is detached, the callback is skipped and
            // awaitingImpression stays set.
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView b = (AdBannerCollapsibleView) adView.getParent();

                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (b.callback != null) {
                        b.callback.onCollapsibleShown();
                    }
                    // Recording here starts the expiry period that refreshAdView checks.
                    if(AdConfig.bannerExpiry != null) {
                        AdConfig.bannerExpiry.record(CACHE_KEY);
                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            loading = false;
            AdLogger.log(LOG_TAG, "banner onAdFailedToLoad, id:" + AdConfig.bannerAdUnitId);

            try {
                long loadTime =  (System.currentTimeMillis() - loadStartTime);
                AdEventLogger.logLoadFailEvent("BannerAd", AdConfig.bannerAdName, AdConfig.bannerAdUnitId, errorCode, loadTime);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The failure is forwarded only to the container that holds the view; loading is
            // already cleared, so the next refresh may replace an expired view.
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView b = (AdBannerCollapsibleView) adView.getParent();
                if (b.callback != null) {
                    b.callback.onCollapsibleFailed();
                }
            }
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClicked() {
            try {
                AdEventLogger.logClickEvent(adView.getResponseInfo(), "BannerAd", AdConfig.bannerAdName, AdConfig.bannerAdUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView b = (AdBannerCollapsibleView) adView.getParent();
                if (b.callback != null) {
                    b.callback.onCollapsibleClicked();
                }
            }
        }

        @Override
        public void onAdClosed() {

        }
    };
    private final static OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventLogger.logImpressionRevenueEvent(adView.getResponseInfo(), "BannerAd", AdConfig.bannerAdName, AdConfig.bannerAdUnitId, currentEntrance, adValue);
                AdView view = adView;
                // Falls back to "unknown" when the view has been released or has no response info
                // yet.
                String name = view != null && view.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : "unknown";
                AdEventLogger.logAdPaidEvent(adValue, name);
                AdEventLogger.logPurchaseAd(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public AdBannerCollapsibleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerCollapsibleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        // entrance keeps its default unless the attribute is present; collapsible defaults to
        // false.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        if (a.hasValue(R.styleable.AdBannerView_entrance)) {
            entrance = a.getString(R.styleable.AdBannerView_entrance);
        }
        collapsible = a.getBoolean(R.styleable.AdBannerView_collapsible, false);
        a.recycle();
    }

    private boolean shouldRetainAd() {
        AdConfig.shouldRetainBanner();
        return false;
    }

    public void setCallback(CollapsibleCallback callback) {
        this.callback = callback;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    private void registerLifecycle() {
        try {
            // Uses the shared currentContext, not this view's own context; if that is null or not
            // a LifecycleOwner, no observer is added and lifecycle events will not release the ad
            // for this container.
            Lifecycle lc = getLifecycle();
            if (lc != null) {
                lc.addObserver(this);
                registeredLifecycle = lc;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With destroy false, the view is only detached and kept for reuse; with destroy true, it is
     * destroyed and the field is cleared so the next refresh builds a new one.
     */
    private static void releaseAdView(boolean destroy) {
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (destroy) {
                adView.destroy();
                adView = null;
            }
        }
    }

    public static void setCurrentContext(Context c ) {
        currentContext = c;
        // Watches the owner so the static reference is dropped once that owner is destroyed.
        if (c instanceof LifecycleOwner) {
            ((LifecycleOwner) c).getLifecycle().addObserver(contextCleaner);
        }
    }

    private static final DefaultLifecycleObserver contextCleaner = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
            // Cleared only if it is still the same context, so the destruction of an older owner
            // does not clear a newer one that was set later.
            if (currentContext == owner) {
                currentContext = null;
            }
        }
    };

    private void unregisterLifecycle() {
        try {
            Lifecycle lc = registeredLifecycle;
            // The field is cleared before removal, so a second detach finds null and does nothing.
            registeredLifecycle = null;
            if (lc != null) {
                lc.removeObserver(this);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (!shouldRetainAd()) {
            releaseAdView(true);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when the hosting activity is finishing, so an ordinary pause leaves the ad in
        // place.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            if (shouldRetainAd()) {
                releaseAdView(false);
            } else {
                releaseAdView(true);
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep at most one registration per
        // attached container.
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // onVisibilityAggregated is used from API 24; onVisibilityChanged covers older versions,
        // and the opposite version checks mean only one of the two triggers a refresh.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N) {
            if (isVisible) {
                refreshAdView();
            }
        }
    }

    @SuppressWarnings({"Deprecation", "RedundantSuppression"})
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Below API 24 this is the only path that refreshes the ad when the container becomes
        // visible.
        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                refreshAdView();
            }
        }
    }
}
