/*
 * Binds the item2_hourly_forest layout, exposing sixteen views plus two bindable variables, an
 * HourlyForecastModel and a TimeZone. The views come from the ViewDataBinding base through the
 * protected constructor on inflate or bind, and stay fixed afterwards. The variables are read
 * through plain getters and written through abstract setters, so the concrete subclass decides how
 * a new forecast or zone reaches the views. Each setter can be called independently of the other,
 * and both fields start as null.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class Item2HourlyForestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCloudCover;

  @NonNull
  public final ImageView iconPrecipitation;

  @NonNull
  public final ImageView iconWind;

  @NonNull
  public final ImageView iconWindGust;

  /**
   * Typed as AnimatedImageView rather than ImageView, so callers get that class's own methods
   * without a cast.
   */
  @NonNull
  public final AnimatedImageView imgAnimatedIcon;

  @NonNull
  public final RelativeLayout lyWindGust;

  @NonNull
  public final CustomTextView tvA;

  @NonNull
  public final CustomTextView tvCloudCover;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvFeelsLikeTemp;

  @NonNull
  public final CustomTextView tvRain;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvTempUnit;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvWind;

  @NonNull
  public final CustomTextView tvWindGust;

  /**
   * Both bindable fields start as null, so any reader of getHourlyForecast or getTimeZone must
   * handle the unset case.
   */
  @Bindable
  protected HourlyForecastModel hourlyForecast;

  @Bindable
  protected TimeZone timeZone;

  /**
   * Parameters follow the fields in alphabetical order. Ten of them are CustomTextView, so a
   * reordering still compiles but writes text into the wrong view.
   */
  protected Item2HourlyForestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCloudCover, ImageView iconPrecipitation, ImageView iconWind,
      ImageView iconWindGust, AnimatedImageView imgAnimatedIcon, RelativeLayout lyWindGust,
      CustomTextView tvA, CustomTextView tvCloudCover, CustomTextView tvDescription,
      CustomTextView tvFeelsLikeTemp, CustomTextView tvRain, CustomTextView tvTemp,
      CustomTextView tvTempUnit, CustomTextView tvTime, CustomTextView tvWind,
      CustomTextView tvWindGust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCloudCover = iconCloudCover;
    this.iconPrecipitation = iconPrecipitation;
    this.iconWind = iconWind;
    this.iconWindGust = iconWindGust;
    this.imgAnimatedIcon = imgAnimatedIcon;
    this.lyWindGust = lyWindGust;
    this.tvA = tvA;
    this.tvCloudCover = tvCloudCover;
    this.tvDescription = tvDescription;
    this.tvFeelsLikeTemp = tvFeelsLikeTemp;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
    this.tvWindGust = tvWindGust;
  }

  @Nullable
  public HourlyForecastModel getHourlyForecast() {
    return hourlyForecast;
  }

  @Nullable
  public TimeZone getTimeZone() {
    return timeZone;
  }

  /**
   * The annotation allows null, which clears the forecast. What the views then show depends on the
   * subclass.
   */
  public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @NonNull
  public static Item2HourlyForestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item2HourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item2HourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item2_hourly_forest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Item2HourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and leaves attaching to the caller, for example when it adds
    // the root to a ViewGroup itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item2_hourly_forest, null, false, component);
  }

  public static Item2HourlyForestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item2HourlyForestBinding bind(@NonNull View view, @Nullable Object component) {
    return (Item2HourlyForestBinding)bind(component, view, R.layout.item2_hourly_forest);
  }
}
