/*
 * Shows a radar card whose image follows the current weather and whose path view spins without
 * stopping; tapping opens the radar screen for the host's current location. The rotation is built
 * once and started from the constructor. It keeps running through pause and resume and is
 * cancelled only in dispatchDestroy.
 */
package com.quaronia.accurate.weather.ui.main.cards;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.quaronia.accurate.weather.databinding.HolderRadarMapBinding;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.util.WeatherResources;

public class RadarViewHolder extends LifecycleViewHolder {
    protected HolderRadarMapBinding binding;
    private AnimatorSet rotationAnimator;

    public RadarViewHolder(HolderRadarMapBinding binding, MainViewModel host) {
        super(binding.getRoot());

        this.binding = binding;

        // The location is read at tap time; if the launch throws, the exception is printed and the
        // card stays as it is.
        binding.getRoot().setOnClickListener(v -> {
            try {
                WeatherRadarActivity.start(binding.getRoot().getContext(), host.getLocationData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        host.getCurrentConditionData().observe(this, resource -> {
            if(resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                    case LOADING:
                        if(resource.data != null) {
                            // The image is chosen from the icon id and the day/night flag; a null
                            // payload keeps the previous image.
                            binding.radarMapImage.setImageResource(WeatherResources.getRadarImage(resource.data.getIconId(), resource.data.isDayTime()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        startRotation();
    }

    private void startRotation() {
        // Built only once, so later calls reuse the same animator set.
        if (rotationAnimator == null) {
            rotationAnimator = new AnimatorSet();
            // One full turn every 2500 ms, repeated forever, with a linear interpolator so the
            // speed stays constant.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.radarPathView, "rotation", 0, 360);
            rotation.setDuration(2500);
            rotation.setRepeatCount(ObjectAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            rotationAnimator.playTogether(rotation);
        }
        try {
            // Starts only when not already running, so a repeated call doesn't restart a turn
            // midway.
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRotation() {
        try {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        // Without this cancel, the endlessly repeating rotation would keep running after the
        // holder is destroyed.
        stopRotation();
    }

    @Override
    public void dispatchPause() {
        // Only delegates, so the rotation keeps running while paused.
        super.dispatchPause();
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
    }
}
