/*
 * Gives typed access to the storm list item layout: a LinearLayout item root, a status ImageView
 * and a name text view, held as final fields set once by the constructor. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_storm_view. The bind overloads wrap
 * an already inflated item view of the same layout. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemStormViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTyphoon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CustomTextView tvTyphoonName;

  /**
   * Hands the component, root and local field count to ViewDataBinding. The three item views are
   * kept exactly as passed.
   */
  protected ItemStormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTyphoon, ImageView ivStatus, CustomTextView tvTyphoonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTyphoon = itemTyphoon;
    this.ivStatus = ivStatus;
    this.tvTyphoonName = tvTyphoonName;
  }

  @NonNull
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater semantics: attachToRoot true adds the item to root, and false only
    // borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStormViewBinding>inflateInternal(inflater, R.layout.item_storm_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the item view is created detached and without
    // parent layout params.
    return ViewDataBinding.<ItemStormViewBinding>inflateInternal(inflater, R.layout.item_storm_view, null, false, component);
  }

  public static ItemStormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStormViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives item_storm_view's id. The cast is valid only when view came from that layout.
    return (ItemStormViewBinding)bind(component, view, R.layout.item_storm_view);
  }
}
