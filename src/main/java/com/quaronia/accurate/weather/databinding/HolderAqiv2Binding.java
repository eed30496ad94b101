/*
 * Binding base for the holder_aqiv2 layout. It keeps final references to sixteen views of that
 * layout and declares no bindable variables. Its only behavior is the static inflate and bind
 * factories. Each short overload passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and returns the subclass the runtime picks for it. That subclass supplies the views through the
 * protected constructor, so the fields are set once and never change afterwards.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderAqiv2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView aqiIcon;

  @NonNull
  public final FrameLayout aqiContainer;

  @NonNull
  public final CustomTextView aqiTitle;

  @NonNull
  public final ImageView aqiArrow;

  @NonNull
  public final LinearLayout aqiLayout;

  @NonNull
  public final CustomTextView aqiValue;

  @NonNull
  public final CustomTextView aqiLevel;

  @NonNull
  public final CustomTextView aqiDesc;

  @NonNull
  public final CustomTextView aqiTime;

  @NonNull
  public final CustomTextView aqiUnit;

  @NonNull
  public final CustomTextView aqiTip;

  @NonNull
  public final CustomTextView aqiTipValue;

  @NonNull
  public final CustomTextView aqiTipLevel;

  @NonNull
  public final CustomTextView aqiTipDesc;

  @NonNull
  public final CustomTextView aqiTipTime;

  @NonNull
  public final CustomTextView aqiTipUnit;

  /**
   * The parameter order must match the order in which the subclass passes views. Swapping two
   * CustomTextView arguments would still compile but would bind the wrong views.
   */
  protected HolderAqiv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aqiIcon, FrameLayout aqiContainer, CustomTextView aqiTitle, ImageView aqiArrow,
      LinearLayout aqiLayout, CustomTextView aqiValue, CustomTextView aqiLevel,
      CustomTextView aqiDesc, CustomTextView aqiTime, CustomTextView aqiUnit,
      CustomTextView aqiTip, CustomTextView aqiTipValue, CustomTextView aqiTipLevel,
      CustomTextView aqiTipDesc, CustomTextView aqiTipTime, CustomTextView aqiTipUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiIcon = aqiIcon;
    this.aqiContainer = aqiContainer;
    this.aqiTitle = aqiTitle;
    this.aqiArrow = aqiArrow;
    this.aqiLayout = aqiLayout;
    this.aqiValue = aqiValue;
    this.aqiLevel = aqiLevel;
    this.aqiDesc = aqiDesc;
    this.aqiTime = aqiTime;
    this.aqiUnit = aqiUnit;
    this.aqiTip = aqiTip;
    this.aqiTipValue = aqiTipValue;
    this.aqiTipLevel = aqiTipLevel;
    this.aqiTipDesc = aqiTipDesc;
    this.aqiTipTime = aqiTipTime;
    this.aqiTipUnit = aqiTipUnit;
  }

  @NonNull
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component. attachToRoot true adds
    // the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was already inflated from holder_aqiv2.
   */
  public static HolderAqiv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the two calls below must be the same for inflate and bind to
    // agree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqiv2, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqiv2, null, false, component);
  }

  @Deprecated
  public static HolderAqiv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps the view's layout to this type.
    return (HolderAqiv2Binding) ViewDataBinding.bind(component, view, R.layout.holder_aqiv2);
  }
}
