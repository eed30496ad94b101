/*
 * Binds the item_card_city layout: it holds final references to its icons, animated icon,
 * container and text views, plus a bindable CityModel variable named city. A caller inflates or
 * binds, then supplies the city through setCity, whose body lives in a concrete subclass; getCity
 * reads back the protected field. As in the other bindings, overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.wm.weather.accuapi.location.CityModel;

public abstract class ItemCardCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AnimatedImageView animatedIcon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RelativeLayout cityContainer;

  @NonNull
  public final CustomTextView cityNameText;

  /**
   * Typed as TopCityTextView, unlike the other text fields, so that type's own members are
   * reachable without a cast.
   */
  @NonNull
  public final TopCityTextView topCityText;

  @NonNull
  public final CustomTextView temperatureText;

  @NonNull
  public final CustomTextView conditionText;

  @Bindable
  protected CityModel city;

  protected ItemCardCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconWeather, ImageView iconLocation, ImageView iconClose,
      AnimatedImageView animatedIcon, ImageView iconArrow, RelativeLayout cityContainer,
      CustomTextView cityNameText, TopCityTextView topCityText, CustomTextView temperatureText,
      CustomTextView conditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconWeather = iconWeather;
    this.iconLocation = iconLocation;
    this.iconClose = iconClose;
    this.animatedIcon = animatedIcon;
    this.iconArrow = iconArrow;
    this.cityContainer = cityContainer;
    this.cityNameText = cityNameText;
    this.topCityText = topCityText;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and when views refresh; the
   * annotation allows a null city.
   */
  public abstract void setCity(@Nullable CityModel city);

  @Nullable
  public CityModel getCity() {
    return city;
  }

  @NonNull
  public static ItemCardCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCardCityBinding bind(@NonNull View view) {
    // Looks up the binding of an already inflated item_card_city view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.item_card_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.item_card_city, null, false, component);
  }

  @Deprecated
  public static ItemCardCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardCityBinding) ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.item_card_city);
  }
}
