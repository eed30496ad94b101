/*
 * Gives typed access to two FrameLayouts in the activity_daily_detail layout, and creates that
 * binding either by inflating the layout or by wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls ViewDataBinding and casts the result to this abstract type, so the concrete subclass comes
 * from the data binding library's lookup for this layout.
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

import com.weather.ZWeather.R;

public abstract class ActivityDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * A subclass supplies both frames already found in the view tree; the fields are final, so each
   * keeps pointing at the same view for the life of the binding.
   */
  protected ActivityDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout1, FrameLayout frameLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDailyDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_daily_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // to a hierarchy or set as content itself.
    return (ActivityDailyDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_daily_detail, null, false, component);
  }

  public static ActivityDailyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailyDetailBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_daily_detail);
  }
}
