/*
 * Holds typed references to the three views of the activity_billing layout and supplies static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which makes the one call into ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores view references the caller has already located; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the view yields a binding of some other
    // class.
    return (ActivityBillingBinding) ViewDataBinding.bind(component, view, R.layout.activity_billing);
  }
}
