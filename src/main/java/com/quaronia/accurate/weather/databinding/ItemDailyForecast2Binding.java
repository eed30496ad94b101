/*
 * Declares the abstract binding for item_daily_forecast2. It exposes an animated weather icon, a
 * root container and five text views for day, high, low, description and wind, plus two bindable
 * inputs, a DailyForecastBean and a TimeZone. The constructor only stores views a subclass hands
 * in, in a fixed order, and both setters are abstract. Static inflate and bind overloads fall back
 * to the default DataBindingComponent and inflate or bind R.layout.item_daily_forecast2.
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

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class ItemDailyForecast2Binding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView weatherIcon;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvMaxTemp;

  @NonNull
  public final CustomTextView tvMinTemp;

  @NonNull
  public final CustomTextView tvWeatherDesc;

  @NonNull
  public final CustomTextView tvWind;

  @Bindable
  protected DailyForecastBean mDailyForecastBean;

  /**
   * The bean and the zone are separate bindable inputs; each getter returns what the subclass
   * setter stored, or null before that.
   */
  @Bindable
  protected TimeZone mTimeZone;

  /**
   * Parameter order is the contract with the concrete subclass, which must pass each view in this
   * position.
   */
  protected ItemDailyForecast2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView weatherIcon, RelativeLayout rootContainer, CustomTextView tvDay,
      CustomTextView tvMaxTemp, CustomTextView tvMinTemp, CustomTextView tvWeatherDesc,
      CustomTextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherIcon = weatherIcon;
    this.rootContainer = rootContainer;
    this.tvDay = tvDay;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWind = tvWind;
  }

  @NonNull
  public static ItemDailyForecast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDailyForecast2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DailyForecastBean getDailyForecastBean() {
    return mDailyForecastBean;
  }

  public abstract void setDailyForecastBean(@Nullable DailyForecastBean dailyForecastBean);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Deprecated
  @NonNull
  public static ItemDailyForecast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_daily_forecast2 under root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyForecast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyForecast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view comes back unattached, for a caller that
    // adds it to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast2, null, false, component);
  }

  @Deprecated
  public static ItemDailyForecast2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_daily_forecast2.
    return (ItemDailyForecast2Binding)bind(component, view, R.layout.item_daily_forecast2);
  }
}
