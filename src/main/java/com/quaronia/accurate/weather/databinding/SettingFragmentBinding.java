/*
 * Exposes four setting rows (location, pressure, temperature, wind) and nine text views of
 * fragment_setting, along with one bindable variable typed as
 * SettingFragment2.OnSettingClickListener. The abstract setViewModel writes that variable and
 * getViewModel reads the protected field, so any click wiring from the layout depends on the
 * concrete binding. Static factories inflate the layout with or without a parent, or bind an
 * existing view. Each short form adds DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.SettingFragment2;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class SettingFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout lyLocation;

  @NonNull
  public final RelativeLayout lyPressureUnit;

  @NonNull
  public final RelativeLayout lyTempUnit;

  @NonNull
  public final RelativeLayout lyWindUnit;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvLocationName;

  @NonNull
  public final CustomTextView tvPressureUnit;

  @NonNull
  public final CustomTextView tvTempUnit;

  @NonNull
  public final CustomTextView tvTitlePressureUnit;

  @NonNull
  public final CustomTextView tvTitleTempUnit;

  @NonNull
  public final CustomTextView tvTitleWindUnit;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final CustomTextView tvWindUnit;

  /**
   * Holds a SettingFragment2.OnSettingClickListener. Nothing in this class assigns it, so it stays
   * null until a setViewModel implementation stores one.
   */
  @Bindable
  protected SettingFragment2.OnSettingClickListener mViewModel;

  /**
   * Thirteen views arrive after the base arguments. Nine are CustomTextViews in a row: location,
   * location name, pressure, temperature, three titles, version, wind. Their order is the only
   * thing tying each field to its view, and a swap would still compile.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyLocation, RelativeLayout lyPressureUnit, RelativeLayout lyTempUnit,
      RelativeLayout lyWindUnit, CustomTextView tvLocation, CustomTextView tvLocationName,
      CustomTextView tvPressureUnit, CustomTextView tvTempUnit, CustomTextView tvTitlePressureUnit,
      CustomTextView tvTitleTempUnit, CustomTextView tvTitleWindUnit, CustomTextView tvVersion,
      CustomTextView tvWindUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyLocation = lyLocation;
    this.lyPressureUnit = lyPressureUnit;
    this.lyTempUnit = lyTempUnit;
    this.lyWindUnit = lyWindUnit;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
    this.tvTitlePressureUnit = tvTitlePressureUnit;
    this.tvTitleTempUnit = tvTitleTempUnit;
    this.tvTitleWindUnit = tvTitleWindUnit;
    this.tvVersion = tvVersion;
    this.tvWindUnit = tvWindUnit;
  }

  /**
   * The annotation permits null. getViewModel returns whatever mViewModel holds afterwards.
   */
  public abstract void setViewModel(
      @Nullable SettingFragment2.OnSettingClickListener viewModel);

  @Nullable
  public SettingFragment2.OnSettingClickListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static SettingFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the view to root itself. A fragment's onCreateView
    // must pass false, or the fragment manager's own add fails, since a view can have only one
    // parent.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting);
  }
}
