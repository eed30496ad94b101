/*
 * Shows an AQI value as a number, a level label and an arc gauge, fed by a LiveData of AqiModel
 * resources. The card starts hidden, and each SUCCESS update with data shows it and redraws; other
 * statuses are ignored. The first value animates the arc from 0, and later values cancel that
 * animation and set the arc directly.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.databinding.AqiHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AqiModel;

public class AqiGaugeHolder  extends LifecycleViewHolder {

    private AqiHolderBinding binding;
    /**
     * True until the first value has been shown; it switches the arc from animated to direct
     * updates.
     */
    private boolean animationPending = true;
    private ObjectAnimator progressAnimator;

    public AqiGaugeHolder(LiveData<Resource<AqiModel>> locationData, AqiHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        hideItem();

        locationData.observe(this, currentConditionModelResource -> {
            switch (currentConditionModelResource.status) {
                case SUCCESS:
                    if (currentConditionModelResource.data != null) {
                        showItem();
                        showAqi(currentConditionModelResource.data);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void showAqi(@NonNull AqiModel m) {
        m.toString();
        // The index is rounded to the nearest whole number before it is displayed and banded.
        int aqi = Math.round(m.getIndex());
        binding.textView3.setText(String.valueOf(aqi));
        binding.textView1.setText(getLevelTextRes(aqi));
        // Animates only for the first value. Later updates set the arc directly.
        if (animationPending) {

            // Arc progress is the AQI as a percentage of 500, using integer division and capped at
            // 100: AQI 250 gives 50, AQI 99 gives 19, and AQI 600 gives 100. ObjectAnimator drives
            // it through the view's setProgress setter over 2 s after a 300 ms delay.
            ObjectAnimator animation = ObjectAnimator.ofInt(binding.arcProgress, "Progress", 0, Math.min(aqi * 100 / 500, 100));
            animation.setDuration(2000);
            animation.setStartDelay(300);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.start();
            progressAnimator = animation;
            animationPending = false;
        } else {
            if (progressAnimator != null) {
                // Cancelling first stops a still-running first animation from overwriting the
                // value set below.
                progressAnimator.cancel();
            }
            binding.arcProgress.setProgress(Math.min(aqi * 100 / 500, 100));
        }
    }


    @StringRes
    private int getLevelTextRes(float aqi) {
        // Same bands as the AQI card, from 0–50 up to 301 and above, with the 51–100 label as the
        // fallback for negative values.
        try {
            int index = Math.round(aqi);
            if (index >= 0 && index <= 50) {
                return R.string.aqi_0_50_level;
            }
            if (index >= 51 && index <= 100) {
                return R.string.aqi_51_100_level;
            }
            if (index >= 101 && index <= 150) {
                return R.string.aqi_101_150_level;
            }
            if (index >= 151 && index <= 200) {
                return R.string.aqi_151_200_level;
            }
            if (index >= 201 && index <= 300) {
                return R.string.aqi_201_300_level;
            }
            if (index >= 301) {
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.aqi_51_100_level;
    }
}
