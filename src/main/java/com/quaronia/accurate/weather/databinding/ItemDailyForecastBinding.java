/*
 * Holds the views of one daily forecast item and two bindable inputs, a DailyForecastBean and a
 * TimeZone. Its inflate and bind methods are tied to R.layout.item_daily_forecast. A caller sets
 * both inputs through the abstract setters, and the implementing subclass decides how they reach
 * the icon, day and temperature views. The getters return exactly what was stored.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RadiusFrameLayout;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class ItemDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView iconImage;

  @NonNull
  public final RadiusFrameLayout container;

  @NonNull
  public final CustomTextView dayText;

  @NonNull
  public final CustomTextView highText;

  @NonNull
  public final CustomTextView lowText;

  /**
   * Null until the subclass stores a value in setForecast; getForecast returns it unchanged.
   */
  @Bindable
  protected DailyForecastBean forecast;

  /**
   * Stored separately from the forecast; getTimeZone returns null until it is set.
   */
  @Bindable
  protected TimeZone timeZone;

  /**
   * The subclass passes in views it has already located, and they are stored in parameter order.
   */
  protected ItemDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView iconImage, RadiusFrameLayout container, CustomTextView dayText,
      CustomTextView highText, CustomTextView lowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.dayText = dayText;
    this.highText = highText;
    this.lowText = lowText;
  }

  @Nullable
  public DailyForecastBean getForecast() {
    return forecast;
  }

  public abstract void setForecast(@Nullable DailyForecastBean forecast);

  @Nullable
  public TimeZone getTimeZone() {
    return timeZone;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyForecastBinding>inflateInternal(inflater, R.layout.item_daily_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDailyForecastBinding>inflateInternal(inflater, R.layout.item_daily_forecast, null, false, component);
  }

  public static ItemDailyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_daily_forecast.
    return (ItemDailyForecastBinding)bind(component, view, R.layout.item_daily_forecast);
  }
}
