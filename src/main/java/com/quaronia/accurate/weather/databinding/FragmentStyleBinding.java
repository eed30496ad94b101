/*
 * Binds the fragment_style layout's app bar, toolbar, tab strip and view pager to final fields and
 * provides static inflate and bind factories for it. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weather.ZWeather.R;

public abstract class FragmentStyleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The class only holds tabLayout and viewPager; nothing in it connects the two or supplies
   * pages.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the four located views; each final field is assigned exactly once.
   */
  protected FragmentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStyleBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from fragment_style, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style, null, false, component);
  }

  @Deprecated
  public static FragmentStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view yields a binding of some other class.
    return (FragmentStyleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_style);
  }
}
