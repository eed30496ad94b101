/*
 * Same ad-card flow as AdMainWallHolder, on the nativeAdView and tvAdTitle of AdWall2Binding.
 * Location changes hide the card when isAdEnabled is true, and each resume schedules a load or
 * hides it. onAdShown is the only place the card is shown, and destroy clears the callback and
 * predicate before calling super.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.AdWall2Binding;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.Status;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseBindingHolder;
import com.quaronia.accurate.weather.util.ThreadUtils;

public class AdWall2Holder extends BaseBindingHolder<AdWall2Binding> {

    private static final String logFormat = "AdWall2Holder--->call:  %s";
    private boolean shouldReload = true;

    public AdWall2Holder(LiveData<Integer> locationData, AdWall2Binding binding) {
        super(binding);
        locationData.observe(this, m -> {
            if (AppSettings.isAdEnabled(itemView.getContext())) {
                hideItem();
            }
        });

        // The predicate passes only while this holder's lifecycle is RESUMED.
        binding.nativeAdView.setPredicate(() -> getCurrentState() == Lifecycle.State.RESUMED);
        binding.nativeAdView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                if (!AppSettings.isAdEnabled(itemView.getContext()) && shouldReload) {
                    showItem();
                }
            }
        });
        if (App.getPremiumFlag()) {
            // Tapping the title posts Status(0) on RxBus; when the premium flag is false the title
            // is hidden and gets no listener.
            binding.tvAdTitle.setOnClickListener(v -> {
                RxBus.getInstance().post(new Status(0));
            });
        } else {
            binding.tvAdTitle.setVisibility(View.GONE);
        }
        // Set last, after the callback that reads it; a value of false keeps every later resume on
        // the hide path.
        shouldReload = AppSettings.isRated(itemView.getContext());
    }

    @Override
    protected void dispatchDestroy() {

        try {
            binding.nativeAdView.setCallback(null);
            binding.nativeAdView.setPredicate(null);
        } catch (Exception e){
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
        if (!AppSettings.isAdEnabled(itemView.getContext()) && shouldReload) {
            // Posted 300 ms later rather than loaded inline; the card keeps its current visibility
            // until onAdShown fires.
            ThreadUtils.postDelayed(binding.nativeAdView::loadAd, 300);
        } else {
            hideItem();
        }
    }

}
