/*
 * Holds direct references to the list and title views of the holder_air_and_pollen layout, and
 * gives static ways to get them, either by inflating that layout or by binding a view that is
 * already inflated. Each short entry point forwards to an overload that adds DataBindingUtil's
 * default component. The inflating overloads then call ViewDataBinding.inflateInternal, so the
 * layout id appears in three places that must stay in step.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class AirAndPollenHolderBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only stores the two view references, after the base class has taken the component, the root
   * and the count of observed fields. A subclass supplies the views.
   */
  protected AirAndPollenHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirAndPollenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root's layout_ attributes from XML are not
    // resolved against any parent.
    return ViewDataBinding.<AirAndPollenHolderBinding>inflateInternal(inflater, R.layout.holder_air_and_pollen, null, false, component);
  }

  @NonNull
  public static AirAndPollenHolderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AirAndPollenHolderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirAndPollenHolderBinding>inflateInternal(inflater, R.layout.holder_air_and_pollen, root, attachToRoot, component);
  }

  public static AirAndPollenHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirAndPollenHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AirAndPollenHolderBinding) ViewDataBinding.bind(component, view, R.layout.holder_air_and_pollen);
  }
}
