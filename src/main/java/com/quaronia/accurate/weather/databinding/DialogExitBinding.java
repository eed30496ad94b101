/*
 * Abstract binding for the dialog_exit layout that exposes its cancel and exit buttons, title text
 * and native view as final fields set once by the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_exit, and every bind overload ends in ViewDataBinding.bind
 * with the same layout id. The short forms fill in DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnExit;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * binding.
   */
  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnExit, NativeView nativeView,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root to a dialog or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the root to be added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so view must be the root of a dialog_exit layout.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
