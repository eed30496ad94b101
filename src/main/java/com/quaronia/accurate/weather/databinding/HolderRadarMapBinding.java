/*
 * Binds the holder_radar_map layout and exposes five views: two CustomTextViews, two ImageViews
 * and a LinearLayout. A binding is obtained either by inflating the layout with an inflate
 * overload or by wrapping an inflated view with bind. Every overload lacking a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the component-taking version, which delegates to
 * ViewDataBinding and casts to this abstract type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderRadarMapBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView radarMapImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView radarPathView;

  /**
   * A subclass supplies all five views in the order btnMore, radarMapImage, titleLayout,
   * titleText, radarPathView. Swapping two views of the same type would still compile but would
   * point the fields at the wrong views.
   */
  protected HolderRadarMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, ImageView radarMapImage, LinearLayout titleLayout,
      CustomTextView titleText, ImageView radarPathView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.radarMapImage = radarMapImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.radarPathView = radarPathView;
  }

  @NonNull
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent's layout parameters apply without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderRadarMapBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.holder_radar_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from the layout are not applied and
    // the view is returned detached.
    return (HolderRadarMapBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.holder_radar_map, null, false, component);
  }

  public static HolderRadarMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderRadarMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from holder_radar_map instead of inflating a new
    // tree.
    return (HolderRadarMapBinding) ViewDataBinding.bind(component, view,
        R.layout.holder_radar_map);
  }
}
