/*
 * Shows one outdoor index on a card: the rounded value, its category text, a description chosen by
 * the value, and a progress arc set to ten times the value. The constructor calls dispatchCreate
 * and then observes the given LiveData. Only success values are shown; loading and error values
 * leave the card as it is. The arc animates up from zero on the first success and is set directly
 * after that.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.databinding.HolderOutdoorBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.indices.IndicesModel;

public class IndicesViewHolder extends LifecycleViewHolder {
    private HolderOutdoorBinding binding;
    /**
     * True until the first bind starts the arc animation.
     */
    private boolean animationPending = true;
    private ObjectAnimator progressAnimator;

    public IndicesViewHolder(LiveData<Resource<IndicesModel>> liveData, HolderOutdoorBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
        dispatchCreate();

        liveData.observe(this, indexResource -> {
            switch (indexResource.status) {
                case SUCCESS:
                    showItem();
                    bindIndex(indexResource.data);
                    break;
                default:
                    break;
            }

        });
    }

    private void bindIndex(IndicesModel indicesModel) {
        // For example, a value of 6.4 rounds to 6, shows "6", sets the arc to 60 and picks the
        // gorun_forecast_5_6 text.
        int roundedIndex = Math.round(indicesModel.getValue());
        binding.pressureText.setText(String.valueOf(roundedIndex));
        binding.temperatureText.setText(indicesModel.getCategory());
        binding.humidityText.setText(getDescriptionRes(roundedIndex));

        // Animate the progress arc only on the first bind.
        if (animationPending) {
            // Animates from 0 to the rounded value × 10, so 7 goes from 0 to 70, over 2000 ms
            // after a 300 ms delay, easing in and out.
            ObjectAnimator animator = ObjectAnimator.ofInt(binding.progressArc, "Progress", 0, roundedIndex * 10);
            animator.setDuration(2000);
            animator.setStartDelay(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            progressAnimator = animator;

            // Cleared after starting, so later values set the arc directly without animating.
            animationPending = false;
        } else {
            // A first animation that is still running would overwrite the direct value, so it is
            // cancelled first.
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            binding.progressArc.setProgress(roundedIndex * 10);
        }
    }

    @StringRes
    private int getDescriptionRes(float stateIndex) {
        try {
            int index = Math.round(stateIndex);
            // The pairs 3–4, 5–6, 7–8 and 9–10 each get their own text; every other value,
            // including 0, negatives and anything above 10, falls back to the 1–2 text.
            switch (index) {
                case 3:
                case 4:
                    return R.string.gorun_forecast_3_4;
                case 5:
                case 6:
                    return R.string.gorun_forecast_5_6;
                case 7:
                case 8:
                    return R.string.gorun_forecast_7_8;
                case 9:
                case 10:
                    return R.string.gorun_forecast_9_10;
                default:
                    return R.string.gorun_forecast_1_2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.string.gorun_forecast_1_2;
    }
}
