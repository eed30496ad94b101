/*
 * Gives typed access to the ad wall holder layout: a remove-ad text button, a frame container, a
 * linear container and a native ad view. Static factories inflate that layout or bind an existing
 * view. The constructor stores the four views under field names that differ from its parameter
 * names.
 */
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

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderAdWall3Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView removeAdButton;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final NativeView nativeAdView;

  /**
   * Parameters map by position: btnRemoveAd to removeAdButton, lyRoot1 to frameRoot, lyRoot2 to
   * linearRoot and nativeView to nativeAdView. The two roots have different types, so swapping
   * them fails to compile.
   */
  protected HolderAdWall3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnRemoveAd, FrameLayout lyRoot1, LinearLayout lyRoot2,
      NativeView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeAdButton = btnRemoveAd;
    this.frameRoot = lyRoot1;
    this.linearRoot = lyRoot2;
    this.nativeAdView = nativeView;
  }

  @NonNull
  public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parentless variant below, and both load the
    // holder_ad_wall3 resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall3, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall3, null, false, component);
  }

  public static HolderAdWall3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAdWall3Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view from this layout instead of inflating one; the cast
    // narrows the generic result.
    return (HolderAdWall3Binding)ViewDataBinding.bind(component, view, R.layout.holder_ad_wall3);
  }
}
