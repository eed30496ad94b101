/*
 * Wraps the fragment_language_setting layout in typed final fields for a title bar with back and
 * OK controls, a RecyclerView, a gradient view, and the containers that hold the nativeView. The
 * inflate overloads build the view tree from the layout resource, and the bind overloads attach to
 * a view that already exists. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate, so all of them share one layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {

  /**
   * adContainer is a FrameLayout, while lyAdContainer below is a RelativeLayout; code that adds
   * children relies on the rules of each container type.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * viewGradient is typed only as View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View viewGradient;

  /**
   * The eight view arguments are stored by position in the declared order. A subclass must pass
   * them in exactly that order, because mismatched types fail to compile but two RelativeLayout
   * arguments could be swapped silently.
   */
  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnBack, CustomTextView btnOk,
      RelativeLayout lyAdContainer, RelativeLayout lyTitleBar, NativeView nativeView,
      RecyclerView recyclerView, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_setting, root, attachToRoot, component);
  }

  public static FragmentLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentLanguageSettingBinding requires a view inflated from
    // fragment_language_setting.
    return (FragmentLanguageSettingBinding)bind(component, view, R.layout.fragment_language_setting);
  }
}
