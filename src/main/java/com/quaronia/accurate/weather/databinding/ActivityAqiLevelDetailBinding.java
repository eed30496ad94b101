/*
 * Binds the activity_aqi_level_detail layout to typed view references for an app bar, a list and a
 * toolbar. The static inflate overloads build the views from the layout, and the bind overloads
 * attach to views that already exist. Both paths end in the ViewDataBinding base, which creates
 * the concrete subclass and passes the found views into the protected constructor, so callers
 * receive this abstract type with all three fields filled in.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class ActivityAqiLevelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so only subclasses construct it. Each view argument lands in the field of the same
   * name and stays fixed for the life of the binding, while _localFieldCount tells the base how
   * many observable fields it tracks.
   */
  protected ActivityAqiLevelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, null, false, component);
  }

  public static ActivityAqiLevelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAqiLevelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAqiLevelDetailBinding)bind(component, view, R.layout.activity_aqi_level_detail);
  }
}
