/*
 * Declares the abstract binding for the fragment_style_widget layout, exposing its one
 * RecyclerView, plus static entry points that inflate that layout or bind an existing view. Each
 * overload without a component argument forwards to a deprecated overload, supplying
 * DataBindingUtil.getDefaultComponent(). That overload calls inflateInternal or bind with
 * R.layout.fragment_style_widget, and that call decides which concrete subclass is returned.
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

import com.weather.ZWeather.R;

public abstract class FragmentStyleWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentStyleWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStyleWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_widget, null, false, component);
  }

  @Deprecated
  public static FragmentStyleWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_style_widget, since bind looks
    // the binding up by that layout id.
    return (FragmentStyleWidgetBinding)bind(component, view, R.layout.fragment_style_widget);
  }
}
