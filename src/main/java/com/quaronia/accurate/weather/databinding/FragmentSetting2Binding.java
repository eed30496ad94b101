/*
 * Declares typed access to the settings screen layout and a bindable listener property. The views
 * are seven icons, seven row containers, eight option selectors, two switches and a version label.
 * Static factories inflate the settings layout or attach to an existing view. Subclasses pass the
 * views in through the constructor and must implement setSettingModel.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SelectGroupView;
import com.weather.ZWeather.R;

public abstract class FragmentSetting2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDailyWeather;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrivacyPolicy;

  @NonNull
  public final ImageView iconRate;

  @NonNull
  public final ImageView iconRemoveAd;

  @NonNull
  public final ImageView iconVersion;

  @NonNull
  public final RelativeLayout lyDailyWeather;

  @NonNull
  public final RelativeLayout lyLanguage;

  @NonNull
  public final RelativeLayout lyNotificationSwitch;

  @NonNull
  public final RelativeLayout lyPrivacyPolicy;

  @NonNull
  public final RelativeLayout lyRate;

  @NonNull
  public final RelativeLayout lyRemoveAd;

  @NonNull
  public final RelativeLayout lyVersion;

  @NonNull
  public final SelectGroupView selectViewDateFormat;

  @NonNull
  public final SelectGroupView selectViewTimeFormat;

  @NonNull
  public final SelectGroupView selectViewUnitPressure;

  @NonNull
  public final SelectGroupView selectViewUnitRain;

  @NonNull
  public final SelectGroupView selectViewUnitTemp;

  @NonNull
  public final SelectGroupView selectViewUnitVisibility;

  @NonNull
  public final SelectGroupView selectViewUnitWind;

  @NonNull
  public final SelectGroupView selectViewUpdateFrequency;

  @NonNull
  public final SwitchCompat switchDailyWeather;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final CustomTextView tvVersion;

  @Bindable
  protected SettingFragment.SettingListener settingModel;

  /**
   * Seven image views, seven layouts and eight selectors share types, so the compiler cannot catch
   * a swapped argument within a group. Callers must pass views in exactly this order, or fields
   * will point at the wrong rows.
   */
  protected FragmentSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDailyWeather, ImageView iconLanguage, ImageView iconNotification,
      ImageView iconPrivacyPolicy, ImageView iconRate, ImageView iconRemoveAd, ImageView iconVersion,
      RelativeLayout lyDailyWeather, RelativeLayout lyLanguage, RelativeLayout lyNotiicationSwitch,
      RelativeLayout lyPrivacyPolicy, RelativeLayout lyRate, RelativeLayout lyRemoveAd,
      RelativeLayout lyVersion, SelectGroupView selectViewDateFormat,
      SelectGroupView selectViewTimeFormat, SelectGroupView selectViewUnitPressure,
      SelectGroupView selectViewUnitRain, SelectGroupView selectViewUnitTemp,
      SelectGroupView selectViewUnitVisibility, SelectGroupView selectViewUnitWind,
      SelectGroupView selectViewUpdateFrequency, SwitchCompat switchDailyWeather,
      SwitchCompat switchNotification, CustomTextView tvVersion) {
    // The count passed here is how many observable fields the subclass tracks, and the library
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDailyWeather = iconDailyWeather;
    this.iconLanguage = iconLanguage;
    this.iconNotification = iconNotification;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.iconRate = iconRate;
    this.iconRemoveAd = iconRemoveAd;
    this.iconVersion = iconVersion;
    this.lyDailyWeather = lyDailyWeather;
    this.lyLanguage = lyLanguage;
    this.lyNotificationSwitch = lyNotiicationSwitch;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyRate = lyRate;
    this.lyRemoveAd = lyRemoveAd;
    this.lyVersion = lyVersion;
    this.selectViewDateFormat = selectViewDateFormat;
    this.selectViewTimeFormat = selectViewTimeFormat;
    this.selectViewUnitPressure = selectViewUnitPressure;
    this.selectViewUnitRain = selectViewUnitRain;
    this.selectViewUnitTemp = selectViewUnitTemp;
    this.selectViewUnitVisibility = selectViewUnitVisibility;
    this.selectViewUnitWind = selectViewUnitWind;
    this.selectViewUpdateFrequency = selectViewUpdateFrequency;
    this.switchDailyWeather = switchDailyWeather;
    this.switchNotification = switchNotification;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract, so each subclass decides how to store the listener and mark its bindings dirty;
   * passing null is allowed.
   */
  public abstract void setSettingModel(@Nullable SettingFragment.SettingListener settingModel);

  @Nullable
  public SettingFragment.SettingListener getSettingModel() {
    return settingModel;
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, taking the same path as the four-argument form without
    // its deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the settings layout under root; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting2, null, false, component);
  }

  public static FragmentSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from the settings layout, the library builds the binding and the
    // cast narrows its generic result.
    return (FragmentSetting2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_setting2);
  }
}
