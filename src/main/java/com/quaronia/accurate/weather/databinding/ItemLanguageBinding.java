/*
 * Holds the views of one item_language row: a country ImageView, a root LinearLayout and a country
 * text view. Instances come from the inflate overloads or bind. Each overload without a component
 * argument adds DataBindingUtil's default component and delegates, so every path reaches
 * inflateInternal or ViewDataBinding.bind with R.layout.item_language.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCountry;

  /**
   * The row's LinearLayout, also exposed as a field alongside the icon and text.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final CustomTextView tvCountry;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCountry, LinearLayout lyRoot, CustomTextView tvCountry) {
    // _localFieldCount goes unchanged to the base class; the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.icCountry = icCountry;
    this.lyRoot = lyRoot;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the row is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_language.
    return (ItemLanguageBinding)ViewDataBinding.bind(component, view, R.layout.item_language);
  }
}
