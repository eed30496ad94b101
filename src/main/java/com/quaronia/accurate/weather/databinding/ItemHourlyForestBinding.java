/*
 * Declares the abstract binding for the item_hourly_forest layout. It keeps the animated icon, the
 * time text and two more text views, along with two bindable variables: an HourlyForecastModel and
 * a TimeZone. A subclass implements the two setters, which decide how a change reaches the views.
 * The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.item_hourly_forest, and those without a component argument use DataBindingUtil's
 * default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ItemHourlyForestBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView animatedIcon;

  @NonNull
  public final CustomTextView textA;

  @NonNull
  public final CustomTextView precipitationText;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * This field is protected so the subclass setter can write it directly. getHourlyForecastModel
   * returns it as stored, which is null until it is set.
   */
  @Bindable
  protected HourlyForecastModel hourlyForecastModel;

  /**
   * Null until setTimeZone runs, and read back through getTimeZone.
   */
  @Bindable
  protected TimeZone timeZone;

  /**
   * The subclass passes its mapped views in this parameter order.
   */
  protected ItemHourlyForestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView animatedIcon, CustomTextView textA, CustomTextView precipitationText,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedIcon = animatedIcon;
    this.textA = textA;
    this.precipitationText = precipitationText;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHourlyForestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HourlyForecastModel getHourlyForecastModel() {
    return hourlyForecastModel;
  }

  @Nullable
  public TimeZone getTimeZone() {
    return timeZone;
  }

  @Deprecated
  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true, and the result is cast to
    // this type.
    return ViewDataBinding.<ItemHourlyForestBinding>inflateInternal(inflater, R.layout.item_hourly_forest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyForestBinding>inflateInternal(inflater, R.layout.item_hourly_forest, null, false, component);
  }

  @Deprecated
  public static ItemHourlyForestBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_hourly_forest rather than inflating
    // a new one.
    return (ItemHourlyForestBinding)bind(component, view, R.layout.item_hourly_forest);
  }

  public abstract void setHourlyForecastModel(@Nullable HourlyForecastModel hourlyForecastModel);

  public abstract void setTimeZone(@Nullable TimeZone timeZone);
}
