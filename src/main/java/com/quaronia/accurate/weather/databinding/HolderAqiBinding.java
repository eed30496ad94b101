/*
 * Binds the holder_aqi layout to an ArcProgress, the FrameLayout around it and three
 * CustomTextViews. Static inflate builds a new tree, with or without a parent, and static bind
 * wraps an existing one. Both delegate to ViewDataBinding, which creates the concrete subclass and
 * passes each view into the protected constructor. With no bindable variables, callers set
 * progress and text through the fields directly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderAqiBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final FrameLayout lyProgress;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * The three CustomTextView parameters share a type and are matched only by position, so their
   * order must stay tvDesc, tvTitle, tvValue for each view to land in the right field.
   */
  protected HolderAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress, FrameLayout lyProgress, CustomTextView tvDesc,
      CustomTextView tvTitle, CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.lyProgress = lyProgress;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root it is built
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqi, null, false, component);
  }

  public static HolderAqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAqiBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderAqiBinding)bind(component, view, R.layout.holder_aqi);
  }
}
