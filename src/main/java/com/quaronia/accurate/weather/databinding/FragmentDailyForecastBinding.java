/*
 * Binds the fragment_daily_forecast layout and exposes four of its views: a FrameLayout, an
 * AVLoadingIndicatorView, a RecyclerView and a CustomTextView. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated view with bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions, which call ViewDataBinding and cast the result to this abstract type. The view fields
 * are public and final, so callers read them directly once the binding exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.ZWeather.R;

public abstract class FragmentDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout subscriptionButton;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView upgradeText;

  /**
   * The four views arrive already resolved, and the parameter order differs from the order a
   * subclass finds them in. A subclass must therefore pass each cast view to its matching
   * parameter by type and meaning, not by slot order.
   */
  protected FragmentDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout subscriptionButton, AVLoadingIndicatorView loadingView,
      RecyclerView recyclerView, CustomTextView upgradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionButton = subscriptionButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.upgradeText = upgradeText;
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false uses a non-null root only
    // for layout parameters and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDailyForecastBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_daily_forecast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root are not applied at
    // inflation time.
    return (FragmentDailyForecastBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_daily_forecast, null, false, component);
  }

  public static FragmentDailyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to create for a view that already
    // exists, instead of inflating a new one.
    return (FragmentDailyForecastBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_daily_forecast);
  }
}
