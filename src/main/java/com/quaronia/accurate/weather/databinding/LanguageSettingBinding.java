/*
 * Declares the binding for the activity_language_setting layout, exposes its one FrameLayout as
 * container, and offers static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil's default component and pass to the deprecated forms, which call into
 * ViewDataBinding.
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

public abstract class LanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach yields a root view that is not added to any view
    // group.
    return ViewDataBinding.<LanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, null, false, component);
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<LanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, component);
  }

  public static LanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on a view that is already inflated, and
    // casts it to this type.
    return (LanguageSettingBinding)bind(component, view, R.layout.activity_language_setting);
  }
}
