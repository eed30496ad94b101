/*
 * Wraps the holder_outdoor layout, exposing an arc progress gauge, a chart container and four text
 * views as final fields, with static factories to inflate the layout or bind to an existing view
 * of it. Non-component overloads forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, and those perform the one call into ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderOutdoorBinding extends ViewDataBinding {
  /**
   * ArcProgress comes from the circleprogress library; since the binding declares no variables,
   * callers update it directly through this reference.
   */
  @NonNull
  public final ArcProgress progressArc;

  /**
   * A plain FrameLayout; any chart placed in it is added at runtime and has no field here.
   */
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final CustomTextView temperatureText;

  @NonNull
  public final CustomTextView humidityText;

  @NonNull
  public final CustomTextView windText;

  @NonNull
  public final CustomTextView pressureText;

  /**
   * Keeps the field declaration order; the temperature, humidity, wind and pressure views share
   * one type, so swapped arguments would still compile.
   */
  protected HolderOutdoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress progressArc, FrameLayout chartContainer, CustomTextView temperatureText,
      CustomTextView humidityText, CustomTextView windText, CustomTextView pressureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressArc = progressArc;
    this.chartContainer = chartContainer;
    this.temperatureText = temperatureText;
    this.humidityText = humidityText;
    this.windText = windText;
    this.pressureText = pressureText;
  }

  @NonNull
  public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderOutdoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.holder_outdoor, root, attachToRoot, component);
  }

  @NonNull
  public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.holder_outdoor, null, false, component);
  }

  @Deprecated
  public static HolderOutdoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Explicit cast; a binding of another class for this view raises ClassCastException.
    return (HolderOutdoorBinding) ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.holder_outdoor);
  }
}
