/*
 * Gives typed access to the two CustomTextViews, firstText and secondText, of the holder_rec_item
 * layout, stored once by a subclass through the protected constructor. The short inflate and bind
 * methods obtain DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderRecItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView firstText;

  @NonNull
  public final CustomTextView secondText;

  protected HolderRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView firstText, CustomTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout parameters from that parent
    // but leaves adding it to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HolderRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_rec_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HolderRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_rec_item, null, false, component);
  }

  @Deprecated
  public static HolderRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderRecItemBinding) ViewDataBinding.bind(component, view, R.layout.holder_rec_item);
  }
}
