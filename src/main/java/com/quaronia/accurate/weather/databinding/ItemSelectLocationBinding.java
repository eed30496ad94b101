/*
 * Binding base for the item_select_locatioin layout, with two views and one bindable LocationItem
 * variable. The item is read through getItem, while setItem is abstract and implemented by the
 * concrete subclass. The static factories inflate or bind through ViewDataBinding with the default
 * component, delegating through the deprecated overloads.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LocationItem;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ItemSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CustomTextView locationName;

  @Bindable
  protected LocationItem mItem;

  protected ItemSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView locationIcon, CustomTextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LocationItem getItem() {
    // Returns whatever was last stored, possibly null, and does not trigger a rebind.
    return mItem;
  }

  /**
   * Abstract, so the concrete subclass decides how a new item is stored and shown.
   */
  public abstract void setItem(@Nullable LocationItem item);

  @Deprecated
  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the two calls below must match.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_locatioin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_locatioin, null, false, component);
  }

  @Deprecated
  public static ItemSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (ItemSelectLocationBinding) ViewDataBinding.bind(component, view, R.layout.item_select_locatioin);
  }
}
