/*
 * Shows an outdoor index card with a rounded value, its category, a level description and an arc
 * filled to ten times the value. The card starts hidden and is shown on each SUCCESS resource.
 * Other statuses change nothing. The arc animates only on the first bind. Later binds cancel that
 * animation and set the arc directly.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.databinding.HolderOutdoorBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.indices.IndicesModel;

public class IndexLevelHolder extends LifecycleViewHolder {
    private HolderOutdoorBinding binding;
    /**
     * 默认在第一次加载数据的时候应该动画
     */
    private boolean shouldAnimate = true;
    private ObjectAnimator progressAnimator;

    public IndexLevelHolder(LiveData<Resource<IndicesModel>> indicesLiveData, HolderOutdoorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        hideItem();
        indicesLiveData.observe(this, this::onIndicesChanged);
    }

    /**
     * 指数数值对应的描述文字
     */
    @StringRes
    private int getLevelStringRes(float value) {
        try {
            // The value is rounded before matching, so 6.6 becomes 7 and maps to the 7-8 text.
            // Anything that rounds outside 3 to 10, such as 0 or 11, falls through to the 1-2
            // text.
            switch (Math.round(value)) {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 默认
        return R.string.gorun_forecast_1_2;
    }

    private void onIndicesChanged(Resource<IndicesModel> resource) {
        switch (resource.status) {
            case SUCCESS:
                // 指数数据成功的话，显示卡片，绑定数据
                showItem();
                bindIndices(resource.data);
                break;
        }
    }

    /**
     * 绑定数据
     */
    private void bindIndices(IndicesModel data) {
        // 指数数值四舍五入
        int value = Math.round(data.getValue());
        // 数值和中心文字绑定
        binding.pressureText.setText(String.valueOf(value));
        // 指数标题
        binding.temperatureText.setText(data.getCategory());
        // 指数数值对应的描述
        binding.humidityText.setText(getLevelStringRes(value));
        // 指数动画
        if (shouldAnimate) {
            // The arc animates from 0 to value*10, e.g. 7 goes to 70. This runs only on the first
            // SUCCESS; later updates set the arc directly without animating.
            ObjectAnimator animator = ObjectAnimator.ofInt(binding.progressArc, "Progress", 0, value * 10);
            animator.setDuration(2000L);
            animator.setStartDelay(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            // The animator is kept so a later update can cancel it. Without that, a still-running
            // animation would overwrite the directly set progress.
            progressAnimator = animator;
            shouldAnimate = false;
        } else {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            binding.progressArc.setProgress(value * 10);
        }
    }
}
