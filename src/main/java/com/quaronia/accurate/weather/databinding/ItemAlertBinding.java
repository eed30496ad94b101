/*
 * Binding base for the item_alert layout, holding final references to nine views: eight text or
 * image views plus the plain alertDivider view. The static factories delegate through
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_alert. The subclass they return fills the fields once through the protected
 * constructor, and there are no bindable variables.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final CustomTextView alertTitle;

  @NonNull
  public final CustomTextView alertTime;

  @NonNull
  public final CustomTextView alertDesc;

  @NonNull
  public final CustomTextView alertLevel;

  @NonNull
  public final CustomTextView alertMeta;

  @NonNull
  public final CustomTextView alertSource;

  @NonNull
  public final CustomTextView alertAction;

  /**
   * Typed as a plain View, so only generic View calls such as visibility changes apply to it.
   */
  @NonNull
  public final View alertDivider;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The argument order must match the
   * subclass's call, since several arguments share the CustomTextView type.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertIcon, CustomTextView alertTitle, CustomTextView alertTime,
      CustomTextView alertDesc, CustomTextView alertLevel, CustomTextView alertMeta,
      CustomTextView alertSource, CustomTextView alertAction, View alertDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.alertTime = alertTime;
    this.alertDesc = alertDesc;
    this.alertLevel = alertLevel;
    this.alertMeta = alertMeta;
    this.alertSource = alertSource;
    this.alertAction = alertAction;
    this.alertDivider = alertDivider;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached row view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_alert, null, false, component);
  }

  @Deprecated
  public static ItemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_alert, because the runtime chooses the subclass by
    // that layout id.
    return (ItemAlertBinding) ViewDataBinding.bind(component, view, R.layout.item_alert);
  }
}
