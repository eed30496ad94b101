/*
 * Exposes the subscription button, loading indicator, list and upgrade label of
 * fragment_daily_forecast as final view references, and provides the static inflate,
 * inflateWithRoot and bind factories for that layout. Callers pick inflate for a free-standing
 * view, inflateWithRoot when a parent should supply layout parameters or receive the view, and
 * bind when the view already exists. Each short form adds DataBindingUtil's default component
 * before delegating.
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

public abstract class DailyForecastFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvUpgrade;

  /**
   * Each reference is final, so the binding keeps pointing at the same four views for its whole
   * life.
   */
  protected DailyForecastFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnSubscription, AVLoadingIndicatorView loadingView,
      RecyclerView recyclerView, CustomTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscription = btnSubscription;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static DailyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyForecastFragmentBinding>inflateInternal(inflater, R.layout.fragment_daily_forecast, null, false, component);
  }

  @NonNull
  public static DailyForecastFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyForecastFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For example, calling inflateWithRoot(inflater, container, false) from a fragment gives the
    // root its size from container but leaves the fragment manager to attach it.
    return ViewDataBinding.<DailyForecastFragmentBinding>inflateInternal(inflater, R.layout.fragment_daily_forecast, root, attachToRoot, component);
  }

  public static DailyForecastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyForecastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyForecastFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_daily_forecast);
  }
}
