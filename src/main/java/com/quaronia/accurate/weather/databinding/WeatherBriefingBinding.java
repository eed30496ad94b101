/*
 * Declares the typed view fields and the bindable listener for the activity_weather_briefing
 * layout, plus static helpers that inflate or bind that layout and cast the result to this type. A
 * concrete subclass supplies setViewModel; the constructor only stores the views it is given. The
 * overloads without a component pass DataBindingUtil's default component to the versions that take
 * one. Those versions all name the same layout resource, so every helper yields a binding for that
 * one layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class WeatherBriefingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView baselineTemp;

  @NonNull
  public final AnimatedImageView imgIcon;

  @NonNull
  public final FrameLayout lyAdContainer;

  @NonNull
  public final LinearLayout lyAlarm;

  @NonNull
  public final LinearLayout lyCheckout;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RelativeLayout lyTemp;

  @NonNull
  public final CustomTextView tvAlarm;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvFeelTemp;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvWeatherTips;

  @Bindable
  protected BriefWeatherActivity.BriefWeatherListener viewModel;

  /**
   * The parameters baselineTvTemp and weatherTips fill the fields baselineTemp and tvWeatherTips;
   * callers pass views by position in exactly this order.
   */
  protected WeatherBriefingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView baselineTvTemp, AnimatedImageView imgIcon, FrameLayout lyAdContainer,
      LinearLayout lyAlarm, LinearLayout lyCheckout, LinearLayout lyContainer,
      RelativeLayout lyTemp, CustomTextView tvAlarm, CustomTextView tvDesc,
      CustomTextView tvFeelTemp, CustomTextView tvLocation, CustomTextView tvTemp,
      CustomTextView weatherTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baselineTemp = baselineTvTemp;
    this.imgIcon = imgIcon;
    this.lyAdContainer = lyAdContainer;
    this.lyAlarm = lyAlarm;
    this.lyCheckout = lyCheckout;
    this.lyContainer = lyContainer;
    this.lyTemp = lyTemp;
    this.tvAlarm = tvAlarm;
    this.tvDesc = tvDesc;
    this.tvFeelTemp = tvFeelTemp;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvWeatherTips = weatherTips;
  }

  @Nullable
  public BriefWeatherActivity.BriefWeatherListener getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(
      @Nullable BriefWeatherActivity.BriefWeatherListener viewModel);

  @NonNull
  public static WeatherBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached; use the three-argument form to
    // inflate into a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherBriefingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only while this resource inflates to a layout whose binding class extends
    // this type.
    return (WeatherBriefingBinding)inflateInternal(inflater, R.layout.activity_weather_briefing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WeatherBriefingBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeatherBriefingBinding)inflateInternal(inflater, R.layout.activity_weather_briefing, root, attachToRoot, component);
  }

  public static WeatherBriefingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_weather_briefing instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherBriefingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding system which binding class to build for the given view.
    return (WeatherBriefingBinding)bind(component, view, R.layout.activity_weather_briefing);
  }
}
