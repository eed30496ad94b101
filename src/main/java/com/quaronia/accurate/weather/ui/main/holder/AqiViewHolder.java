/*
 * Shows an air-quality reading in a list row. The constructor hides the row and observes a
 * LiveData of AqiModel resources. Each successful result with data makes the row visible and binds
 * the rounded index, a level text and an arc progress. The arc animates only on the first bind,
 * and later binds set it directly.
 */
package com.quaronia.accurate.weather.ui.main.holder;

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

public class AqiViewHolder extends LifecycleViewHolder {

    private AqiHolderBinding binding;
    /**
     * True until the first bind; it makes the arc animate once, after which updates jump straight
     * to the value.
     */
    private boolean animated = true;
    private ObjectAnimator progressAnimator;

    public AqiViewHolder(LiveData<Resource<AqiModel>> liveData, @NonNull AqiHolderBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        hideItem();
        // The holder is its own lifecycle owner, so LiveData delivers updates only while that
        // lifecycle is active.
        liveData.observe(this, resource -> onResourceChanged(resource));
    }

    @StringRes
    private int getAqiLevelRes(float index) {
        try {
            int i = Math.round(index);
            if (i >= 0 && i <= 50) {
                return R.string.aqi_0_50_level;
            } else if (i >= 51 && i <= 100) {
                return R.string.aqi_51_100_level;
            } else if (i >= 101 && i <= 150) {
                return R.string.aqi_101_150_level;
            } else if (i >= 151 && i <= 200) {
                return R.string.aqi_151_200_level;
            } else if (i >= 201 && i <= 300) {
                return R.string.aqi_201_300_level;
            } else if (i >= 301) {
                return R.string.aqi_301_level;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no band matches, as for a negative rounded index such as -3, or after an
        // exception.
        return R.string.aqi_51_100_level;
    }


    private void onResourceChanged(Resource<AqiModel> resource) {

        // Only SUCCESS with non-null data is handled; loading or error states leave the row as it
        // was.
        switch (resource.status) {
            case SUCCESS:
                if (resource.data != null) {
                    showItem();
                    bindAqiModel(resource.data);
                }
                break;
        }
    }

    private void bindAqiModel(AqiModel aqiModel) {
        aqiModel.toString();
        int index = Math.round(aqiModel.getIndex());
        this.binding.textView3.setText(String.valueOf(index));
        this.binding.textView1.setText(getAqiLevelRes(index));

        if (animated) {
            // Progress is the index as a percent of 500, capped at 100: index 250 gives 50 and
            // index 600 gives 100.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(this.binding.arcProgress, "Progress", 0,Math.min(index * 100 / 500, 100));
            objectAnimator.setDuration(2000);
            objectAnimator.setStartDelay(300);
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.start();
            progressAnimator = objectAnimator;
            animated = false;
        } else {
            if (progressAnimator != null) {
                // Cancelling first keeps an unfinished first animation from overwriting the value
                // set below.
                progressAnimator.cancel();
            }
            this.binding.arcProgress.setProgress(Math.min(index * 100 / 500, 100));
        }
    }
}
