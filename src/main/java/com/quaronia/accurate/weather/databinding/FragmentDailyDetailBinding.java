/*
 * Exposes the views of the fragment_daily_detail layout as named, final fields and offers the same
 * inflate and bind factories as the other bindings in this package. A caller inflates or binds
 * once, after which the fields give direct access to the icons, text views, rows and containers
 * without further lookups. Non-component overloads pass DataBindingUtil.getDefaultComponent() to a
 * deprecated overload, and only those deprecated overloads call into ViewDataBinding with the
 * layout id. No bindable variables are declared here, so the class carries view references only.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Three dividers are typed as plain View, so only View methods such as visibility changes are
   * reachable without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Twelve ImageView fields run from iconSunrise to iconAlert, each set once from the constructor
   * argument of the same name.
   */
  @NonNull
  public final ImageView iconSunrise;

  @NonNull
  public final ImageView iconSunset;

  @NonNull
  public final ImageView iconWind;

  @NonNull
  public final ImageView iconHumidity;

  @NonNull
  public final ImageView iconPressure;

  @NonNull
  public final ImageView iconUv;

  @NonNull
  public final ImageView iconVisibility;

  @NonNull
  public final ImageView iconCloud;

  @NonNull
  public final ImageView iconRain;

  @NonNull
  public final ImageView iconSnow;

  @NonNull
  public final ImageView iconMoon;

  @NonNull
  public final ImageView iconAlert;

  /**
   * Kept as AnimatedImageView rather than widened to ImageView, so whatever that type declares can
   * be called without a cast.
   */
  @NonNull
  public final AnimatedImageView animatedBackground;

  @NonNull
  public final AnimatedImageView animatedIcon;

  /**
   * Three containers: detailsContainer and hoursContainer are LinearLayouts, adContainer a
   * FrameLayout; child views added to them at runtime get no field in this binding.
   */
  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout hoursContainer;

  /**
   * Four RelativeLayout rows; hiding a row through one of these references hides its children with
   * it.
   */
  @NonNull
  public final RelativeLayout windRow;

  @NonNull
  public final RelativeLayout humidityRow;

  @NonNull
  public final RelativeLayout pressureRow;

  @NonNull
  public final RelativeLayout uvRow;

  /**
   * Thirty-seven CustomTextView fields follow, from titleText down to extraText, all of the same
   * type.
   */
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView highTempText;

  @NonNull
  public final CustomTextView lowTempText;

  @NonNull
  public final CustomTextView conditionText;

  @NonNull
  public final CustomTextView windText;

  @NonNull
  public final CustomTextView windGustText;

  @NonNull
  public final CustomTextView humidityText;

  @NonNull
  public final CustomTextView pressureText;

  @NonNull
  public final CustomTextView uvText;

  @NonNull
  public final CustomTextView visibilityText;

  @NonNull
  public final CustomTextView cloudText;

  @NonNull
  public final CustomTextView rainText;

  @NonNull
  public final CustomTextView snowText;

  @NonNull
  public final CustomTextView moonText;

  @NonNull
  public final CustomTextView sunriseText;

  @NonNull
  public final CustomTextView sunsetText;

  @NonNull
  public final CustomTextView feelsLikeText;

  @NonNull
  public final CustomTextView dewPointText;

  @NonNull
  public final CustomTextView precipText;

  @NonNull
  public final CustomTextView precipChanceText;

  @NonNull
  public final CustomTextView aqiText;

  @NonNull
  public final CustomTextView pollenText;

  @NonNull
  public final CustomTextView moonPhaseText;

  @NonNull
  public final CustomTextView tempUnitText;

  @NonNull
  public final CustomTextView speedUnitText;

  @NonNull
  public final CustomTextView pressureUnitText;

  @NonNull
  public final CustomTextView distanceText;

  @NonNull
  public final CustomTextView sunHoursText;

  @NonNull
  public final CustomTextView minTempText;

  @NonNull
  public final CustomTextView maxTempText;

  @NonNull
  public final CustomTextView summaryText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final CustomTextView extraText;

  /**
   * The argument list mirrors the field order exactly. Because most arguments share the type
   * CustomTextView, swapping two of them still compiles and silently puts one view under the
   * other's name, so any edit to this list must keep the order and the field assignments in step.
   */
  protected FragmentDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, View topDivider, View middleDivider, View bottomDivider,
      ImageView iconSunrise, ImageView iconSunset, ImageView iconWind, ImageView iconHumidity,
      ImageView iconPressure, ImageView iconUv, ImageView iconVisibility, ImageView iconCloud,
      ImageView iconRain, ImageView iconSnow, ImageView iconMoon, ImageView iconAlert,
      AnimatedImageView animatedBackground, AnimatedImageView animatedIcon,
      LinearLayout detailsContainer, FrameLayout adContainer, LinearLayout hoursContainer,
      RelativeLayout windRow, RelativeLayout humidityRow, RelativeLayout pressureRow,
      RelativeLayout uvRow, CustomTextView titleText, CustomTextView dateText,
      CustomTextView highTempText, CustomTextView lowTempText, CustomTextView conditionText,
      CustomTextView windText, CustomTextView windGustText, CustomTextView humidityText,
      CustomTextView pressureText, CustomTextView uvText, CustomTextView visibilityText,
      CustomTextView cloudText, CustomTextView rainText, CustomTextView snowText,
      CustomTextView moonText, CustomTextView sunriseText, CustomTextView sunsetText,
      CustomTextView feelsLikeText, CustomTextView dewPointText, CustomTextView precipText,
      CustomTextView precipChanceText, CustomTextView aqiText, CustomTextView pollenText,
      CustomTextView moonPhaseText, CustomTextView tempUnitText, CustomTextView speedUnitText,
      CustomTextView pressureUnitText, CustomTextView distanceText, CustomTextView sunHoursText,
      CustomTextView minTempText, CustomTextView maxTempText, CustomTextView summaryText,
      CustomTextView noteText, CustomTextView footerText, CustomTextView labelText,
      CustomTextView valueText, CustomTextView extraText) {
    // Passes the component, root view and local field count up before any field is set; the fields
    // are final, so each must be assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.iconSunrise = iconSunrise;
    this.iconSunset = iconSunset;
    this.iconWind = iconWind;
    this.iconHumidity = iconHumidity;
    this.iconPressure = iconPressure;
    this.iconUv = iconUv;
    this.iconVisibility = iconVisibility;
    this.iconCloud = iconCloud;
    this.iconRain = iconRain;
    this.iconSnow = iconSnow;
    this.iconMoon = iconMoon;
    this.iconAlert = iconAlert;
    this.animatedBackground = animatedBackground;
    this.animatedIcon = animatedIcon;
    this.detailsContainer = detailsContainer;
    this.adContainer = adContainer;
    this.hoursContainer = hoursContainer;
    this.windRow = windRow;
    this.humidityRow = humidityRow;
    this.pressureRow = pressureRow;
    this.uvRow = uvRow;
    this.titleText = titleText;
    this.dateText = dateText;
    this.highTempText = highTempText;
    this.lowTempText = lowTempText;
    this.conditionText = conditionText;
    this.windText = windText;
    this.windGustText = windGustText;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.uvText = uvText;
    this.visibilityText = visibilityText;
    this.cloudText = cloudText;
    this.rainText = rainText;
    this.snowText = snowText;
    this.moonText = moonText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.feelsLikeText = feelsLikeText;
    this.dewPointText = dewPointText;
    this.precipText = precipText;
    this.precipChanceText = precipChanceText;
    this.aqiText = aqiText;
    this.pollenText = pollenText;
    this.moonPhaseText = moonPhaseText;
    this.tempUnitText = tempUnitText;
    this.speedUnitText = speedUnitText;
    this.pressureUnitText = pressureUnitText;
    this.distanceText = distanceText;
    this.sunHoursText = sunHoursText;
    this.minTempText = minTempText;
    this.maxTempText = maxTempText;
    this.summaryText = summaryText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraText = extraText;
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyDetailBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is written fully qualified because this file has no import for it; the
    // three-argument inflate lands here, the one-argument inflate on the two-argument variant
    // below.
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.fragment_daily_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // In effect the same as inflate(inflater, null, false), since both reach inflateInternal with
    // a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view is returned unattached and must be added by
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.fragment_daily_detail, null, false, component);
  }

  @Deprecated
  public static FragmentDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Explicit cast: if the binding found for the view is of another class, a ClassCastException
    // is thrown here.
    return (FragmentDailyDetailBinding) ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.fragment_daily_detail);
  }
}
