/*
 * Binds one row of the item_top_city layout: an icon ImageView and two CustomTextView fields, plus
 * a bindable LocationModel variable. The static inflate overloads create the row from the layout,
 * and bind wraps an existing row view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The location is read through
 * getLocation, while setLocation is left abstract, so a concrete subclass decides how a new value
 * is stored and pushed to the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

public abstract class ItemTopCityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final CustomTextView tvCity;

  @NonNull
  public final CustomTextView tvCountry;

  /**
   * The field is protected and has no initializer, so it stays null until a subclass assigns it,
   * presumably inside setLocation.
   */
  @androidx.databinding.Bindable
  protected LocationModel location;

  protected ItemTopCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocationIcon, CustomTextView tvCity, CustomTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocationIcon = imgLocationIcon;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the row gets no parent layout params; rows that must size against
    // a parent should use the root overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_city, null, false, component);
  }

  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_city, root, attachToRoot, component);
  }

  public static ItemTopCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view was inflated from item_top_city.
    return (ItemTopCityBinding)bind(component, view, R.layout.item_top_city);
  }

  @Nullable
  public LocationModel getLocation() {
    return location;
  }

  /**
   * Takes a nullable model, so an implementation must handle null when it updates the views.
   */
  public abstract void setLocation(@Nullable LocationModel location);
}
