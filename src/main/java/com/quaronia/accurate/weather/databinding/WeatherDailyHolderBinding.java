/*
 * Abstract binding for the holder_weather_daily layout that gives typed access to five views: the
 * date and temperature texts, a LinearLayout container, the daily RecyclerView and the
 * WeatherDailyChartView. It has no bindable variables, so these final fields, assigned once in the
 * constructor, are all it offers. Instances come from the inflate overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.WeatherDailyChartView;
import com.weather.ZWeather.R;

public abstract class WeatherDailyHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView date;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final CustomTextView temperature;

  @NonNull
  public final WeatherDailyChartView chart;

  /**
   * The views arrive already located by the subclass; this constructor only stores them after
   * passing the component, root and observable-field count to ViewDataBinding.
   */
  protected WeatherDailyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView date, LinearLayout container, RecyclerView dailyList,
      CustomTextView temperature, WeatherDailyChartView chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.container = container;
    this.dailyList = dailyList;
    this.temperature = temperature;
    this.chart = chart;
  }

  @NonNull
  public static WeatherDailyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WeatherDailyHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDailyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type, so a layout id bound to another binding class
    // throws ClassCastException.
    return (WeatherDailyHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_daily, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherDailyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDailyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view's layout parameters are not resolved against any
    // parent.
    return (WeatherDailyHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_daily, null, false, component);
  }

  @Deprecated
  public static WeatherDailyHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The shorter bind(view) forwards here with DataBindingUtil's default component.
    return (WeatherDailyHolderBinding)ViewDataBinding.bind(component, view, R.layout.holder_weather_daily);
  }
}
