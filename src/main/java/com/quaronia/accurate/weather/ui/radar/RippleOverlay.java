/*
 * Draws a pulsing ring on a Google map. start turns the drawable background into a bitmap and
 * posts a runnable that adds one ground overlay at the center and animates it. Each animation
 * frame sets the overlay's size in meters and fades it as it grows. A center changed through
 * setCenter is applied only when a ring nears full size. stop cancels the pending post, the
 * animator and the overlay.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.quaronia.accurate.weather.util.ThemeUtils;
import com.weather.ZWeather.R;

public class RippleOverlay {

    private Handler[] handlers;
    private GoogleMap map;
    private ValueAnimator[] animators;
    private LatLng center, lastCenter;
    private GroundOverlay[] overlays;
    private BitmapDescriptor image;
    private GradientDrawable background;

    /**
     * Settings.
     */
    private float transparency = .5f;
    /**
     * Used as the overlay width in meters; setMaxRadius keeps it at 200 or more.
     */
    private volatile double maxRadius = 120000.0;
    private long duration = 4000;
    private boolean running = false;

    public RippleOverlay(GoogleMap map, LatLng center, Context context) {
        this.map = map;
        this.center = center;
        this.lastCenter = center;
        background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ripple_background);
        animators = new ValueAnimator[4];
        handlers = new Handler[4];
        overlays = new GroundOverlay[4];
    }

    private final Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the looper of the thread that called start, because that Handler was built
            // without an explicit looper. The image must already be set by createImage.
            overlays[0] = map.addGroundOverlay(new GroundOverlayOptions()
                    .position(center, (int) maxRadius)
                    .transparency(transparency)
                    .image(image)
                    .zIndex(4));
            startRipple(0);
        }
    };

    private void onRippleUpdate(int overlayIndex, ValueAnimator valueAnimator) {
        final int valueAnimatorValue = (int) valueAnimator.getAnimatedValue();
        overlays[overlayIndex].setDimensions(valueAnimatorValue);
        // Transparency follows the ratio of size to maxRadius. With the defaults a ring starts at
        // 30000 of 120000, giving 0.25, and becomes fully transparent at full size.
        overlays[overlayIndex].setTransparency(
                Math.min(valueAnimatorValue / (float) maxRadius, 1));
        // Moving only within 10 meters of full size makes the jump happen while the ring is almost
        // invisible.
        if (maxRadius - valueAnimatorValue <= 10 && center != lastCenter)
            overlays[overlayIndex].setPosition(center);
    }

    private void createImage() {
        image = ThemeUtils.toBitmapDescriptor(background);
    }

    private void startRipple(final int rippleIndex) {
        // The radius grows from 30000 (or a quarter of maxRadius, if smaller) to maxRadius once
        // every duration ms and restarts forever.
        // Duration is read here, so later setDuration calls apply only to the next start.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(
                (int) Math.min(30000, maxRadius / 4), (int) maxRadius);
        // When maxRadius is clamped to 200, the ring runs from 50 to 200.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setDuration(duration);
        valueAnimator.setEvaluator(new IntEvaluator());
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animator -> onRippleUpdate(rippleIndex, animator));
        valueAnimator.start();

        animators[rippleIndex] = valueAnimator;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Calling start again while running does nothing, so only one ring is ever created per
        // run.
        if (!running) {
            createImage();

            handlers[0] = new Handler();
            handlers[0].postDelayed(startRunnable, 0);
        }
        running = true;
    }

    public void stop() {
        if (running) {
            // If stop comes before the posted runnable has run, removeCallbacks cancels it and the
            // animator and overlay are still null. The catch absorbs the resulting exception.
            try {
                handlers[0].removeCallbacks(startRunnable);
                animators[0].cancel();
                overlays[0].remove();
            } catch (Exception e) {

            }
        }
        running = false;
    }

    public RippleOverlay setMaxRadius(double maxRadius) {
        // For example, 50 becomes 200, while 150000 is kept as given.
        this.maxRadius = maxRadius < 200 ? 200 : maxRadius;
        return this;
    }

    public RippleOverlay setCenter(LatLng newCenter) {
        this.lastCenter = center;
        this.center = newCenter;
        return this;
    }

    public RippleOverlay setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public RippleOverlay setTransparency2(float transparency2) {
        this.transparency = transparency2;
        return this;
    }
}
