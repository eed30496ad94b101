/*
 * Holds typed references to the drawer layout, view pager, page indicator, ad banner and the
 * frames around them in the fragment_home layout, and exposes static factories to bind or inflate
 * it. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.fragment_home and casts the result. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ViewPagerDrawerBinding in this document is a concrete
 * subclass that fills these fields from its mapped views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowDrawerLayout;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowViewPager;
import com.quaronia.accurate.weather.widget.ViewPagerIndicator;
import com.weather.ZWeather.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final FrameLayout containerDrawer;

  @NonNull
  public final FitsSystemWindowDrawerLayout drawerLayout;

  @NonNull
  public final FitsSystemWindowViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Subclasses must pass views in exactly this order: ad container, ad banner, drawer container,
   * drawer layout, pager, indicator. The fields are final and are set only here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, FrameLayout containerDrawer,
      FitsSystemWindowDrawerLayout drawerLayout, FitsSystemWindowViewPager viewPager,
      ViewPagerIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.containerDrawer = containerDrawer;
    this.drawerLayout = drawerLayout;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home layout; any other layout yields a
    // different binding type.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so it reflects whatever DataBindingUtil
    // holds at that moment. attachToRoot decides whether the new view is also added to root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return inflateWithRootAndComponent(inflater, null, false, component);
  }
}
