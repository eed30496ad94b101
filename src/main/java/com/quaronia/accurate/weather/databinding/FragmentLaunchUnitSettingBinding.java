/*
 * Holds typed references to the views of the fragment_launch_unit_setting layout, plus a bindable
 * GeneralSettingsFragment.Callback. Callers get an instance from an inflate overload or from bind.
 * Each of these funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, then casts the result to this type. The constructor receives the views already
 * located and stores them in final fields. The callback is read through getSettingModel but
 * written only through the abstract setSettingModel, which a concrete subclass supplies.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.ui.setting.GeneralSettingsFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class FragmentLaunchUnitSettingBinding extends ViewDataBinding {
  @Bindable
  protected GeneralSettingsFragment.Callback settingModel;

  /**
   * Each view field is final and assigned once in the constructor, so the references stay fixed
   * for the lifetime of the binding.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView iconDateFormat;

  @NonNull
  public final ImageView iconTimeFormat;

  @NonNull
  public final ImageView iconUnitPressure;

  @NonNull
  public final ImageView iconUnitRain;

  @NonNull
  public final ImageView iconUnitTemp;

  @NonNull
  public final ImageView iconUnitVisibility;

  @NonNull
  public final ImageView iconUnitWind;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvDateFormat;

  @NonNull
  public final CustomTextView tvTimeFormat;

  @NonNull
  public final CustomTextView tvUnitPressure;

  @NonNull
  public final CustomTextView tvUnitRain;

  @NonNull
  public final CustomTextView tvUnitTemp;

  @NonNull
  public final CustomTextView tvUnitVisibility;

  @NonNull
  public final CustomTextView tvUnitWind;

  @NonNull
  public final View viewGradient;

  /**
   * View arguments map to fields purely by position. Swapping two arguments of the same type, such
   * as two ImageViews, would still compile but would point fields at the wrong views.
   */
  protected FragmentLaunchUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, CustomTextView btnOk, ImageView iconDateFormat,
      ImageView iconTimeFormat, ImageView iconUnitPressure, ImageView iconUnitRain,
      ImageView iconUnitTemp, ImageView iconUnitVisibility, ImageView iconUnitWind,
      RelativeLayout lyAdContainer, LinearLayout lyRoot, RelativeLayout lyTitleBar,
      NativeView nativeView, NestedScrollView scrollView, CustomTextView tvDateFormat,
      CustomTextView tvTimeFormat, CustomTextView tvUnitPressure, CustomTextView tvUnitRain,
      CustomTextView tvUnitTemp, CustomTextView tvUnitVisibility, CustomTextView tvUnitWind,
      View viewGradient) {
    // Java requires the superclass call first. The base class keeps the binding component, the
    // root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.iconDateFormat = iconDateFormat;
    this.iconTimeFormat = iconTimeFormat;
    this.iconUnitPressure = iconUnitPressure;
    this.iconUnitRain = iconUnitRain;
    this.iconUnitTemp = iconUnitTemp;
    this.iconUnitVisibility = iconUnitVisibility;
    this.iconUnitWind = iconUnitWind;
    this.lyAdContainer = lyAdContainer;
    this.lyRoot = lyRoot;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvDateFormat = tvDateFormat;
    this.tvTimeFormat = tvTimeFormat;
    this.tvUnitPressure = tvUnitPressure;
    this.tvUnitRain = tvUnitRain;
    this.tvUnitTemp = tvUnitTemp;
    this.tvUnitVisibility = tvUnitVisibility;
    this.tvUnitWind = tvUnitWind;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then goes through the two-argument overload. The result
    // is therefore inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate. The cast holds only while that
    // layout resolves to this binding class.
    return (FragmentLaunchUnitSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_launch_unit_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLaunchUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a container itself.
    return (FragmentLaunchUnitSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_launch_unit_setting, null, false, component);
  }

  public static FragmentLaunchUnitSettingBinding bind(@NonNull View view) {
    // Binds to a view that already exists rather than inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLaunchUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the existing view to this binding type
    // before the cast.
    return (FragmentLaunchUnitSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_launch_unit_setting);
  }

  @Nullable
  public GeneralSettingsFragment.Callback getSettingModel() {
    // Returns null until a subclass's setSettingModel has stored a callback.
    return settingModel;
  }

  /**
   * This class only reads settingModel; storing it and any refresh of bound views are left to the
   * implementing subclass.
   */
  public abstract void setSettingModel(@Nullable GeneralSettingsFragment.Callback settingModel);
}
