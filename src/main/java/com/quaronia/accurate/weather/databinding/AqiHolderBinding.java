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

public abstract class AqiHolderBinding extends ViewDataBinding {
  /**
   * Gauge view from the circleprogress library; this class only exposes it and never sets its
   * progress.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTextView textView1;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView3;

  /**
   * The three text view parameters share one type, so swapping two of them still compiles but
   * stores the wrong view in each field.
   */
  protected AqiHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress, FrameLayout container, CustomTextView textView1,
      CustomTextView textView2, CustomTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.container = container;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static AqiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AqiHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AqiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqi, root, attachToRoot, component);
  }

  @NonNull
  public static AqiHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AqiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqi, null, false, component);
  }

  @Deprecated
  public static AqiHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the holder_aqi layout id and casts the result to this
    // type.
    return (AqiHolderBinding) ViewDataBinding.bind(component, view, R.layout.holder_aqi);
  }
}
