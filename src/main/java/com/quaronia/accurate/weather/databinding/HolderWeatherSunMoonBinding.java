/*
 * Gives typed access to the title, icon, container, sunrise/sunset view and the sunrise and sunset
 * texts of the holder_weather_sun_moon layout. The static factories either inflate that layout
 * through ViewDataBinding.inflateInternal or wrap an already inflated view through
 * ViewDataBinding.bind, and the overloads without a component fill in DataBindingUtil's default
 * one. The protected constructor only stores the six views it is given, in parameter order.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SunMoonRiseSetView;
import com.weather.ZWeather.R;

public abstract class HolderWeatherSunMoonBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @androidx.annotation.NonNull
    public final CustomTextView title;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final SunMoonRiseSetView sunMoonView;
    @androidx.annotation.NonNull
    public final CustomTextView sunriseText;
    @androidx.annotation.NonNull
    public final CustomTextView sunsetText;

    /**
     * The three CustomTextView parameters share a type, so a caller that mixed up title,
     * sunriseText and sunsetText would still compile but show text in the wrong place.
     */
    protected HolderWeatherSunMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CustomTextView title, ImageView icon, LinearLayout container,
                                          SunMoonRiseSetView sunMoonView, CustomTextView sunriseText,
                                          CustomTextView sunsetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.sunMoonView = sunMoonView;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
    }

    @androidx.annotation.NonNull
    public static HolderWeatherSunMoonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderWeatherSunMoonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HolderWeatherSunMoonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @androidx.annotation.Nullable Object component) {
        // attachToRoot true adds the new tree to root; false lets root supply only layout
        // parameters, so inflate(inflater, parent, false) returns a view sized for parent that is
        // not yet in it.
        return (HolderWeatherSunMoonBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.holder_weather_sun_moon, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static HolderWeatherSunMoonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HolderWeatherSunMoonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable Object component) {
        // A null parent and no attachment mean the returned root carries no layout parameters
        // until the caller adds it somewhere.
        return (HolderWeatherSunMoonBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.holder_weather_sun_moon, null, false, component);
    }

    @Deprecated
    public static HolderWeatherSunMoonBinding bind(@androidx.annotation.NonNull View view,
                                                   @androidx.annotation.Nullable Object component) {
        // The cast depends on the library mapping holder_weather_sun_moon to this class; the view
        // should be that layout's root.
        return (HolderWeatherSunMoonBinding) ViewDataBinding.bind(component, view,
                R.layout.holder_weather_sun_moon);
    }
}
