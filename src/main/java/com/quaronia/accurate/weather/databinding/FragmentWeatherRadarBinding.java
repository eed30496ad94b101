/*
 * Holds the views of the radar fragment layout and a bindable RadarMenuCallback. Its static
 * inflate and bind methods produce a concrete binding for R.layout.fragment_weather_radar. Callers
 * inflate or bind, read the public view fields directly, and pass the callback through
 * setViewState, whose handling is left to the concrete subclass.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.radar.RadarWebFragment;
import com.weather.ZWeather.R;

public abstract class FragmentWeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioRadar;

  @NonNull
  public final RadioButton radioSatellite;

  @NonNull
  public final RadioButton radioTemperature;

  @NonNull
  public final RadioButton radioPrecipitation;

  @NonNull
  public final RadioButton radioWind;

  @NonNull
  public final RadioButton radioRain;

  @NonNull
  public final RadioButton radioClouds;

  @NonNull
  public final ImageView legendImage;

  @NonNull
  public final ImageView legendIcon;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final FrameLayout timelineFrame;

  @NonNull
  public final RadioGroup layerGroup;

  @NonNull
  public final FrameLayout controlsFrame;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * Stored by the concrete subclass in setViewState and returned as is by getViewState. It is null
   * until a callback is set.
   */
  @Bindable
  protected RadarWebFragment.RadarMenuCallback viewState;

  /**
   * The subclass passes in views it has already located, and they are stored in parameter order.
   * Swapping two arguments of the same type would still compile but would bind the wrong view.
   */
  protected FragmentWeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioRadar, RadioButton radioSatellite, RadioButton radioTemperature,
      RadioButton radioPrecipitation, RadioButton radioWind, RadioButton radioRain,
      RadioButton radioClouds, ImageView legendImage, ImageView legendIcon, FrameLayout mapFrame,
      FrameLayout timelineFrame, RadioGroup layerGroup, FrameLayout controlsFrame,
      LinearLayout panelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRadar = radioRadar;
    this.radioSatellite = radioSatellite;
    this.radioTemperature = radioTemperature;
    this.radioPrecipitation = radioPrecipitation;
    this.radioWind = radioWind;
    this.radioRain = radioRain;
    this.radioClouds = radioClouds;
    this.legendImage = legendImage;
    this.legendIcon = legendIcon;
    this.mapFrame = mapFrame;
    this.timelineFrame = timelineFrame;
    this.layerGroup = layerGroup;
    this.controlsFrame = controlsFrame;
    this.panelLayout = panelLayout;
  }

  @Nullable
  public RadarWebFragment.RadarMenuCallback getViewState() {
    return viewState;
  }

  public abstract void setViewState(@Nullable RadarWebFragment.RadarMenuCallback viewState);

  /**
   * Delegates with the default DataBindingComponent. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherRadarBinding>inflateInternal(inflater, R.layout.fragment_weather_radar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherRadarBinding>inflateInternal(inflater, R.layout.fragment_weather_radar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentWeatherRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_weather_radar.
    return (FragmentWeatherRadarBinding)bind(component, view, R.layout.fragment_weather_radar);
  }
}
