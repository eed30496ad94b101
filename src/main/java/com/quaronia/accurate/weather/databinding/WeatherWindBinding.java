/*
 * Exposes fourteen views of the holder_weather_wind layout as final fields, among them text views
 * for wind speed, direction, gust and time, and supplies static factories for inflating or binding
 * that layout. Each short overload passes DataBindingUtil's default component to its deprecated
 * counterpart, which calls inflateInternal or bind with the layout id. The returned instance is a
 * concrete subclass that fills the fields through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class WeatherWindBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvWindTitle;
    @NonNull
    public final ImageView ivWindIcon;
    /**
     * The divider fields are typed as plain View, so code that changes them can use only View
     * methods, such as visibility or background, without a cast.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final RelativeLayout lyWindInfo;
    @NonNull
    public final LinearLayout lyWindPanel;
    @NonNull
    public final CustomTextView tvWindSpeed;
    @NonNull
    public final CustomTextView tvWindDirection;
    @NonNull
    public final CustomTextView tvWindGust;
    @NonNull
    public final CustomTextView tvWindLevel;
    @NonNull
    public final CustomTextView tvWindUnit;
    @NonNull
    public final CustomTextView tvWindDesc;
    @NonNull
    public final CustomTextView tvWindTime;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    /**
     * Arguments are positional and several share the CustomTextView or View type, so the caller
     * must pass them in exactly this order; a mismatch assigns the wrong view without any error.
     */
    protected WeatherWindBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvWindTitle, ImageView ivWindIcon, View viewDivider, RelativeLayout lyWindInfo, LinearLayout lyWindPanel, CustomTextView tvWindSpeed, CustomTextView tvWindDirection, CustomTextView tvWindGust, CustomTextView tvWindLevel, CustomTextView tvWindUnit, CustomTextView tvWindDesc, CustomTextView tvWindTime, View viewDivider2, View viewDivider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWindTitle = tvWindTitle;
        this.ivWindIcon = ivWindIcon;
        this.viewDivider = viewDivider;
        this.lyWindInfo = lyWindInfo;
        this.lyWindPanel = lyWindPanel;
        this.tvWindSpeed = tvWindSpeed;
        this.tvWindDirection = tvWindDirection;
        this.tvWindGust = tvWindGust;
        this.tvWindLevel = tvWindLevel;
        this.tvWindUnit = tvWindUnit;
        this.tvWindDesc = tvWindDesc;
        this.tvWindTime = tvWindTime;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }
    @NonNull
    public static WeatherWindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WeatherWindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the holder's root gets no parent-specific layout params;
        // pass a parent through the three-argument form when those params matter.
        return ViewDataBinding.<WeatherWindBinding>inflateInternal(inflater, R.layout.holder_weather_wind, null, false, component);
    }
    @NonNull
    public static WeatherWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherWindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeatherWindBinding>inflateInternal(inflater, R.layout.holder_weather_wind, root, attachToRoot, component);
    }
    @Deprecated
    public static WeatherWindBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from holder_weather_wind.
        return (WeatherWindBinding)bind(component, view, R.layout.holder_weather_wind);
    }
}
