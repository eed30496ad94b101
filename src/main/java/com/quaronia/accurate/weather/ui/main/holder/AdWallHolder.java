/*
 * Shows a native ad card in the main list that stays collapsed until an ad is shown, then grows
 * its outer container from zero to a computed content height over 500 ms. VIP status read from
 * AppSettings decides visibility. A change in the observed VIP value, or a resume while VIP, hides
 * the card, and a shown ad opens it only for non-VIP users. On resume the ad view is refreshed at
 * once and told to load after a 300 ms delay. On pause it is paused, and on destroy its predicate
 * and callback are cleared before the parent's teardown.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.databinding.HolderAdMainWallBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseBindingHolder;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;

/**
 * 广告加载后，高度在500ms内从0动画到内容高度
 */
public class AdWallHolder extends BaseBindingHolder<HolderAdMainWallBinding> {
    private final static String LOG_FORMAT = "AdMainWallHolder--->call:  %s";

    public AdWallHolder(LiveData<Integer> vipLiveData, HolderAdMainWallBinding binding) {
        super(binding);
        vipLiveData.observe(this, this::onVipChanged);
        // The predicate handed to the ad view is true only while this holder's lifecycle state is
        // RESUMED.
        binding.nativeView.setPredicate(this::isResumed);
        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                // VIP is checked again when the ad appears, so an ad arriving for a user who has
                // become VIP never opens the card.
                if (!AppSettings.isVip(itemView.getContext())) {
                    showCard();
                }
            }
        });
    }

    private void onVipChanged(Integer integer) {
        if (AppSettings.isVip(itemView.getContext())) {
            hideItem();
        }
    }


    private boolean isResumed() {
        return getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Each frame writes the animated int into the outer root's height and requests layout, which
     * produces the growth from 0 to full height.
     */
    private void onHeightAnimationUpdate(ValueAnimator animation) {
        binding.lyRoot1.getLayoutParams().height = (int) animation.getAnimatedValue();
        binding.lyRoot1.requestLayout();
    }

    private void showCard() {
        showItem();
        try {
            // The outer root starts at zero height so the card takes no space until the animation
            // begins.
            binding.lyRoot1.getLayoutParams().height = 0;
            binding.lyRoot1.requestLayout();

            // 计算内容高度
            int childContentHeight;

            // Ad height is the larger of 60% of (screen width minus 46dp) and 230dp. For a 1080px
            // screen at density 3, (1080-138)*0.6 gives 565 and 230dp gives 690, so adHeight is
            // 690 and childContentHeight is 138 + 690/1.91 = 138 + 361 = 499px.
            int adHeight = Math.max(
                    (int) ((DisplayUtils.getScreenWidth(itemView.getContext()) - DisplayUtils.dpToPx(itemView.getContext(), 46.0F)) * 0.6),
                    DisplayUtils.dpToPx(itemView.getContext(), 230.0F));

            childContentHeight = DisplayUtils.dpToPx(itemView.getContext(), 46.0F) + (int) (adHeight / 1.91f);

            // The inner root gets its final height up front, so its content is laid out at full
            // size while the outer root's height animates around it.
            binding.lyRoot2.getLayoutParams().height = childContentHeight;
            binding.lyRoot2.requestLayout();
            ValueAnimator originHeightAnimator = ValueAnimator.ofInt(0, childContentHeight);
            originHeightAnimator.setDuration(500);
            originHeightAnimator.addUpdateListener(this::onHeightAnimationUpdate);
            originHeightAnimator.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchStop() {
        super.dispatchStop();
    }

    @Override
    protected void dispatchDestroy() {
        try {
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dispatchDestroy();
    }

    @Override
    public void dispatchPause() {
        super.dispatchPause();
        pauseAd();
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        if (AppSettings.isVip(itemView.getContext())) {
            hideItem();
        } else {
            DelayUtils.runDelayed(binding.nativeView::loadAd, 300);
            resumeAd();
        }

    }

    public void resumeAd() {
        // Both ad calls return early when binding is null.
        if (binding == null) return;
        binding.nativeView.refreshAd();
    }

    public void pauseAd() {
        if (binding == null) return;
        binding.nativeView.pauseAd();
    }
}
