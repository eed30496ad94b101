/*
 * Holds typed references to the views of one item_aqi_level entry: a colour image, a colour shape,
 * a divider, the item container, and text views for level, range, implications and cautionary
 * text. Static factories bind an existing view or inflate the layout. Each factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.item_aqi_level and casts
 * the result. When no component is given, DataBindingUtil.getDefaultComponent() is supplied.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ItemAqiLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aqiColorImage;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed as a plain View, like aqiColorDivider, so only View methods such as background or
   * visibility apply without a cast.
   */
  @NonNull
  public final View aqiColorShape;

  @NonNull
  public final CustomTextView aqiCautionaryText;

  @NonNull
  public final CustomTextView aqiImplicationsText;

  @NonNull
  public final CustomTextView aqiLevelText;

  @NonNull
  public final CustomTextView aqiRangeText;

  @NonNull
  public final View aqiColorDivider;

  /**
   * The order is fixed for subclasses: image, item layout, shape, cautionary, implications, level,
   * range, divider. Parameter names differ from field names, for example shapeAqiColor is stored
   * into aqiColorShape.
   */
  protected ItemAqiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAqiColor, LinearLayout lyItem, View shapeAqiColor,
      CustomTextView tvAqiCautionary, CustomTextView tvAqiImplications, CustomTextView tvAqiLevel,
      CustomTextView tvAqiRange, View viewAqiColorDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiColorImage = imgAqiColor;
    this.itemLayout = lyItem;
    this.aqiColorShape = shapeAqiColor;
    this.aqiCautionaryText = tvAqiCautionary;
    this.aqiImplicationsText = tvAqiImplications;
    this.aqiLevelText = tvAqiLevel;
    this.aqiRangeText = tvAqiRange;
    this.aqiColorDivider = viewAqiColorDivider;
  }

  public static ItemAqiLevelBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAqiLevelBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_aqi_level.
    return (ItemAqiLevelBinding)ViewDataBinding.bind(component, view, R.layout.item_aqi_level);
  }

  @NonNull
  public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAqiLevelBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters and the inflated view
    // stays detached from it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAqiLevelBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAqiLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aqi_level, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAqiLevelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return inflateWithRootAndComponent(inflater, null, false, component);
  }
}
