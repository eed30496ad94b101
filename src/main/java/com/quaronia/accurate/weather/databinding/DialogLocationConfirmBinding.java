/*
 * Binds the location confirmation dialog layout: a divider line, an OK button container, title and
 * description text views, and a LocationConfirmCallback held as the bindable view model. The view
 * fields are final and set by the constructor. The model field is null until assigned. Its setter
 * is abstract, so storing and rebinding a value are left to the concrete binding, while
 * getViewModel simply reads the field back. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All of them reach dialog_location_confirm either through
 * inflateInternal or through bind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.LocationConfirmCallback;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DialogLocationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyBtnOk;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Protected so the concrete binding's setViewModel can assign it.
   */
  @Bindable
  protected LocationConfirmCallback mViewModel;

  protected DialogLocationConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout lyBtnOk, CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lyBtnOk = lyBtnOk;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LocationConfirmCallback viewModel);

  @Nullable
  public LocationConfirmCallback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationConfirmBinding>inflateInternal(inflater, R.layout.dialog_location_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the dialog view is returned detached and
    // without container layout params.
    return ViewDataBinding.<DialogLocationConfirmBinding>inflateInternal(inflater, R.layout.dialog_location_confirm, null, false, component);
  }

  public static DialogLocationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_location_confirm, the layout id passed
    // to bind.
    return (DialogLocationConfirmBinding)bind(component, view, R.layout.dialog_location_confirm);
  }
}
