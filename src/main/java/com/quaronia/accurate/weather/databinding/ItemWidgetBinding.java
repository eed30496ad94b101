/*
 * Binds the item_widget layout: a RatioImageView image, the ImageViews iconLeft and iconRight, and
 * a TextView label, all stored once by a subclass through the protected constructor, plus a
 * bindable ThemeItem kept in mWidgetModel. getModel returns that field, and setWidgetModel, left
 * abstract, is the only declared way to change it. The inflate and bind helpers without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads. Those
 * overloads pass this layout's id to ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView image;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView label;

  /**
   * Written by the subclass's setWidgetModel and read through getModel.
   */
  @Bindable
  protected ThemeItem mWidgetModel;

  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView image, ImageView iconLeft, ImageView iconRight, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWidgetBinding) ViewDataBinding.bind(component, view, R.layout.item_widget);
  }

  @Nullable
  public ThemeItem getModel() {
    return mWidgetModel;
  }

  public abstract void setWidgetModel(@Nullable ThemeItem widgetModel);
}
