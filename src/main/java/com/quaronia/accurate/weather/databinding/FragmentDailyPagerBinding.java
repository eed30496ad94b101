/*
 * Gives typed, final access to the views of the fragment_daily_pager layout: the app bar, toolbar,
 * title CustomTextView, tab layout, header image, ViewPager and a content FrameLayout. A subclass
 * supplies them once through the protected constructor. The inflate and bind methods that take no
 * component look up DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the returned binding to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class FragmentDailyPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ViewPager pager;

  /**
   * The seven views arrive in the same order as the fields and are assigned without checks;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentDailyPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrame, ImageView headerImage,
      TabLayout tabLayout, Toolbar toolbar, CustomTextView title, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.headerImage = headerImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.title = title;
    this.pager = pager;
  }

  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDailyPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The new root is added to parent only when attachToParent is true and parent is non-null;
    // with attachToParent false, a non-null parent still supplies layout parameters for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_pager, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_pager, null, false, component);
  }

  @Deprecated
  public static FragmentDailyPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_daily_pager);
  }
}
