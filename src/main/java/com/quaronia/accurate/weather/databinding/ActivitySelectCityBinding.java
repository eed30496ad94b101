/*
 * Gives typed access to an app bar, a toolbar and a frame container in the activity_select_city
 * layout. It can inflate that layout or wrap a view that was already inflated from it. Each
 * inflate and bind overload without a component argument passes the default binding component to
 * its deprecated counterpart. That counterpart hands the layout id to ViewDataBinding and casts
 * the result to this type.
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

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three view references are assigned once here and cannot change afterwards, because the
   * fields are final.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding built for activity_select_city is a subtype of this
    // class; otherwise a ClassCastException is thrown.
    return ((ActivitySelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a hierarchy itself.
    return ((ActivitySelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, null, false, component));
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one, so the view must come from
    // activity_select_city for the cast to hold.
    return ((ActivitySelectCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_city));
  }
}
