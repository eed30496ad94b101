/*
 * Exposes the views of the weather-detail holder layout as public final fields, with inflate and
 * bind methods tied to R.layout.holder_weather_detail. It declares no bindable variables, so
 * callers fill the text views themselves after inflating or binding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView highText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final CustomTextView lowText;

  @NonNull
  public final CustomTextView humidityText;

  @NonNull
  public final CustomTextView windText;

  @NonNull
  public final CustomTextView pressureText;

  @NonNull
  public final CustomTextView rainText;

  @NonNull
  public final CustomTextView visibilityText;

  @NonNull
  public final CustomTextView uvText;

  /**
   * Receives each view already looked up by the concrete subclass and stores it in parameter
   * order. highText comes before detailsLayout and lowText after it, so argument order matters.
   */
  protected HolderWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView highText, LinearLayout detailsLayout, CustomTextView lowText,
      CustomTextView humidityText, CustomTextView windText, CustomTextView pressureText,
      CustomTextView rainText, CustomTextView visibilityText, CustomTextView uvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highText = highText;
    this.detailsLayout = detailsLayout;
    this.lowText = lowText;
    this.humidityText = humidityText;
    this.windText = windText;
    this.pressureText = pressureText;
    this.rainText = rainText;
    this.visibilityText = visibilityText;
    this.uvText = uvText;
  }

  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; with attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderWeatherDetailBinding>inflateInternal(inflater, R.layout.holder_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, leaving the new root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderWeatherDetailBinding>inflateInternal(inflater, R.layout.holder_weather_detail, null, false, component);
  }

  public static HolderWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from holder_weather_detail.
    return (HolderWeatherDetailBinding)bind(component, view, R.layout.holder_weather_detail);
  }
}
