/*
 * Shows one Admob unified native ad inside a layout that this view inflates. The constructor
 * inflates the layout, whose root must be a UnifiedNativeAdView, and starts watching the media
 * view so its height can be set from its width. bindAd then fetches each asset view by id,
 * registers it on that root, fills the text and images from the ad, and finally hands the ad to
 * the root view. destroyAdView releases the ad view and is meant to run after the last bind.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.sdk.ads.model.AdSlotModel;
import com.weather.ZWeather.R;

import java.util.List;

/**
 * Admob广告视图
 */

public class AdmobAdView extends AdViewBase {
    /**
     * Root of the inflated layout. Every asset view below is looked up inside it, and bindAd
     * registers those views on it before the ad is attached.
     */
    private UnifiedNativeAdView adView;

    private TextView headlineView;
    private ImageView mainImageView;
    private TextView bodyView;
    private ImageView iconView;
    private TextView callActionView;
    private TextView priceView;
    private TextView storeView;
    private TextView advertiserView;

    private MediaView mediaView;

    public AdmobAdView(Context context, int layoutId, AdSlotModel config) {
        super(context, layoutId, config);
        inflateAdView(context);
    }

    /**
     * Each asset getter searches this view's tree by id once and keeps the result. A missing id
     * returns null, which is not kept, so later calls search again, and bindAd skips any asset
     * that is null.
     */
    private TextView getAdvertiserView() {
        if (advertiserView == null) {
            advertiserView = findViewById(R.id.ad_advertiser);
        }
        return advertiserView;
    }
    private TextView getBodyView() {
        if (bodyView == null) {
            bodyView = findViewById(R.id.ad_body);
        }
        return bodyView;
    }
    private TextView getCallActionView() {
        if (callActionView == null) {
            callActionView = findViewById(R.id.ad_call_to_action);
        }
        return callActionView;
    }
    private TextView getHeadlineView() {
        if (headlineView == null) {
            headlineView = findViewById(R.id.ad_headline);
        }
        return headlineView;
    }
    private ImageView getImgIcon() {
        if (iconView == null) {
            iconView = findViewById(R.id.ad_app_icon);
        }
        return iconView;
    }
    private ImageView getMainImageView() {
        if (mainImageView == null) {
            mainImageView = findViewById(R.id.ad_image);
        }
        return mainImageView;
    }
    private MediaView getMediaView() {
        if (mediaView == null) {
            mediaView = findViewById(R.id.ad_media);
        }
        return mediaView;
    }
    private TextView getPriceView() {
        if (priceView == null) {
            priceView = findViewById(R.id.ad_price);
        }
        return priceView;
    }
    private TextView getStoreView() {
        if (storeView == null) {
            storeView = findViewById(R.id.ad_store);
        }
        return storeView;
    }

    /**
     * Sizes the media view to the 1.91:1 ratio once it has been laid out. Before that its width is
     * 0, so the listener stays registered and checks again on each layout pass until a width
     * exists.
     */
    protected void setupMediaAspectRatio() {
        if (getMediaView() != null) {
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View mediaView = getMediaView();
                    if (mediaView != null && mediaView.getWidth() > 0) {
                        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                        // For example, a width of 382 px gives a height of 382 / 1.91 = 200 px.
                        layoutParams.height = (int) (mediaView.getWidth() / 1.91F);
                        mediaView.setLayoutParams(layoutParams);
                        // The listener is removed only after the height has been applied, so the
                        // resize happens once and does not loop on the layout pass it triggers.
                        getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

    private void inflateAdView(Context context) {
        // attachToRoot is false, so inflate returns the layout root itself rather than this view,
        // which lets the cast to UnifiedNativeAdView work. The root is then added by hand.
        adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layoutResId, this, false);
        addView(adView);
        setupMediaAspectRatio();
    }


    /**
     * A null ad is ignored. When useCircleIcon is true, the icon is drawn circle-cropped. Calling
     * this again with another ad re-registers the same views and overwrites their contents.
     */
    public void bindAd(UnifiedNativeAd ad, boolean useCircleIcon) {
        if (ad == null) {
            return;
        }

        try {
            // Set the media view.
            if (getMediaView() != null) {
                // The media view is registered only when the layout contains one, because layouts
                // without ad_media must still bind.
                adView.setMediaView(getMediaView());
            }

            // Set other ad assets.
            adView.setHeadlineView(getHeadlineView());
            adView.setBodyView(getBodyView());
            adView.setCallToActionView(getCallActionView());
            adView.setIconView(getImgIcon());
            adView.setPriceView(getPriceView());
            adView.setStoreView(getStoreView());
            adView.setAdvertiserView(getAdvertiserView());

            // The text is written through adView's getters, so only views that were actually
            // registered and found above receive it.
            if (adView.getHeadlineView() != null) {
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            }

            if (adView.getBodyView() != null) {
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }

            if (adView.getCallToActionView() != null) {
                ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
            }

            // The ad's icon is used first. If there is none, the first of the ad's images is used.
            // If neither exists, the icon view is hidden with GONE.
            if (adView.getIconView() != null) {
                if (ad.getIcon() != null) {
                    adView.getIconView().setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(AdmobAdView.this).load(ad.getIcon().getDrawable());
                    //是否显示圆形icon
                    if (useCircleIcon) {
                        // Circle-cropped results bypass Glide's memory cache for this load.
                        builder = builder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true));
                    }
                    builder.into((ImageView) adView.getIconView());
                } else {
                    List<NativeAd.Image> images = ad.getImages();
                    if (images != null && !images.isEmpty()) {
                        adView.getIconView().setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> builder = Glide.with(AdmobAdView.this).load(images.get(0).getDrawable());
                        if (useCircleIcon) {
                            builder = builder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true));
                        }
                        builder.into((ImageView) adView.getIconView());
                    } else {
                        adView.getIconView().setVisibility(View.GONE);
                    }
                }
            }

            // A missing price, store or advertiser uses INVISIBLE rather than GONE, so the view
            // keeps its space and the layout does not shift between ads.
            if (adView.getPriceView() != null) {
                if (ad.getPrice() != null) {
                    adView.getPriceView().setVisibility(VISIBLE);
                    ((TextView) adView.getPriceView()).setText(ad.getPrice());
                } else {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                }
            }

            if (adView.getStoreView() != null) {
                if (ad.getStore() != null) {
                    adView.getStoreView().setVisibility(VISIBLE);
                    ((TextView) adView.getStoreView()).setText(ad.getStore());
                } else {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                }
            }

            if (adView.getAdvertiserView() != null) {
                if (ad.getAdvertiser() != null) {
                    ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(VISIBLE);
                } else {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
            }

            // This runs last, after every asset view has been registered and filled.
            adView.setNativeAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }catch (OutOfMemoryError e) {
            System.gc();
        }
    }

    /**
     * Releases the ad held by the UnifiedNativeAdView. Any exception is printed rather than
     * thrown.
     */
    public void destroyAdView() {
        try{
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
