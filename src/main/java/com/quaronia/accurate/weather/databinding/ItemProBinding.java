/*
 * Holds typed references to the subscription button frame, its surrounding layout and the upgrade
 * text of the item_pro layout. Static factories bind an existing view or inflate the layout. Each
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.item_pro
 * and casts the result. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ItemProBinding extends ViewDataBinding {
  /**
   * A FrameLayout rather than a Button, so any click handling is set on the frame itself.
   */
  @NonNull
  public final FrameLayout subscriptionButton;

  @NonNull
  public final LinearLayout proLayout;

  @NonNull
  public final CustomTextView upgradeText;

  /**
   * Subclasses pass the button frame, layout and text in that order; btnSubscription, lyPro and
   * tvUpgrade land in subscriptionButton, proLayout and upgradeText.
   */
  protected ItemProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnSubscription, LinearLayout lyPro, CustomTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionButton = btnSubscription;
    this.proLayout = lyPro;
    this.upgradeText = tvUpgrade;
  }

  public static ItemProBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemProBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_pro.
    return (ItemProBinding)ViewDataBinding.bind(component, view, R.layout.item_pro);
  }

  @NonNull
  public static ItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemProBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemProBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view the caller must place itself.
    return inflateWithRootAndComponent(inflater, null, false, component);
  }
}
