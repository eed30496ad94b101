/*
 * Exposes the app bar, content container, background layout and toolbar of
 * activity_allergy_outlook as final fields. It also provides static factories that inflate that
 * layout or wrap an existing view. The one-argument inflate, the three-argument inflateWithRoot
 * and the one-argument bind each add DataBindingUtil's default component. Each then hands off to
 * its longer overload, which does the work through ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class AllergyOutlookActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout lyBg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is app bar, container, background, toolbar. Because AppBarLayout is itself a
   * LinearLayout, swapping the first and third view arguments would still compile.
   */
  protected AllergyOutlookActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, LinearLayout lyBg,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.lyBg = lyBg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AllergyOutlookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllergyOutlookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllergyOutlookActivityBinding>inflateInternal(inflater, R.layout.activity_allergy_outlook, null, false, component);
  }

  @NonNull
  public static AllergyOutlookActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllergyOutlookActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root take its layout parameters from that
    // parent but leaves the caller to add it. With true, the inflater adds it to the parent.
    return ViewDataBinding.<AllergyOutlookActivityBinding>inflateInternal(inflater, R.layout.activity_allergy_outlook, root, attachToRoot, component);
  }

  public static AllergyOutlookActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllergyOutlookActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllergyOutlookActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_allergy_outlook);
  }
}
