/*
 * Holds the finger image, root frame and switch image of activity_open_permission_tip, together
 * with the static factories that inflate that layout or bind an existing view to it. Every short
 * factory supplies DataBindingUtil's default component and delegates. Only the long inflate forms
 * and the two-argument bind reach ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class OpenPermissionTipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final ImageView switchCompat;

  /**
   * Takes the views as image, frame, image. The first and third share a type, so a subclass that
   * swaps them still compiles but points imgFinger and switchCompat at the wrong views.
   */
  protected OpenPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFinger, FrameLayout lyRoot, ImageView switchCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinger = imgFinger;
    this.lyRoot = lyRoot;
    this.switchCompat = switchCompat;
  }

  @NonNull
  public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenPermissionTipBinding>inflateInternal(inflater, R.layout.activity_open_permission_tip, null, false, component);
  }

  @NonNull
  public static OpenPermissionTipBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenPermissionTipBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenPermissionTipBinding>inflateInternal(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, component);
  }

  public static OpenPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (OpenPermissionTipBinding) ViewDataBinding.bind(component, view, R.layout.activity_open_permission_tip);
  }
}
