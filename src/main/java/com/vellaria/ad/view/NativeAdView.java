/*
 * Shows a Facebook NativeAd in a layout inflated from the resource given at construction. Each
 * child view is looked up by id on first use and cached, and every use is null-checked, so the
 * layout may leave any of them out. bindAd stores the ad, fills the text views, rebuilds the ad
 * options view and registers a configurable set of views for clicks. Attaching to a window binds
 * the stored ad again, and detaching unregisters it. The media view's height is derived once from
 * its width.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import app.sdk.ads.model.AdSlotModel;
import com.weather.ZWeather.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends AdViewBase {

    /**
     * Cached child views, null until their getter first runs and still null if the layout has no
     * view with the matching id.
     */
    private NativeAdLayout adLayout;
    private TextView bodyView;
    private TextView callActionView;
    private TextView titleView;
    private TextView sponsoredView;
    private TextView socialContextView;
    private MediaView iconView;
    private MediaView mediaView;
    private ViewGroup choicesContainer;
    private AdOptionsView adOptionsView;


    /**
     * Ad last passed to bindAd, kept so attach can bind it again and detach can unregister it;
     * null until the first bind.
     */
    private NativeAd nativeAd;

    public NativeAdView(Context context, int layoutId, AdSlotModel adSlotModel) {
        super(context, layoutId, adSlotModel);

        // Runs inside the constructor, so a subclass overriding setupViews sees it called before
        // that subclass's own field initializers have run.
        inflateLayout(context);
    }

    /**
     * Finds the view on the first call and caches it; when the layout lacks the id the cache stays
     * null and each later call searches again. The other getters below follow the same pattern.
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

    private ViewGroup getChoicesContainer() {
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

    private MediaView getMediaView() {
        if (mediaView == null) {
            mediaView = findViewById(R.id.native_ad_media);
        }
        return mediaView;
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
        // Rebinding on attach restores the registration that onDetachedFromWindow released; bindAd
        // unregisters the same ad first and then registers it again.
        try {
            if (nativeAd != null) {
                bindAd(nativeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Only the view registration is released; nativeAd stays set so the next attach can
            // bind it again.
            if (nativeAd != null) {
                nativeAd.unregisterView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inflateLayout(Context context) {
        // Children are inflated straight into this view, and setupViews runs after so its lookups
        // can find them.
        inflate(context, layoutResId, this);
        setupViews();
    }

    protected void setupViews() { // self-size for facebook media view
        if (getMediaView() != null) {
            getMediaView().getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            MediaView view = getMediaView();
                            // Width reads 0 until a layout pass has measured the view, so the
                            // listener stays registered and waits for a later pass.
                            if (view != null && view.getWidth() > 0) {
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                // Height is the width divided by 1.91, truncated to an int: a 1080
                                // px wide view gets 1080 / 1.91 = 565.4, so 565 px tall.
                                params.height = (int) (view.getWidth() / 1.91f);
                                view.setLayoutParams(params);
                                // Removed after the first sizing, so later width changes do not
                                // recompute the height.
                                getMediaView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }
    }


    /**
     * You need to call bindAd to update native ad views.
     */
    public void bindAd(NativeAd ad) {
        try {
            // Unregister last ad
            if (this.nativeAd != null) {
                // Releases the previous ad's hold on these views before the new ad is registered
                // on them.
                this.nativeAd.unregisterView();
            }
            this.nativeAd = ad;

            // Created on every bind with the ad passed then, replacing the previous one. The
            // container is emptied first, so the options view is its only child.
            if (adOptionsView != null && getChoicesContainer() != null) {
                getChoicesContainer().removeView(adOptionsView);
                adOptionsView = null;
            }
            if (adOptionsView == null && getChoicesContainer() != null) {
                adOptionsView = new AdOptionsView(getContext(), ad, getNativeAdLayout());
                getChoicesContainer().removeAllViews();
                getChoicesContainer().addView(adOptionsView, 0);
            }

            // Create native UI using the ad metadata.
            // Set the Text.
            if (getSocialContextView() != null) {
                // Only the text is set here; the social context view keeps whatever visibility the
                // layout gave it.
                getSocialContextView().setText(ad.getAdSocialContext());
            }
            if (getCallActionView() != null) {
                getCallActionView().setText(ad.getAdCallToAction());

                // Visibility follows hasCallToAction, not whether the text is null, unlike the
                // title, body and sponsored label below.
                if (ad.hasCallToAction()) {
                    getCallActionView().setVisibility(View.VISIBLE);
                } else {
                    getCallActionView().setVisibility(View.GONE);
                }
            }
            if (getTitleView() != null) {
                // The title shows the advertiser name and is set GONE, taking no space, only when
                // that name is null.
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
            // The sponsored label is never made clickable or tagged below; only its text and
            // visibility change.
            if (getSponsoredView() != null) {
                getSponsoredView().setText(ad.getSponsoredTranslation());

                if (ad.getSponsoredTranslation() != null) {
                    getSponsoredView().setVisibility(View.VISIBLE);
                } else {
                    getSponsoredView().setVisibility(View.GONE);
                }
            }

            // Each view joins the list when it exists and either model or its clickConfig is null
            // or the matching flag is true. With no config, icon, media, call-to-action, title and
            // body are all clickable; with only showMedia false, the media view alone is left out.
            List<View> clickableViews = new ArrayList<>();
            if (getIconView() != null && (model == null || model.clickConfig == null || model.clickConfig.showIcon)) {
                clickableViews.add(getIconView());
            }

            if (getMediaView() != null && (model == null || model.clickConfig == null || model.clickConfig.showMedia)) {
                clickableViews.add(getMediaView());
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
                    getMediaView(),
                    getIconView(),
                    clickableViews);

            // Tags each present view with the component it shows; the media view and sponsored
            // label get no tag.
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
            // exceptions are only printed, so a failed bind never reaches the caller and views
            // updated before the failure keep their new state.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
