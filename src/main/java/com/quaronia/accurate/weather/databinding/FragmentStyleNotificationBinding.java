/*
 * Exposes the single RecyclerView of the fragment_style_notification layout as a final field that
 * a subclass sets through the protected constructor. The inflate and bind helpers that take no
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result back to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.ZWeather.R;

public abstract class FragmentStyleNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is stored unchecked, and _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentStyleNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStyleNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root comes back detached, though a non-null parent still lends
    // it layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_notification, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStyleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_notification, null, false, component);
  }

  @Deprecated
  public static FragmentStyleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view instead of inflating a new one.
    return (FragmentStyleNotificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_style_notification);
  }
}
