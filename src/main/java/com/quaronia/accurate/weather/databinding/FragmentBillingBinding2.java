/*
 * Holds final, non-null references to the views of a purchase screen so callers reach them without
 * lookups. A subclass constructor supplies all views in one call. That call hands the binding
 * component, root and observed-field count to ViewDataBinding, then copies chosen arguments into
 * the public fields. Each field is assigned once here and cannot change afterwards.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;

/**
 * Paywall page as BillingFragment binds it: background video, title bar, countdown bar with close
 * icon, the two purchase buttons and their texts. PremiumBinding fills it; the views are passed in
 * the order of the generated constructor.
 */
public abstract class FragmentBillingBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout layoutTitle;

    @NonNull
    public final LinearLayout btnLifetime;

    @NonNull
    public final FrameLayout btnYearly;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvDailyForecast;

    @NonNull
    public final CustomTextView tvPriceForever;

    @NonNull
    public final CustomTextView tvHourlyForecast;

    @NonNull
    public final CustomTextView tvPrivacyPolicy;

    @NonNull
    public final CustomTextView tvSubscriptionTips;

    @NonNull
    public final CustomTextView tvManageSubscription;

    @NonNull
    public final CustomTextView tvTryFree;

    @NonNull
    public final CustomTextView tvPriceYear;

    @NonNull
    public final TextureVideoView videoView;

    /**
     * Arguments are matched by position, not by name, so a caller must pass views in exactly this
     * order. Swapping two views of the same type, such as tvForeverPrice and tvHourForecast, still
     * compiles but stores each in the other's field.
     */
    protected FragmentBillingBinding2(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, LinearLayout btnOneTimePurchase, FrameLayout btnSubscription,
            ImageView ivClose, LottieAnimationView lottieView, FrameLayout lyBg, FrameLayout lyBgBlur,
            ConstraintLayout lyBgTop, LinearLayout lyBilling, View maskTopWeather, SeekBar progressBar,
            NestedScrollView scrollView, Toolbar toolbar, CustomTextView tvDailyForecast,
            CustomTextView tvForeverPrice, CustomTextView tvHourForecast, CustomTextView tvNoAds,
            CustomTextView tvPremiumRadar, CustomTextView tvPrivacy, CustomTextView tvSubscriptionTips,
            CustomTextView tvTerms, CustomTextView tvTryFree, CustomTextView tvYearlyPrice,
            TextureVideoView videoTopWeather) {
        // The superclass is built before any field below is set, so these fields are still
        // unassigned while that call runs.
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle = appBarLayout;
        // The one-time-purchase LinearLayout becomes btnLifetime, and the subscription FrameLayout
        // becomes btnYearly.
        this.btnLifetime = btnOneTimePurchase;
        this.btnYearly = btnSubscription;
        this.ivClose = ivClose;
        this.animationView = lottieView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.tvDailyForecast = tvDailyForecast;
        this.tvPriceForever = tvForeverPrice;
        this.tvHourlyForecast = tvHourForecast;
        this.tvPrivacyPolicy = tvPrivacy;
        this.tvSubscriptionTips = tvSubscriptionTips;
        // The tvTerms argument fills tvManageSubscription. A maintainer passing views must follow
        // the parameter name, not the field name.
        this.tvManageSubscription = tvTerms;
        this.tvTryFree = tvTryFree;
        this.tvPriceYear = tvYearlyPrice;
        this.videoView = videoTopWeather;
    }
}
