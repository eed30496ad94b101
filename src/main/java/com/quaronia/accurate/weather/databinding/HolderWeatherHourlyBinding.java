/*
 * Declares the abstract binding for the holder_weather_hourly layout. It keeps final references to
 * the title row, its title text and more button, the hours chart and the RecyclerView, all passed
 * in by a subclass. The static inflate and bind helpers all end in ViewDataBinding with
 * R.layout.holder_weather_hourly, and the shorter overloads only add DataBindingUtil's default
 * component. No bindable variables are declared.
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
import com.quaronia.accurate.weather.widget.WeatherHoursChartView;
import com.weather.ZWeather.R;

public abstract class HolderWeatherHourlyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final WeatherHoursChartView viewHoursChart;

  /**
   * The views arrive in this parameter order, and a subclass must pass them in the same order.
   */
  protected HolderWeatherHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, LinearLayout lyTitle, RecyclerView recyclerView,
      CustomTextView tvTitle, WeatherHoursChartView viewHoursChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewHoursChart = viewHoursChart;
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderWeatherHourlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. The result is cast to this type
    // from the binding the runtime creates for the layout.
    return ViewDataBinding.<HolderWeatherHourlyBinding>inflateInternal(inflater, R.layout.holder_weather_hourly, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated on its own.
    return ViewDataBinding.<HolderWeatherHourlyBinding>inflateInternal(inflater, R.layout.holder_weather_hourly, null, false, component);
  }

  @Deprecated
  public static HolderWeatherHourlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type from the binding built for the given view and layout id.
    return (HolderWeatherHourlyBinding)bind(component, view, R.layout.holder_weather_hourly);
  }
}
