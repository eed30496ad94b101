/*
 * Shows a native ad card in the list that stays hidden until an ad is shown, then grows open with
 * a height animation. The holder's own lifecycle drives it. Each resume either hides the card for
 * VIP users or asks the ad view to load after a short delay. The ad view gets isResumed as its
 * predicate, and its shown callback calls expandAd. VIP changes hide the card, and destroy
 * detaches the callback and predicate before the base teardown.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.databinding.HolderAdWall3Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseBindingHolder;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;

public class AdWallHolder3 extends BaseBindingHolder<HolderAdWall3Binding> {
    private static final String logFormat = "AdWall3Holder--->call:  %s";


    public AdWallHolder3(LiveData<Integer> vipLiveData, HolderAdWall3Binding binding) {
        super(binding);
        // The emitted value is ignored; onVipChanged re-reads the VIP flag from AppSettings
        // instead.
        vipLiveData.observe(this, this::onVipChanged);
        binding.nativeAdView.setPredicate(this::isResumed);
        binding.nativeAdView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                // VIP is checked again when the ad is shown, so a user who became VIP after the
                // load request never gets the card expanded.
                if (!AppSettings.isVip(itemView.getContext())) {
                    expandAd();

                }
            }
        });
        // Without the premium flag the remove-ad button is set to GONE and gets no click handler.
        if (App.getPremiumFlag()) {
            binding.removeAdButton.setOnClickListener(v -> onAdWallClick(binding, v));
        } else {
            binding.removeAdButton.setVisibility(View.GONE);
        }
    }

    private void onVipChanged(Integer res) {
        if (AppSettings.isVip(itemView.getContext())) {
            hideItem();
        }
    }


    private boolean isResumed() {
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    private static void onAdWallClick(HolderAdWall3Binding binding, View v) {
        BillingHelper.getInstance().showBillingPage(binding.getRoot().getContext(), "AdWall3");
    }

    private void onHeightAnimated(ValueAnimator animation) {
        binding.frameRoot.getLayoutParams().height = (int) animation.getAnimatedValue();
        binding.frameRoot.requestLayout();
    }

    private void expandAd() {
        showItem();

        try {
            // frameRoot starts at zero height while linearRoot gets its full height at once, so
            // the animation reveals fixed-size content instead of reflowing it.
            binding.frameRoot.getLayoutParams().height = 0;
            binding.frameRoot.requestLayout();

            // Height is dp2px(171) plus the screen width minus dp2px(30), divided by 1.91. For
            // example, with dp2px(171) = 513, dp2px(30) = 90 and a 1080 px wide screen: 513 +
            // (int)(990 / 1.91) = 513 + 518 = 1031 px.
            int height = DisplayUtils.dp2px(itemView.getContext(), 156 + 15) + (int) ((DisplayUtils.getScreenWidth(itemView.getContext()) - DisplayUtils.dp2px(itemView.getContext(), 15 * 2)) / 1.91f);
            binding.linearRoot.getLayoutParams().height = height;
            binding.linearRoot.requestLayout();

            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height);
            // Duration grows with the height at a quarter of a millisecond per pixel, so 1031 px
            // animates over 257 ms.
            valueAnimator.setDuration(height / 4);
            valueAnimator.addUpdateListener(this::onHeightAnimated);
            valueAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchDestroy() {
        try {
            binding.nativeAdView.setCallback(null);
            binding.nativeAdView.setPredicate(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dispatchDestroy();
    }

    @Override
    public void dispatchPause() {
        super.dispatchPause();
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();

        if (AppSettings.isVip(itemView.getContext())) {
            hideItem();
        } else {
            // The load runs 300 ms after the resume instead of immediately.
            DelayUtils.postDelayed(binding.nativeAdView::loadAd, 300);
        }
    }
}
