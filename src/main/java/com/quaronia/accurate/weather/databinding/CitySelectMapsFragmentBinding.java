/*
 * Holds typed references to the views of the fragment_city_select_maps layout and offers static
 * entry points that either inflate that layout or bind an already inflated view to it. The bind,
 * inflate and inflateWithRoot methods pass DataBindingUtil's default component on to the
 * deprecated component variants. Those variants call ViewDataBinding with the layout id and cast
 * the returned binding to this type. The class is abstract, so callers get their instance from
 * these library calls rather than from a constructor.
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

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class CitySelectMapsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnStyle;

  @NonNull
  public final FrameLayout lyMap;

  @NonNull
  public final FrameLayout lyOpenAction;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CustomTextView tvTip;

  /**
   * The subclass finds each view in the inflated tree and hands it in here, and each one is stored
   * once in a final field. Two parameters share the ImageView type and three the FrameLayout type,
   * so swapping arguments of the same type still compiles but points the fields at the wrong
   * views.
   */
  protected CitySelectMapsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView btnStyle, FrameLayout lyMap,
      FrameLayout lyOpenAction, FrameLayout mapContainer, CustomTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStyle = btnStyle;
    this.lyMap = lyMap;
    this.lyOpenAction = lyOpenAction;
    this.mapContainer = mapContainer;
    this.tvTip = tvTip;
  }

  public static CitySelectMapsFragmentBinding bind(@NonNull View view) {
    // Uses the library's default component, so this is the normal way to attach a binding to a
    // view that is already inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CitySelectMapsFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // the ViewDataBinding it returns.
    return (CitySelectMapsFragmentBinding)bind(component, view, R.layout.fragment_city_select_maps);
  }

  @NonNull
  public static CitySelectMapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CitySelectMapsFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CitySelectMapsFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go to the library call unchanged, so the inflated tree is added to
    // root only when attachToRoot is true.
    return (CitySelectMapsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_select_maps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CitySelectMapsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is not attached to any parent, and the
    // caller must add getRoot() to a container itself.
    return (CitySelectMapsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_select_maps, null, false, component);
  }
}
