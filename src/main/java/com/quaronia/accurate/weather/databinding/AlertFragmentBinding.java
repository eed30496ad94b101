package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class AlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvLocation;

  /**
   * Both views are stored once in final fields; because the parameters are positional, any caller
   * must pass the RecyclerView before the text view.
   */
  protected AlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  @Deprecated
  public static AlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the fragment_alert layout id and casts the result to
    // this type.
    return (AlertFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_alert);
  }
}
