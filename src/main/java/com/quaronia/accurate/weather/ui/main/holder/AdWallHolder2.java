/*
 * Shows a native ad card that stays collapsed until an ad is actually displayed, then grows it
 * open with a height animation, and hides itself once the user is VIP. The constructor wires a VIP
 * LiveData observer, a predicate that lets the ad view act only while this holder's lifecycle is
 * RESUMED, and an ad-shown callback. Each resume either hides the card for VIP users or posts an
 * ad load 300 ms later. Destroy detaches the callback and predicate before the base teardown.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.billing.BillingHelper;
import com.quaronia.accurate.weather.databinding.HolderAdWall2Binding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseBindingHolder;
import com.quaronia.accurate.weather.util.DelayUtils;
import com.quaronia.accurate.weather.util.DisplayUtils;

public class AdWallHolder2 extends BaseBindingHolder<HolderAdWall2Binding> {

    private static final String LOG_FORMAT = "AdWall2Holder--->call:  %s";


    public AdWallHolder2(LiveData<Integer> vipDismiss, HolderAdWall2Binding dataBinding) {
        super(dataBinding);
        // The emitted Integer is ignored; onVipChanged rereads the VIP flag from AppSettings
        // instead.
        vipDismiss.observe(this,this::onVipChanged);
        dataBinding.nativeAdView.setPredicate(this::isResumed);
        dataBinding.nativeAdView.setCallback(new NativeView.EmptyAdCallback(){
            @Override
            public void onAdShown() {
                // VIP is checked again here because an ad can finish showing after the user has
                // upgraded.
                if (!AppSettings.isVip(itemView.getContext())){
                    expandAd();
                }
            }
        });
        // The remove-ads button works only when App.getPremiumFlag(). Otherwise it is removed from
        // layout.
        if(App.getPremiumFlag()){
            dataBinding.tvAdTitle.setOnClickListener(v -> openAdWall(dataBinding, v));
        }else  {
            dataBinding.tvAdTitle.setVisibility(View.GONE);
        }
    }

    private void onVipChanged(Integer integer) {
        if (AppSettings.isVip(itemView.getContext())){
            hideItem();
        }
    }

    private boolean isResumed(){
        return getCurrentState() == Lifecycle.State.RESUMED;
    }
    private static void openAdWall(HolderAdWall2Binding binding, View v) {
        BillingHelper.getInstance().showBillingPage( binding.getRoot().getContext(), "AdWall2");
    }

    /**
     * Runs on every animation frame and copies the animated value into lyRoot1's height, so the
     * card opens smoothly from 0.
     */
    private void onHeightAnimated(ValueAnimator valueAnimator){
        binding.lyRoot1.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
        binding.lyRoot1.requestLayout();
    }

    private void expandAd() {
        showItem();
        try {
            // lyRoot1 is set to 0 before the animation starts so that it grows from nothing.
            // lyRoot2 gets its final height at once.
            binding.lyRoot1.getLayoutParams().height = 0;
            binding.lyRoot1.requestLayout();
            // Native ad height: fixed part plus media area at a 1.91:1 aspect ratio
            int height = DisplayUtils.dp2px(itemView.getContext(),171) + (int) ((DisplayUtils.getScreenWidth(itemView.getContext())-DisplayUtils.dp2px(itemView.getContext(),30))/1.91f);
            // Example: on a screen 1080 px wide, where 171 dp and 30 dp convert to 513 px and 90
            // px, height = 513 + (int)(990 / 1.91) = 513 + 518 = 1031 px.
            binding.lyRoot2.getLayoutParams().height = height;
            binding.lyRoot2.requestLayout();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0,height);
            // Duration is height / 4 in ms, so taller screens animate longer; the 1031 px example
            // takes 257 ms.
            valueAnimator.setDuration(height/4);
            valueAnimator.addUpdateListener(this::onHeightAnimated);
            valueAnimator.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    protected void dispatchDestroy() {
        try {
            // Both the anonymous callback and the isResumed method reference hold this holder, so
            // they are cleared before the base destroy.
            binding.nativeAdView.setCallback(null);
            binding.nativeAdView.setPredicate(null);
        }catch (Exception e){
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
            // Only non-VIP users load an ad, and the load is posted 300 ms after the resume
            // instead of running inline.
            DelayUtils.postDelayed(binding.nativeAdView::loadAd,300);
        }
    }
}
