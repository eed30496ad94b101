/*
 * Declares the typed view fields and the bindable state for the item2_hourly_forest layout, and
 * leaves the setters for its two variables to a subclass. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A caller sets the time zone and the hourly forecast
 * through the subclass, and getTimeZone and getHourlyForecast return whatever those setters stored
 * in the protected fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class HourlyForecastBinding2 extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected TimeZone mTimeZone;

  @androidx.databinding.Bindable
  protected HourlyForecastModel mHourlyForecast;

  /**
   * The view fields are final and set only by the constructor, from the views a subclass resolves
   * out of the inflated layout.
   */
  @androidx.annotation.NonNull
  public final ImageView iconFirst;

  @androidx.annotation.NonNull
  public final ImageView iconSecond;

  @androidx.annotation.NonNull
  public final ImageView iconThird;

  @androidx.annotation.NonNull
  public final ImageView iconFourth;

  @androidx.annotation.NonNull
  public final AnimatedImageView animatedIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final CustomTextView textFirst;

  @androidx.annotation.NonNull
  public final CustomTextView textSecond;

  @androidx.annotation.NonNull
  public final CustomTextView textThird;

  @androidx.annotation.NonNull
  public final CustomTextView textFourth;

  @androidx.annotation.NonNull
  public final CustomTextView textFifth;

  @androidx.annotation.NonNull
  public final CustomTextView textSixth;

  @androidx.annotation.NonNull
  public final CustomTextView textSeventh;

  @androidx.annotation.NonNull
  public final CustomTextView textEighth;

  @androidx.annotation.NonNull
  public final CustomTextView textNinth;

  @androidx.annotation.NonNull
  public final CustomTextView textTenth;

  protected HourlyForecastBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      AnimatedImageView animatedIcon, RelativeLayout container, CustomTextView textFirst,
      CustomTextView textSecond, CustomTextView textThird, CustomTextView textFourth,
      CustomTextView textFifth, CustomTextView textSixth, CustomTextView textSeventh,
      CustomTextView textEighth, CustomTextView textNinth, CustomTextView textTenth) {
    // Passes the count of observable local fields up to ViewDataBinding, then stores the sixteen
    // views exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.animatedIcon = animatedIcon;
    this.container = container;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
  }

  /**
   * Implemented by a subclass; this class only reads the value back in getTimeZone.
   */
  public abstract void setTimeZone(@androidx.annotation.Nullable TimeZone timeZone);

  @androidx.annotation.Nullable
  public TimeZone getTimeZone() {
    // Null until a subclass setter runs, since nothing in this class assigns the field.
    return mTimeZone;
  }

  public abstract void setHourlyForecast(@androidx.annotation.Nullable HourlyForecastModel hourlyForecast);

  @androidx.annotation.Nullable
  public HourlyForecastModel getHourlyForecast() {
    return mHourlyForecast;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * params and the view stays detached.
   */
  @androidx.annotation.NonNull
  public static HourlyForecastBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HourlyForecastBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HourlyForecastBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding created for item2_hourly_forest is a subclass of this
    // type.
    return (HourlyForecastBinding2)ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.item2_hourly_forest, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HourlyForecastBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (HourlyForecastBinding2)ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.item2_hourly_forest, null, false, component);
  }

  /**
   * Wraps a view already inflated from item2_hourly_forest instead of inflating a new one.
   */
  public static HourlyForecastBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyForecastBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (HourlyForecastBinding2)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.item2_hourly_forest);
  }
}
