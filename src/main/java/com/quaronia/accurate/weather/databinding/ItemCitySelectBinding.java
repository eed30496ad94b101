/*
 * Declares the row binding for the item_city_select layout: final references to an icon, a
 * divider, a check icon, a RelativeLayout container and three CustomTextViews (nameText,
 * detailText and tempText), plus a bindable LocationItem model. The views come once from a
 * subclass through the protected constructor. The model is read with getModel and written only
 * through setModel, which this class leaves abstract. The static inflate and bind forms without a
 * component fetch DataBindingUtil's default one and forward to the deprecated overloads, which
 * call ViewDataBinding with this layout's id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LocationItem;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ItemCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomTextView tempText;

  @Bindable
  protected LocationItem model;

  protected ItemCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, ImageView checkIcon, RelativeLayout container,
      CustomTextView nameText, CustomTextView detailText, CustomTextView tempText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.checkIcon = checkIcon;
    this.container = container;
    this.nameText = nameText;
    this.detailText = detailText;
    this.tempText = tempText;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row root gets no layout parameters until it is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_select, null, false, component);
  }

  @Deprecated
  public static ItemCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitySelectBinding) ViewDataBinding.bind(component, view, R.layout.item_city_select);
  }

  @Nullable
  public LocationItem getModel() {
    return model;
  }

  /**
   * The subclass decides how a new model, null included, updates the views and triggers a rebind.
   */
  public abstract void setModel(@Nullable LocationItem model);
}
