/*
 * Binds the fragment_storm_maps layout to typed references for two LinearLayouts, a FrameLayout, a
 * HorizontalScrollView and the binding of a nested item layout. Callers either inflate a fresh
 * view tree or bind to one that already exists. Every overload ends in the ViewDataBinding base,
 * which creates the concrete subclass and fills these final fields through the protected
 * constructor. No bindable variables are declared, so the class only exposes views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class FragmentStormMapsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyStormContainer;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout oneStormContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * This is a binding object rather than a view. The nested layout's own views are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final ItemStormViewBinding stormItem;

  /**
   * Arguments map one to one onto fields by name. The two LinearLayout parameters share a type, so
   * swapping them would compile yet bind the wrong views.
   */
  protected FragmentStormMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyStormContainer, FrameLayout mapContainer, LinearLayout oneStormContainer,
      HorizontalScrollView scrollView, ItemStormViewBinding stormItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyStormContainer = lyStormContainer;
    this.mapContainer = mapContainer;
    this.oneStormContainer = oneStormContainer;
    this.scrollView = scrollView;
    this.stormItem = stormItem;
  }

  @NonNull
  public static FragmentStormMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStormMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStormMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storm_maps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStormMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storm_maps, null, false, component);
  }

  public static FragmentStormMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStormMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStormMapsBinding)bind(component, view, R.layout.fragment_storm_maps);
  }
}
