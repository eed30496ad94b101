/*
 * Binds the item_weather_locker_hours layout, exposing an AnimatedImageView, a LinearLayout and
 * three CustomTextViews. It also carries two bindable properties, an HourlyForecastModel and a
 * TimeZone. Both setters are abstract, so a concrete subclass stores the values and turns them
 * into view content; the getters here just return the protected fields. Creation follows the same
 * pattern as the other bindings: inflate builds the tree from the layout, bind wraps an existing
 * view, and overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * delegating to ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class ItemWeatherLockerHoursBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView animatedImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  @Bindable
  protected HourlyForecastModel hourlyForecast;

  /**
   * A property separate from hourlyForecast with its own setter. The two can be assigned in any
   * order, and either may still be null when the other is set.
   */
  @Bindable
  protected TimeZone timeZone;

  /**
   * The three CustomTextViews are passed positionally, so their order alone ties textView1,
   * textView2 and textView3 to their views.
   */
  protected ItemWeatherLockerHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedImageView animatedImage, LinearLayout linearLayout,
      CustomTextView textView1, CustomTextView textView2, CustomTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedImage = animatedImage;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

  @Nullable
  public HourlyForecastModel getHourlyForecast() {
    return hourlyForecast;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return timeZone;
  }

  @NonNull
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false applies the parent's layout parameters without
    // attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWeatherLockerHoursBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_weather_locker_hours, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent layout parameters.
    return (ItemWeatherLockerHoursBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_weather_locker_hours, null, false, component);
  }

  public static ItemWeatherLockerHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherLockerHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the already inflated view.
    return (ItemWeatherLockerHoursBinding) ViewDataBinding.bind(component, view,
        R.layout.item_weather_locker_hours);
  }
}
