/*
 * Drives a native ad card from AppSettings and the rated flag. The constructor wires a location
 * observer, a RESUMED-only predicate and an ad-shown callback onto nativeView. Each resume either
 * schedules an ad load or hides the card, and destroy clears the predicate and callback. The card
 * is revealed only from onAdShown, never directly on resume.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.HolderAdMainWallBinding;
import com.quaronia.accurate.weather.rx.RxBus;
import com.quaronia.accurate.weather.rx.message.Status;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseBindingHolder;
import com.quaronia.accurate.weather.util.ThreadUtils;

public class AdMainWallHolder extends BaseBindingHolder<HolderAdMainWallBinding> {

    private static final String logFormat = "AdMainWallHolder--->call:  %s";
    private boolean shouldReload = true;

    public AdMainWallHolder(LiveData<Integer> locationData, HolderAdMainWallBinding binding) {
        super(binding);
        // On each location change the card is hidden if isAdEnabled returns true; otherwise its
        // visibility is left unchanged.
        locationData.observe(this, m -> {
            if (AppSettings.isAdEnabled(itemView.getContext())) {
                hideItem();
            }
        });

        binding.nativeView.setPredicate(() -> getCurrentState() == Lifecycle.State.RESUMED);

        // The remove button is only offered when the app runs with debugging allowed
        if (App.getPremiumFlag()) {
            binding.removeAdButton.setOnClickListener(v -> {
                RxBus.getInstance().post(new Status(0));
            });
        } else {
            binding.removeAdButton.setVisibility(View.GONE);
        }
        binding.nativeView.setCallback(new NativeView.EmptyAdCallback() {
            @Override
            public void onAdShown() {
                // Reads shouldReload when the ad is shown, so it sees the value assigned at the
                // end of the constructor, not the initial true.
                if (!AppSettings.isAdEnabled(itemView.getContext()) && shouldReload) {
                    showItem();
                }
            }
        });


        shouldReload = AppSettings.isRated(itemView.getContext());
    }

    @Override
    protected void dispatchStart() {
        super.dispatchStart();

    }

    @Override
    protected void dispatchDestroy() {
        try {
            // Any exception while clearing is printed, and destruction still reaches super.
            binding.nativeView.setPredicate(null);
            binding.nativeView.setCallback(null);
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
            // The load is posted 300 ms later rather than started inline, so it runs after
            // dispatchResume has returned; the card stays as it is until onAdShown fires.
            ThreadUtils.postDelayed(binding.nativeView::loadAd, 300);
        } else {
            hideItem();
        }
    }

}
