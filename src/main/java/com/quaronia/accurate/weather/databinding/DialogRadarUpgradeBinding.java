/*
 * Binding for the dialog_radar_upgrade layout that exposes its two buttons and two text views as
 * fields. The inflate overloads create the layout, and the bind overloads wrap a view that is
 * already inflated. The short forms of both forward to the default binding component from
 * DataBindingUtil. The class is abstract, so ViewDataBinding.inflateInternal and bind return the
 * concrete subclass registered for this layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DialogRadarUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView tvDailyForecast;

  @NonNull
  public final CustomTextView tvHourForecast;

  /**
   * The view references are fixed here at construction, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogRadarUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvDailyForecast,
      CustomTextView tvHourForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDailyForecast = tvDailyForecast;
    this.tvHourForecast = tvHourForecast;
  }

  @NonNull
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back unattached and without
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_radar_upgrade, null, false, component);
  }

  @NonNull
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_radar_upgrade, root, attachToRoot, component);
  }

  public static DialogRadarUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRadarUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_radar_upgrade layout, and the result is cast
    // to this type.
    return (DialogRadarUpgradeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_radar_upgrade);
  }
}
