/*
 * Holds typed references to the views of the fragment_minute_cast_forecast layout and offers
 * static ways to inflate it or to bind to an existing view. The overloads without a component fill
 * in DataBindingUtil's default component and end in deprecated overloads that pass the fixed
 * layout id to ViewDataBinding. The class is abstract, so a subclass supplies the seven views
 * through the protected constructor, and callers reach them through public final fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.weather.ZWeather.R;

/**
 * Holds the views of fragment_minute_cast_forecast. imgIcon uses the AnimatedImageView from
 * com.vellaria.ad.view, not the one in the weather widget package.
 */
public abstract class MinuteCastForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * By the import, this field is typed as com.quaronia.accurate.weather.widget.AnimatedImageView.
   */
  @NonNull
  public final AnimatedImageView imgIcon;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final MinuteCastChartView minuteCastChartView;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvPhrase;

  /**
   * Arguments are stored in the same order as the fields. The two CustomTextViews share a type, so
   * swapping tvDuration and tvPhrase would compile but point each field at the other text.
   */
  protected MinuteCastForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AnimatedImageView imgIcon, LinearLayout lyTop,
      MinuteCastChartView minuteCastChartView, NativeView nativeView, CustomTextView tvDuration,
      CustomTextView tvPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgIcon = imgIcon;
    this.lyTop = lyTop;
    this.minuteCastChartView = minuteCastChartView;
    this.nativeView = nativeView;
    this.tvDuration = tvDuration;
    this.tvPhrase = tvPhrase;
  }

  @NonNull
  public static MinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the target overload inflates with a null parent
    // and attachToRoot false, leaving the caller to add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root. With false and a
    // non-null root, root only supplies the layout params of the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, null, false, component);
  }

  public static MinuteCastForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinuteCastForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_minute_cast_forecast, since
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (MinuteCastForecastBinding)bind(component, view, R.layout.fragment_minute_cast_forecast);
  }
}
