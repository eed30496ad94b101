/*
 * Gives typed access to three views of the hourly forecast activity layout: an app bar, a content
 * frame and a toolbar. They are held as final fields that the constructor sets once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_hourly_forecast. The
 * bind overloads instead wrap a view that has already been inflated from that layout. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(), which may be null if none
 * was registered.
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

public abstract class ActivityHourlyForecastBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding component, root and local field count are handed unchanged to ViewDataBinding. The
   * three views are stored exactly as received, so a caller passing a wrong view here gets it back
   * from the public fields.
   */
  protected ActivityHourlyForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, attachToRoot decides whether the inflated layout is added to
    // root. When it is not, root still supplies layout params to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHourlyForecastBinding>inflateInternal(inflater, R.layout.activity_hourly_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false. The returned root view therefore has no parent
    // and no container layout params, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityHourlyForecastBinding>inflateInternal(inflater, R.layout.activity_hourly_forecast, null, false, component);
  }

  public static ActivityHourlyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHourlyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id so the returned binding belongs to activity_hourly_forecast. The
    // cast assumes view really came from that layout.
    return (ActivityHourlyForecastBinding)bind(component, view, R.layout.activity_hourly_forecast);
  }
}
