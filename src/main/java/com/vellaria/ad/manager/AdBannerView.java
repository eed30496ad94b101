/*
 * Shows one banner chosen from two networks inside a host RelativeLayout. setAdIds stores a
 * Facebook placement and an AdMob unit, and loadBanner requests both at once. The two listeners
 * then decide which child view is visible and whether the host container is shown at all. The
 * fbLoaded and admobLoaded flags are shared between the listeners, so a loaded Facebook banner
 * wins over AdMob and the container is hidden only when neither network holds an ad.
 * setAdContainer moves this view into a new host and shows that host at once if an ad is already
 * in.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdBannerView extends FrameLayout {

    private String fbPlacementId;
    private String admobAdUnitId;
    private com.facebook.ads.AdView fbAdView;
    private com.google.android.gms.ads.AdView admobAdView;
    private RelativeLayout adContainer;
    /**
     * Set only by the listener callbacks; hasAdLoaded and the other network's callbacks read them
     * to decide visibility.
     */
    private boolean fbLoaded = false;
    private boolean admobLoaded = false;


    private AdListener fbAdListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            String adError1 = "Error: " + adError.getErrorMessage();
            fbLoaded = false;
            if (fbAdView != null) {
                fbAdView.setVisibility(View.GONE);
            }

            // The container stays visible when AdMob already holds an ad, so a Facebook failure
            // after an AdMob success keeps the banner area shown.
            if (!admobLoaded && adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            fbLoaded = true;
            if (fbAdView != null) {
                fbAdView.setVisibility(View.VISIBLE);
            }
            // Facebook wins: if AdMob loads first and is made visible, a later Facebook load hides
            // the AdMob view here.
            if (admobAdView != null) {
                admobAdView.setVisibility(View.GONE);
            }
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };

    private com.google.android.gms.ads.AdListener admobAdListener = new com.google.android.gms.ads.AdListener() {

        @Override
        public void onAdLoaded() {
            admobLoaded = true;
            // A loaded Facebook banner takes priority over the AdMob one.
            if (fbAdView == null || !fbLoaded) {
                if (fbAdView != null) {
                    fbAdView.setVisibility(View.GONE);
                }
                if (admobAdView != null) {
                    admobAdView.setVisibility(View.VISIBLE);
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);

                }
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            admobLoaded = false;
            // Mirrors the Facebook error path: the container is hidden only if Facebook has not
            // loaded either.
            if (!fbLoaded && adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClicked() {
        }
    };


    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdContainer(RelativeLayout container) {
        this.adContainer = container;
        // A view can have only one parent, and addView throws for a child that still has one, so
        // the previous host is handled first. That host loses all of its children, not just this
        // view, and is hidden.
        if (getParent() != null) {
            ViewGroup oldParent = (ViewGroup) getParent();
            oldParent.removeAllViews();
            oldParent.setVisibility(GONE);
        }
        // The container argument must be non-null here. It is made visible only when an ad has
        // already loaded; otherwise the listeners show it later.
        if (hasAdLoaded()) {
            container.setVisibility(View.VISIBLE);
        }
        this.adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void loadAdmobBanner() {
        if (TextUtils.isEmpty(admobAdUnitId)) {
            return;
        }
        // The AdView is created once and reused, so a repeated loadBanner only issues a new
        // request; the unit id stays the one read at first creation.
        if (admobAdView == null) {
            admobAdView = new com.google.android.gms.ads.AdView(AdManager.appContext);
            admobAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            admobAdView.setAdUnitId(admobAdUnitId);
            admobAdView.setAdListener(admobAdListener);
        }
        // Skips addView on reload, when the view is already a child.
        if (admobAdView.getParent() == null) {
            addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        admobAdView.loadAd(adRequest);
    }

    private void loadFbBanner() {
        if (TextUtils.isEmpty(fbPlacementId)) {
            return;
        }
        if (fbAdView == null) {
            // Reused the same way as the AdMob view, but built with this view's context and the
            // placement id read at first creation.
            fbAdView = new com.facebook.ads.AdView(getContext(), fbPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        }
        if (fbAdView.getParent() == null) {
            addView(fbAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(fbAdListener).build());
    }

    /**
     * Must be called before loadBanner; an empty or null id makes the matching load method return
     * without creating a view.
     */
    public void setAdIds(String fbPlacementId, String admobAdUnitId) {
        this.fbPlacementId = fbPlacementId;
        this.admobAdUnitId = admobAdUnitId;
    }

    /**
     * Both networks are requested together, not as a fallback chain; the listeners settle which
     * one is shown.
     */
    public void loadBanner() {
        loadFbBanner();
        loadAdmobBanner();
    }

    public boolean hasAdLoaded() {
        return (fbAdView != null && fbLoaded) || (admobAdView != null && admobLoaded);
    }
}
