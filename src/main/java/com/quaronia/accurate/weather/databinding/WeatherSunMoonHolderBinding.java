/*
 * Gives typed access to the more button, the moon phase image and label, the title row and text,
 * and the SunMoonRiseSetView of holder_weather_sun_moon. It also supplies static factories to
 * inflate that layout or bind an existing view. The short inflate, inflateWithRoot and bind forms
 * each add DataBindingUtil's default component and defer to the longer form, which calls
 * ViewDataBinding with the same layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SunMoonRiseSetView;
import com.weather.ZWeather.R;

public abstract class WeatherSunMoonHolderBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView imgMoonPhase;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final SunMoonRiseSetView sunMoonView;

  @NonNull
  public final CustomTextView tvMoonPhase;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Takes button, image, title row, sun-moon view, moon phase label, title. btnMore, tvMoonPhase
   * and tvTitle are all CustomTextViews, so their positions alone decide which field gets which
   * view.
   */
  protected WeatherSunMoonHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, ImageView imgMoonPhase, LinearLayout lyTitle,
      SunMoonRiseSetView sunMoonView, CustomTextView tvMoonPhase, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imgMoonPhase = imgMoonPhase;
    this.lyTitle = lyTitle;
    this.sunMoonView = sunMoonView;
    this.tvMoonPhase = tvMoonPhase;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WeatherSunMoonHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherSunMoonHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflate fixes the parent to null and attachToRoot to false, so the returned root is detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<WeatherSunMoonHolderBinding>inflateInternal(inflater, R.layout.holder_weather_sun_moon, null, false, component);
  }

  @NonNull
  public static WeatherSunMoonHolderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherSunMoonHolderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherSunMoonHolderBinding>inflateInternal(inflater, R.layout.holder_weather_sun_moon, root, attachToRoot, component);
  }

  public static WeatherSunMoonHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherSunMoonHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to
    // WeatherSunMoonHolderBinding.
    return (WeatherSunMoonHolderBinding) ViewDataBinding.bind(component, view, R.layout.holder_weather_sun_moon);
  }
}
