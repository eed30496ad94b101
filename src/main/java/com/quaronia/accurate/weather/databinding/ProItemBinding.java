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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ProItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomTextView customText;

  /**
   * frameLayout, linearLayout and customText are stored in argument order; each is final and is
   * set only here.
   */
  protected ProItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout linearLayout, CustomTextView customText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.customText = customText;
  }

  @NonNull
  public static ProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pro, null, false, component);
  }

  @Deprecated
  public static ProItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the item_pro layout id and casts the result to this
    // type.
    return (ProItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pro);
  }
}
