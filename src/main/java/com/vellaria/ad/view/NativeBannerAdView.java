/*
 * Shows a Facebook NativeBannerAd in a layout inflated from the resource given at construction;
 * unlike NativeAdView it has no media view and setupViews does nothing. Child views are found by
 * id on first use and cached, and each use is null-checked, so the layout may omit any of them.
 * bindAd stores the ad, fills the text views, rebuilds the ad options view and registers the icon
 * and selected views for clicks. Attaching to a window binds the stored ad again, and detaching
 * unregisters it.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.sdk.ads.model.AdSlotModel;
import com.weather.ZWeather.R;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAdView extends AdViewBase {

    /**
     * Cached child views, null until their getter first runs and still null if the layout lacks
     * the matching id.
     */
    private NativeAdLayout adLayout;
    private TextView bodyView;
    private TextView callActionView;
    private TextView titleView;
    private TextView sponsoredView;
    private TextView socialContextView;
    private MediaView iconView;
    private FrameLayout choicesContainer;
    private AdOptionsView adOptionsView;

    /**
     * Banner ad last passed to bindAd, reused by the attach and detach callbacks; null until the
     * first bind.
     */
    private NativeBannerAd nativeBannerAd;

    public NativeBannerAdView(Context context, int layoutId, AdSlotModel adSlotModel) {
        super(context, layoutId, adSlotModel);
        // Inflation and setupViews run inside the constructor, before any subclass field
        // initializers.
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, layoutResId, this);
        setupViews();
    }

    /**
     * Empty hook, called once after inflation; a subclass may override it to adjust the inflated
     * views.
     */
    protected void setupViews() {
    }

    /**
     * Finds the view on the first call and caches it; if the id is missing the cache stays null
     * and later calls search again. The other getters work the same way.
     */
    private TextView getBodyView() {
        if (bodyView == null) {
            bodyView = findViewById(R.id.native_ad_body);
        }
        return bodyView;
    }

    private TextView getCallActionView() {
        if (callActionView == null) {
            callActionView = findViewById(R.id.native_ad_call_to_action);
        }
        return callActionView;
    }

    /**
     * The field's type makes the lookup cast to FrameLayout, so a view with this id of another
     * type throws ClassCastException here; inside bindAd that is caught and ends the bind.
     */
    private FrameLayout getChoicesContainer() {
        if (choicesContainer == null) {
            choicesContainer = findViewById(R.id.native_ad_choices_container);
        }
        return choicesContainer;
    }

    private MediaView getIconView() {
        if (iconView == null) {
            iconView = findViewById(R.id.native_ad_icon);
        }
        return iconView;
    }

    private NativeAdLayout getNativeAdLayout() {
        if (adLayout == null) {
            adLayout = findViewById(R.id.native_ad_layout);
        }
        return adLayout;
    }

    private TextView getSocialContextView() {
        if (socialContextView == null) {
            socialContextView = findViewById(R.id.native_ad_social_context);
        }
        return socialContextView;
    }

    private TextView getSponsoredView() {
        if (sponsoredView == null) {
            sponsoredView = findViewById(R.id.native_ad_sponsored_label);
        }
        return sponsoredView;
    }

    private TextView getTitleView() {
        if (titleView == null) {
            titleView = findViewById(R.id.native_ad_title);
        }
        return titleView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Restores the registration released on detach; bindAd unregisters the same ad first
            // and then registers it again.
            if (nativeBannerAd != null) {
                bindAd(nativeBannerAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (nativeBannerAd != null) {
                // Only the registration is released; nativeBannerAd stays set for the next attach.
                nativeBannerAd.unregisterView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindAd(NativeBannerAd ad) {
        try {
// Unregister last ad
            if (this.nativeBannerAd != null) {
                this.nativeBannerAd.unregisterView();
            }
            this.nativeBannerAd = ad;

// Add the ad options view into the choices container.
            if (adOptionsView != null && getChoicesContainer() != null) {
                getChoicesContainer().removeView(adOptionsView);
                adOptionsView = null;
            }
            if (adOptionsView == null && getChoicesContainer() != null) {
                // Created on every bind with the ad passed then, replacing the previous one. It
                // is inserted at index 0 without clearing, so any existing children of the
                // container stay after it.
                adOptionsView = new AdOptionsView(getContext(), ad, getNativeAdLayout());
                getChoicesContainer().addView(adOptionsView, 0);
            }



// Create native UI using the ad metadata.
            // Set the Text.
            if (getSocialContextView() != null) {
                // Text only; the social context view's visibility is left as the layout set it.
                getSocialContextView().setText(ad.getAdSocialContext());
            }
            if (getCallActionView() != null) {
                getCallActionView().setText(ad.getAdCallToAction());

                // Shown by hasCallToAction, while the title, body and sponsored label below are
                // shown when their text is non-null.
                if (ad.hasCallToAction()) {
                    getCallActionView().setVisibility(View.VISIBLE);
                } else {
                    getCallActionView().setVisibility(View.GONE);
                }
            }
            if (getTitleView() != null) {
                getTitleView().setText(ad.getAdvertiserName());


                if (ad.getAdvertiserName() != null) {
                    getTitleView().setVisibility(View.VISIBLE);
                } else {
                    getTitleView().setVisibility(View.GONE);
                }
            }
            if (getBodyView() != null) {
                getBodyView().setText(ad.getAdBodyText());

                if (ad.getAdBodyText() != null) {
                    getBodyView().setVisibility(View.VISIBLE);
                } else {
                    getBodyView().setVisibility(View.GONE);
                }
            }
            // The sponsored label is never made clickable or tagged.
            if (getSponsoredView() != null) {
                getSponsoredView().setText(ad.getSponsoredTranslation());

                if (ad.getSponsoredTranslation() != null) {
                    getSponsoredView().setVisibility(View.VISIBLE);
                } else {
                    getSponsoredView().setVisibility(View.GONE);
                }
            }

            // A view joins the list when it exists and either model or clickConfig is null or its
            // flag is true; there is no media view here, so showMedia is never read. The ad is
            // then registered with this view as container and the icon as the ad icon.
            List<View> clickableViews = new ArrayList<>();
            if (getIconView() != null && (model == null || model.clickConfig == null || model.clickConfig.showIcon)) {
                clickableViews.add(getIconView());
            }
            if (getCallActionView() != null && (model == null || model.clickConfig == null || model.clickConfig.showCallAction)) {
                clickableViews.add(getCallActionView());
            }
            if (getTitleView() != null && (model == null || model.clickConfig == null || model.clickConfig.showTitle)) {
                clickableViews.add(getTitleView());
            }
            if (getBodyView() != null && (model == null || model.clickConfig == null || model.clickConfig.showBody)) {
                clickableViews.add(getBodyView());
            }

            // Register the clickable views to listen for clicks.
            ad.registerViewForInteraction(
                    this,
                    getIconView(),
                    clickableViews);

            // Tags each present view with the component it shows; the sponsored label gets none.
            if (getIconView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getIconView(), NativeAdBase.NativeComponentTag.AD_ICON);
            }
            if (getTitleView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getTitleView(), NativeAdBase.NativeComponentTag.AD_TITLE);
            }
            if (getBodyView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getBodyView(), NativeAdBase.NativeComponentTag.AD_BODY);
            }
            if (getSocialContextView() != null) {
                NativeAdBase.NativeComponentTag.tagView(
                        getSocialContextView(), NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
            }
            if (getCallActionView() != null) {
                NativeAdBase.NativeComponentTag.tagView(
                        getCallActionView(), NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is swallowed after asking for garbage collection, and other
            // exceptions are only printed; views updated before the failure keep their new state.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
