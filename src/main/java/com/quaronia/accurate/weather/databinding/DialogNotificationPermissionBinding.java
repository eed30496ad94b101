/*
 * Holds typed references to the five views of the notification-permission dialog layout and offers
 * static entry points that inflate that layout or attach to an already inflated view. Each inflate
 * overload without a component passes DataBindingUtil's default component on to a deprecated
 * overload, which calls inflateInternal with R.layout.dialog_notification_permission. Both bind
 * overloads go through the base bind with the same layout id. The fields are final and set once in
 * the protected constructor, so they never change after construction.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

@SuppressWarnings("unchecked")
public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected DialogNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnOk, ImageView ivTop, ConstraintLayout lyRoot,
      CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the view is inflated detached, and the caller
    // adds it to a window or dialog.
    return ViewDataBinding.<DialogNotificationPermissionBinding>inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, component);
  }

  public static DialogNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_notification_permission; the layout id is
    // handed to the base bind so it can pick the matching binding.
    return (DialogNotificationPermissionBinding)bind(component, view, R.layout.dialog_notification_permission);
  }
}
