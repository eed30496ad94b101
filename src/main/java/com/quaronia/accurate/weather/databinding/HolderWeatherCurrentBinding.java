/*
 * Declares the abstract binding for the holder_weather_current layout. It holds seventeen view
 * fields covering the alert, minute-cast, description and temperature parts, plus a bindable
 * CurrentConditionModel. The constructor only stores the views it is given, so a subclass must
 * find them and pass them in this exact order. Static inflate and bind overloads fall back to the
 * default DataBindingComponent and call inflateInternal or bind keyed by
 * R.layout.holder_weather_current. The model setter is left abstract for the subclass to define.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

public abstract class HolderWeatherCurrentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconEnter;

  @NonNull
  public final ImageView iconMaxTemp;

  @NonNull
  public final ImageView iconMinTemp;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView ivMinuteCastArrow;

  @NonNull
  public final RelativeLayout lyAlert;

  @NonNull
  public final LinearLayout lyMinuteCast;

  @NonNull
  public final RelativeLayout lyTemp;

  @NonNull
  public final TopCityTextView tvAlert;

  @NonNull
  public final CustomTextView tvMaxTemp;

  @NonNull
  public final CustomTextView tvMinTemp;

  @NonNull
  public final CustomTextView tvMinuteCast;

  @NonNull
  public final CustomTextView tvReelTemp;

  @NonNull
  public final CustomTextView tvReelTempValue;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvTempUnit;

  @NonNull
  public final CustomTextView tvWeatherDesc;

  @Bindable
  protected CurrentConditionModel mCurrentConditionModel;

  /**
   * Parameter order is fixed: HolderWeatherCurrentBindingImpl casts its mapBindings slots into
   * exactly these positions, so adding or reordering a view means changing both constructors.
   */
  protected HolderWeatherCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconEnter, ImageView iconMaxTemp, ImageView iconMinTemp, ImageView imgAlert,
      ImageView ivMinuteCastArrow, RelativeLayout lyAlert, LinearLayout lyMinuteCast, RelativeLayout lyTemp,
      TopCityTextView tvAlert, CustomTextView tvMaxTemp, CustomTextView tvMinTemp,
      CustomTextView tvMinuteCast, CustomTextView tvReelTemp, CustomTextView tvReelTempValue,
      CustomTextView tvTemp, CustomTextView tvTempUnit, CustomTextView tvWeatherDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEnter = iconEnter;
    this.iconMaxTemp = iconMaxTemp;
    this.iconMinTemp = iconMinTemp;
    this.imgAlert = imgAlert;
    this.ivMinuteCastArrow = ivMinuteCastArrow;
    this.lyAlert = lyAlert;
    this.lyMinuteCast = lyMinuteCast;
    this.lyTemp = lyTemp;
    this.tvAlert = tvAlert;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMinuteCast = tvMinuteCast;
    this.tvReelTemp = tvReelTemp;
    this.tvReelTempValue = tvReelTempValue;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @NonNull
  public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderWeatherCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever the last setter call stored, or null before any call.
   */
  @Nullable
  public CurrentConditionModel getCurrentConditionModel() {
    return mCurrentConditionModel;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setCurrentConditionModel(@Nullable CurrentConditionModel currentConditionModel);

  @Deprecated
  @NonNull
  public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_weather_current under root, attaching only when attachToRoot is true; the
    // component argument is passed through untouched.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_current, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the view is not attached and the XML root's layout params are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_current, null, false, component);
  }

  @Deprecated
  public static HolderWeatherCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from holder_weather_current.
    return (HolderWeatherCurrentBinding)bind(component, view, R.layout.holder_weather_current);
  }
}
