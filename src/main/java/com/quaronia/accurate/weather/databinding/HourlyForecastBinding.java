/*
 * Abstract binding for the activity_hourly_forecast layout, holding its app bar, content
 * FrameLayout and toolbar as final fields. ActivityHourlyForecastBindingImpl fills these fields by
 * passing slots 1, 3 and 2 of its mapped bindings array to this constructor. The inflate and bind
 * overloads go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id,
 * and the short forms use DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class HourlyForecastBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass casts each slot to these parameter types before calling this constructor, so a
   * slot that holds a different view fails with ClassCastException during construction.
   */
  protected HourlyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HourlyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; a layout id bound to another binding class would
    // throw ClassCastException here.
    return (HourlyForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hourly_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static HourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HourlyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are resolved
    // for the root view.
    return (HourlyForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hourly_forecast, null, false, component);
  }

  @Deprecated
  public static HourlyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from activity_hourly_forecast instead of
    // creating a new one.
    return (HourlyForecastBinding)ViewDataBinding.bind(component, view, R.layout.activity_hourly_forecast);
  }
}
