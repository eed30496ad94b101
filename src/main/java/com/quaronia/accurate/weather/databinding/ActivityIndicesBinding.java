/*
 * Gives typed access to the activity_indices layout through static factories that either inflate
 * the layout resource or wrap a view that has already been inflated. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one, so every path ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. No view fields are declared, so views are reached through getRoot().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class ActivityIndicesBinding extends ViewDataBinding {

  /**
   * The class is abstract, so instances come only from the factories below; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stands alone and no parent
    // supplies its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, null, false, component);
  }

  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, root, attachToRoot, component);
  }

  public static ActivityIndicesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_indices; a view from another layout can
    // fail at this point.
    return (ActivityIndicesBinding)bind(component, view, R.layout.activity_indices);
  }
}
