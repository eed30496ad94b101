/*
 * Gives typed access to the two text views of the item_air_and_pollen layout and holds the
 * air-and-pollen entry attached to it. The inflate methods build a new view tree from that layout,
 * and the bind methods wrap a view tree that already exists. The forms without a component
 * argument fetch DataBindingUtil's default component and forward it to the deprecated forms that
 * take one. The entry goes in through the abstract setter, which a concrete subclass implements,
 * and comes back out through the getter.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

public abstract class AirAndPollenItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @Bindable
  protected DailyForecastBean.AirAndPollenBean airAndPollen;

  /**
   * Each view argument is stored once in a final field, and the three leading arguments go
   * straight to ViewDataBinding.
   */
  protected AirAndPollenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView1, CustomTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public abstract void setAirAndPollen(
      @Nullable DailyForecastBean.AirAndPollenBean airAndPollen);

  @Nullable
  public DailyForecastBean.AirAndPollenBean getAirAndPollen() {
    // Returns whatever the protected field holds, which is null until something assigns it.
    return airAndPollen;
  }

  @NonNull
  public static AirAndPollenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AirAndPollenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirAndPollenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_air_and_pollen, root, attachToRoot, component);
  }

  @NonNull
  public static AirAndPollenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirAndPollenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_air_and_pollen, null, false, component);
  }

  @Deprecated
  public static AirAndPollenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AirAndPollenItemBinding) ViewDataBinding.bind(component, view, R.layout.item_air_and_pollen);
  }
}
