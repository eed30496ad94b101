/*
 * Binds the item_city layout, exposing five ImageViews, a RelativeLayout, a LinearLayout and three
 * CustomTextViews, and carries one bindable CityModel property. The inflate overloads build the
 * view tree from the layout, and bind wraps an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding, casting the result to
 * this abstract type. The city property is read through getCity, but its setter is abstract, so
 * storing the model and pushing it into the views falls to the concrete subclass.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.CityModel;

public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  @Bindable
  protected CityModel city;

  /**
   * Ten views are supplied positionally. Five share the ImageView type and three the
   * CustomTextView type, so the parameter order alone links each of those fields to its view.
   */
  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, RelativeLayout relativeLayout, LinearLayout linearLayout,
      CustomTextView textView1, CustomTextView textView2, CustomTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Abstract, so each implementation decides how a null city shows up in the views.
   */
  public abstract void setCity(@Nullable CityModel city);

  @Nullable
  public CityModel getCity() {
    // Returns the field as it stands, which is null until a subclass assigns it.
    return city;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies layout parameters while the
    // returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_city, null, false, component);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for a view that already exists.
    return (ItemCityBinding) ViewDataBinding.bind(component, view, R.layout.item_city);
  }
}
