/*
 * Holds typed references to the views of the fragment_city_search layout and offers static ways to
 * inflate it or to bind to an existing view. Every overload that takes no component uses
 * DataBindingUtil's default component and ends in a deprecated overload that passes the fixed
 * layout id to ViewDataBinding. The class is abstract, so a subclass supplies the twelve views
 * through the protected constructor, and callers then reach them through public final fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class CitySearchBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnMap;

  @NonNull
  public final FloatingSearchView floatingSearchView;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final LinearLayout lyAllowPermission;

  @NonNull
  public final CardView lyNeighbor;

  @NonNull
  public final RelativeLayout lyNeighborTitle;

  @NonNull
  public final FrameLayout lySearchCity;

  /**
   * This list and topCityRecyclerView share a type, so only the field name tells the two lists
   * apart.
   */
  @NonNull
  public final RecyclerView neighborCityRecyclerView;

  @NonNull
  public final RecyclerView topCityRecyclerView;

  @NonNull
  public final CustomTextView tvAllowPermission;

  @NonNull
  public final CustomTextView tvHotTitle;

  @NonNull
  public final CustomTextView tvNeighborTitle;

  /**
   * Parameters come in the same order as the fields. Two RecyclerViews and three CustomTextViews
   * share a type, and two FrameLayouts do as well, so swapping neighbouring arguments of the same
   * type still compiles but stores the wrong view in a field.
   */
  protected CitySearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnMap, FloatingSearchView floatingSearchView, ImageView imgLocationIcon,
      LinearLayout lyAllowPermission, CardView lyNeighbor, RelativeLayout lyNeighborTitle,
      FrameLayout lySearchCity, RecyclerView neighborCityRecyclerView,
      RecyclerView topCityRecyclerView, CustomTextView tvAllowPermission,
      CustomTextView tvHotTitle, CustomTextView tvNeighborTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
    this.floatingSearchView = floatingSearchView;
    this.imgLocationIcon = imgLocationIcon;
    this.lyAllowPermission = lyAllowPermission;
    this.lyNeighbor = lyNeighbor;
    this.lyNeighborTitle = lyNeighborTitle;
    this.lySearchCity = lySearchCity;
    this.neighborCityRecyclerView = neighborCityRecyclerView;
    this.topCityRecyclerView = topCityRecyclerView;
    this.tvAllowPermission = tvAllowPermission;
    this.tvHotTitle = tvHotTitle;
    this.tvNeighborTitle = tvNeighborTitle;
  }

  @NonNull
  public static CitySearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CitySearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CitySearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root. When it is false,
    // a non-null root is used only to build the layout params of the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CitySearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, null, false, component);
  }

  public static CitySearchBinding2 bind(@NonNull View view) {
    // Looks up the binding for a view that already holds fragment_city_search; the cast in the
    // next overload depends on the view being that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CitySearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (CitySearchBinding2)bind(component, view, R.layout.fragment_city_search);
  }
}
