/*
 * Exposes the item_top_hourly_forest layout's RecyclerView and WeatherHoursChartView as final
 * fields, with static factories that inflate that layout or bind to a view of it. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.WeatherHoursChartView;
import com.weather.ZWeather.R;

public abstract class ItemTopHourlyForestBinding extends ViewDataBinding {
  /**
   * The binding only references the list; no adapter or layout manager is set here, and a
   * RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView hoursList;

  @NonNull
  public final WeatherHoursChartView hoursChart;

  /**
   * Only stores the two views, in the order the fields are declared.
   */
  protected ItemTopHourlyForestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hoursList, WeatherHoursChartView hoursChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursList = hoursList;
    this.hoursChart = hoursChart;
  }

  @NonNull
  public static ItemTopHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopHourlyForestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_hourly_forest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopHourlyForestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view tree comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_hourly_forest, null, false, component);
  }

  @Deprecated
  public static ItemTopHourlyForestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopHourlyForestBinding) ViewDataBinding.bind(component, view, R.layout.item_top_hourly_forest);
  }
}
