/*
 * Declares the abstract binding for the item_daily_forecast3 layout. It holds the container and
 * the date and week text views as final fields, and a forecast bean and a time zone as bindable
 * variables whose setters a subclass must supply. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RadiusFrameLayout;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class DailyForecastItemBinding extends ViewDataBinding {
  /**
   * getForecast reads this field; setForecast is abstract, so the subclass decides how a new value
   * marks the views for rebinding.
   */
  @Bindable
  protected DailyForecastBean forecast;

  @Bindable
  protected TimeZone timeZone;

  @NonNull
  public final RadiusFrameLayout container;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView weekText;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it as the number of observable
   * fields the subclass tracks; the three views arrive already located and are only stored here.
   */
  protected DailyForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusFrameLayout container, CustomTextView dateText, CustomTextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.weekText = weekText;
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any DataBindingComponent registered through
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DailyForecastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setForecast(@Nullable DailyForecastBean forecast);

  @Nullable
  public DailyForecastBean getForecast() {
    return forecast;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return timeZone;
  }

  @Deprecated
  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type, so a layout id bound to another binding class
    // would fail with ClassCastException.
    return (DailyForecastItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast3, root, attachToRoot, component);
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view is not given layout
    // parameters from any parent.
    return (DailyForecastItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast3, null, false, component);
  }

  @Deprecated
  public static DailyForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyForecastItemBinding)ViewDataBinding.bind(component, view, R.layout.item_daily_forecast3);
  }
}
