/*
 * Holds typed references to the views of the holder_ad_main_wall layout and offers static ways to
 * inflate that layout or to attach to an already inflated view. The class is abstract, so a
 * concrete subclass supplies the five views through the protected constructor. The inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component and pass to
 * the deprecated overload, which calls ViewDataBinding with the fixed layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.weather.ZWeather.R;

public abstract class AdMainWallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout lyHolder;

  @NonNull
  public final FrameLayout lyRoot1;

  @NonNull
  public final LinearLayout lyRoot2;

  @NonNull
  public final NativeView nativeView;

  /**
   * _localFieldCount, the component and the root go straight to ViewDataBinding, and each view is
   * stored in a public final field so callers reach it without findViewById.
   */
  protected AdMainWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RelativeLayout lyHolder, FrameLayout lyRoot1, LinearLayout lyRoot2,
      NativeView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.lyHolder = lyHolder;
    this.lyRoot1 = lyRoot1;
    this.lyRoot2 = lyRoot2;
    this.nativeView = nativeView;
  }

  @NonNull
  public static AdMainWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the root's layout_ attributes are not applied against any parent until the caller
    // adds the view to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the inflated
    // tree is added to root, and when root is null there is nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdMainWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall, null, false, component);
  }

  public static AdMainWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdMainWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a holder_ad_main_wall layout, because
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (AdMainWallBinding)bind(component, view, R.layout.holder_ad_main_wall);
  }
}
