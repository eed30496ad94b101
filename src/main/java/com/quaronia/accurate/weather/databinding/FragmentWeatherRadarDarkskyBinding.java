/*
 * Holds typed references to the views of the fragment_weather_radar_darysky layout, plus a
 * bindable DarkSkyRadarFragment.MenuListener. Every inflate overload and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The result is cast
 * to this type. The constructor stores the located views in final fields. The listener is exposed
 * through getRadarModel and set only through the abstract setRadarModel, which a concrete subclass
 * implements.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.radar.DarkSkyRadarFragment;
import com.weather.ZWeather.R;

public abstract class FragmentWeatherRadarDarkskyBinding extends ViewDataBinding {
  @Bindable
  protected DarkSkyRadarFragment.MenuListener radarModel;

  /**
   * The view fields are final and set once in the constructor, so each keeps pointing at the same
   * view object.
   */
  @NonNull
  public final FrameLayout fitSys;

  @NonNull
  public final RadioButton itemCloudCover;

  @NonNull
  public final RadioButton itemDewPoint;

  @NonNull
  public final RadioButton itemEmoji;

  @NonNull
  public final RadioButton itemOzone;

  @NonNull
  public final RadioButton itemPrecipitation;

  @NonNull
  public final RadioButton itemRadar;

  @NonNull
  public final RadioButton itemSeaLevelPressure;

  @NonNull
  public final RadioButton itemTemp;

  @NonNull
  public final RadioButton itemTempFeel;

  @NonNull
  public final RadioButton itemUvIndex;

  @NonNull
  public final RadioButton itemWindGust;

  @NonNull
  public final RadioButton itemWindSpeed;

  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * Declared as a RadioGroup alongside the RadioButton fields. Which buttons it contains is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final FrameLayout touchOverlay;

  @NonNull
  public final LinearLayout viewFail;

  /**
   * Arguments are matched to fields by order. Thirteen consecutive RadioButton parameters make a
   * misordered call compile silently with the wrong buttons.
   */
  protected FragmentWeatherRadarDarkskyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fitSys, RadioButton itemCloudCover, RadioButton itemDewPoint,
      RadioButton itemEmoji, RadioButton itemOzone, RadioButton itemPrecipitation,
      RadioButton itemRadar, RadioButton itemSeaLevelPressure, RadioButton itemTemp,
      RadioButton itemTempFeel, RadioButton itemUvIndex, RadioButton itemWindGust,
      RadioButton itemWindSpeed, ImageView leftMenu, ImageView loadingView, FrameLayout mapContainer,
      LinearLayout menuContainer, RadioGroup rgMenu, FrameLayout touchOverlay,
      LinearLayout viewFail) {
    // Must run before the field assignments, as Java requires. The base class keeps the component,
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.fitSys = fitSys;
    this.itemCloudCover = itemCloudCover;
    this.itemDewPoint = itemDewPoint;
    this.itemEmoji = itemEmoji;
    this.itemOzone = itemOzone;
    this.itemPrecipitation = itemPrecipitation;
    this.itemRadar = itemRadar;
    this.itemSeaLevelPressure = itemSeaLevelPressure;
    this.itemTemp = itemTemp;
    this.itemTempFeel = itemTempFeel;
    this.itemUvIndex = itemUvIndex;
    this.itemWindGust = itemWindGust;
    this.itemWindSpeed = itemWindSpeed;
    this.leftMenu = leftMenu;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
    this.menuContainer = menuContainer;
    this.rgMenu = rgMenu;
    this.touchOverlay = touchOverlay;
    this.viewFail = viewFail;
  }

  @NonNull
  public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and routes to the two-argument overload, so the view is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; the cast succeeds only while that id maps to this binding class.
    return (FragmentWeatherRadarDarkskyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherRadarDarkskyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller has to
    // place in a container.
    return (FragmentWeatherRadarDarkskyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, null, false, component);
  }

  public static FragmentWeatherRadarDarkskyBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherRadarDarkskyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the existing view is associated with this
    // binding type.
    return (FragmentWeatherRadarDarkskyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_weather_radar_darysky);
  }

  @Nullable
  public DarkSkyRadarFragment.MenuListener getRadarModel() {
    // May return null if setRadarModel has not run yet.
    return radarModel;
  }

  /**
   * This base class never writes radarModel itself; the subclass that implements this method
   * stores it.
   */
  public abstract void setRadarModel(@Nullable DarkSkyRadarFragment.MenuListener radarModel);
}
