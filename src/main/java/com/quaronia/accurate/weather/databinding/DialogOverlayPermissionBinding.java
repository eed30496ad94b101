/*
 * Holds final references to the title, message, positive and negative button TextViews and the
 * icon ImageView of the dialog_overlay_permission layout, filled once by a subclass through the
 * protected constructor. The static helpers chain together: the short inflate and bind forms fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * hand this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the
 * result as this abstract type. No variables or bindable properties are declared, so the class
 * only gives typed access to views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Each view argument is stored as-is in its final field, and _localFieldCount goes unchanged to
   * the ViewDataBinding constructor.
   */
  protected DialogOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView positiveButton, TextView negativeButton,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.iconImage = iconImage;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOverlayPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_overlay_permission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the inflated root comes back unattached
    // and the caller must add it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_overlay_permission, null, false, component);
  }

  @Deprecated
  public static DialogOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOverlayPermissionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_overlay_permission);
  }
}
