/*
 * Exposes three views of the activity_splash layout as typed fields: the loading layout, the
 * SeekBar used as a progress bar and the TextureVideoView. The bind and inflate overloads without
 * a component use DataBindingUtil's default one. They delegate to the deprecated variants, which
 * reach ViewDataBinding and cast its result.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.TextureVideoView;

public abstract class SplashActivityBinding extends ViewDataBinding {

    /**
     * Fields are final and set once in the constructor, so they always refer to the views of this
     * one inflated tree.
     */
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final TextureVideoView videoSplash;

    /**
     * Subclasses resolve the three views from the layout and hand them over in the order loading
     * layout, seek bar, video view.
     */
    protected SplashActivityBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, SeekBar seekBar, TextureVideoView textureVideoView) {
        super(bindingComponent, view, localFieldCount);
        this.loadingLayout = linearLayout;
        this.progressBar = seekBar;
        this.videoSplash = textureVideoView;
    }

    public static SplashActivityBinding bind(@NonNull View view) {
        return SplashActivityBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting fails with ClassCastException if the view was inflated from a layout whose
        // binding is another type.
        return (SplashActivityBinding)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.activity_splash);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, the same as calling inflateWithComponent with the
        // default component.
        return SplashActivityBinding.inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return SplashActivityBinding.inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The resource id is fixed to activity_splash; only the parent, the attach flag and the
        // component vary between calls.
        return (SplashActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.activity_splash, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (SplashActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.activity_splash, null, false, component);
    }
}
