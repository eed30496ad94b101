/*
 * Holds typed references to the views of fragment_radar_maps plus one bindable
 * RadarMapFragment.RadarButtonListener property. It also offers static entry points that inflate
 * that layout or bind an existing view to it. The public bind, inflate and inflateWithRoot methods
 * pass DataBindingUtil's default component to the deprecated component variants. Those variants
 * call ViewDataBinding with the layout id and cast the result to this type. The constructor stores
 * each view in a final field, and because setRadarLayer is abstract, the concrete binding decides
 * what setting the listener does.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.common.TextSeekBar;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class RadarMapsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayerNav;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnHybrid;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnLayerClose;

  /**
   * The six btnLayer containers share their suffixes (Cloud, Dew, Radar, Temp, Uv, Wind) with the
   * six ic icons and six of the ivSelect views. This class only stores them, and any pairing of a
   * button with its icon is made by the code that reads these fields.
   */
  @NonNull
  public final RelativeLayout btnLayerCloud;

  @NonNull
  public final RelativeLayout btnLayerDew;

  @NonNull
  public final RelativeLayout btnLayerRadar;

  @NonNull
  public final RelativeLayout btnLayerTemp;

  @NonNull
  public final RelativeLayout btnLayerUv;

  @NonNull
  public final RelativeLayout btnLayerWind;

  /**
   * btnLayers is a LinearLayout, while the six btnLayer entries above are RelativeLayouts. A field
   * of this type is therefore not interchangeable with them without a cast.
   */
  @NonNull
  public final LinearLayout btnLayers;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final LinearLayout btnSystem;

  @NonNull
  public final ImageView icCloud;

  @NonNull
  public final ImageView icDew;

  @NonNull
  public final ImageView icRadar;

  @NonNull
  public final ImageView icTemp;

  @NonNull
  public final ImageView icUv;

  @NonNull
  public final ImageView icWind;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSatellite;

  @NonNull
  public final ImageView ivSelectCloud;

  /**
   * The ten ivSelect views cover the six layer suffixes plus Dark, Hybrid, Light and System. Those
   * last four are the same suffixes as btnDark, btnHybrid, btnLight and btnSystem.
   */
  @NonNull
  public final ImageView ivSelectDark;

  @NonNull
  public final ImageView ivSelectDew;

  @NonNull
  public final ImageView ivSelectHybrid;

  @NonNull
  public final ImageView ivSelectLight;

  @NonNull
  public final ImageView ivSelectRadar;

  @NonNull
  public final ImageView ivSelectSystem;

  @NonNull
  public final ImageView ivSelectTemp;

  @NonNull
  public final ImageView ivSelectUv;

  @NonNull
  public final ImageView ivSelectWind;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final RelativeLayout lyBottomSheet;

  /**
   * The seven lyColor containers use the suffixes Cloud, Dew, Rain, Snow, Temp, Uv and Wind, and
   * the seven lyTv containers below use the same set. Rain and Snow have no btnLayer, ic or
   * ivSelect field of their own.
   */
  @NonNull
  public final LinearLayout lyColorCloud;

  @NonNull
  public final LinearLayout lyColorDew;

  @NonNull
  public final LinearLayout lyColorRain;

  @NonNull
  public final LinearLayout lyColorSnow;

  @NonNull
  public final LinearLayout lyColorTemp;

  @NonNull
  public final LinearLayout lyColorUv;

  @NonNull
  public final LinearLayout lyColorWind;

  @NonNull
  public final LinearLayout lyInfoTip;

  @NonNull
  public final RelativeLayout lySeekbarContainer;

  @NonNull
  public final LinearLayout lyTvCloud;

  @NonNull
  public final LinearLayout lyTvDew;

  @NonNull
  public final LinearLayout lyTvRain;

  @NonNull
  public final LinearLayout lyTvSnow;

  @NonNull
  public final LinearLayout lyTvTemp;

  @NonNull
  public final LinearLayout lyTvUv;

  @NonNull
  public final LinearLayout lyTvWind;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * textSeek is held like any other view, and nothing in this class sets its range, text or
   * listener.
   */
  @NonNull
  public final TextSeekBar textSeek;

  @NonNull
  public final CustomTextView tvMapLayer;

  @NonNull
  public final CustomTextView tvRadarLayer;

  /**
   * viewFoot and viewLine are typed as plain View, so callers get only View methods from them
   * without a cast.
   */
  @NonNull
  public final View viewFoot;

  @NonNull
  public final View viewLine;

  @Bindable
  protected RadarMapFragment.RadarButtonListener mRadarLayer;

  /**
   * The subclass passes every view it found in the layout in this parameter order, and each one is
   * assigned once to its final field. Many parameters share a type (ImageView, LinearLayout,
   * RelativeLayout), so a reordering among same-typed parameters would compile and silently swap
   * views.
   */
  protected RadarMapsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayerNav, LinearLayout btnDark, LinearLayout btnHybrid,
      ImageView btnInfo, ImageView btnLayerClose, RelativeLayout btnLayerCloud,
      RelativeLayout btnLayerDew, RelativeLayout btnLayerRadar, RelativeLayout btnLayerTemp,
      RelativeLayout btnLayerUv, RelativeLayout btnLayerWind, LinearLayout btnLayers,
      LinearLayout btnLight, FrameLayout btnPlay, LinearLayout btnSystem, ImageView icCloud,
      ImageView icDew, ImageView icRadar, ImageView icTemp, ImageView icUv, ImageView icWind,
      ImageView ivDark, ImageView ivLight, ImageView ivPlay, ImageView ivSatellite,
      ImageView ivSelectCloud, ImageView ivSelectDark, ImageView ivSelectDew,
      ImageView ivSelectHybrid, ImageView ivSelectLight, ImageView ivSelectRadar,
      ImageView ivSelectSystem, ImageView ivSelectTemp, ImageView ivSelectUv, ImageView ivSelectWind,
      ImageView ivSystem, RelativeLayout lyBottom, RelativeLayout lyBottomSheet,
      LinearLayout lyColorCloud, LinearLayout lyColorDew, LinearLayout lyColorRain,
      LinearLayout lyColorSnow, LinearLayout lyColorTemp, LinearLayout lyColorUv,
      LinearLayout lyColorWind, LinearLayout lyInfoTip, RelativeLayout lySeekbarContainer,
      LinearLayout lyTvCloud, LinearLayout lyTvDew, LinearLayout lyTvRain, LinearLayout lyTvSnow,
      LinearLayout lyTvTemp, LinearLayout lyTvUv, LinearLayout lyTvWind, FrameLayout mapContainer,
      TextSeekBar textSeek, CustomTextView tvMapLayer, CustomTextView tvRadarLayer, View viewFoot,
      View viewLine) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields. The view assignments below do not depend on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayerNav = bottomLayerNav;
    this.btnDark = btnDark;
    this.btnHybrid = btnHybrid;
    this.btnInfo = btnInfo;
    this.btnLayerClose = btnLayerClose;
    this.btnLayerCloud = btnLayerCloud;
    this.btnLayerDew = btnLayerDew;
    this.btnLayerRadar = btnLayerRadar;
    this.btnLayerTemp = btnLayerTemp;
    this.btnLayerUv = btnLayerUv;
    this.btnLayerWind = btnLayerWind;
    this.btnLayers = btnLayers;
    this.btnLight = btnLight;
    this.btnPlay = btnPlay;
    this.btnSystem = btnSystem;
    this.icCloud = icCloud;
    this.icDew = icDew;
    this.icRadar = icRadar;
    this.icTemp = icTemp;
    this.icUv = icUv;
    this.icWind = icWind;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivPlay = ivPlay;
    this.ivSatellite = ivSatellite;
    this.ivSelectCloud = ivSelectCloud;
    this.ivSelectDark = ivSelectDark;
    this.ivSelectDew = ivSelectDew;
    this.ivSelectHybrid = ivSelectHybrid;
    this.ivSelectLight = ivSelectLight;
    this.ivSelectRadar = ivSelectRadar;
    this.ivSelectSystem = ivSelectSystem;
    this.ivSelectTemp = ivSelectTemp;
    this.ivSelectUv = ivSelectUv;
    this.ivSelectWind = ivSelectWind;
    this.ivSystem = ivSystem;
    this.lyBottom = lyBottom;
    this.lyBottomSheet = lyBottomSheet;
    this.lyColorCloud = lyColorCloud;
    this.lyColorDew = lyColorDew;
    this.lyColorRain = lyColorRain;
    this.lyColorSnow = lyColorSnow;
    this.lyColorTemp = lyColorTemp;
    this.lyColorUv = lyColorUv;
    this.lyColorWind = lyColorWind;
    this.lyInfoTip = lyInfoTip;
    this.lySeekbarContainer = lySeekbarContainer;
    this.lyTvCloud = lyTvCloud;
    this.lyTvDew = lyTvDew;
    this.lyTvRain = lyTvRain;
    this.lyTvSnow = lyTvSnow;
    this.lyTvTemp = lyTvTemp;
    this.lyTvUv = lyTvUv;
    this.lyTvWind = lyTvWind;
    this.mapContainer = mapContainer;
    this.textSeek = textSeek;
    this.tvMapLayer = tvMapLayer;
    this.tvRadarLayer = tvRadarLayer;
    this.viewFoot = viewFoot;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract, so storing the listener in mRadarLayer and any rebind it triggers are decided
   * by the concrete binding.
   */
  public abstract void setRadarLayer(@Nullable RadarMapFragment.RadarButtonListener radarLayer);

  @Nullable
  public RadarMapFragment.RadarButtonListener getRadarLayer() {
    // Returns whatever the last setRadarLayer stored, or null if none has been set.
    return mRadarLayer;
  }

  public static RadarMapsFragmentBinding bind(@NonNull View view) {
    // Binds with the default component, for a view already inflated from fragment_radar_maps.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarMapsFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // the ViewDataBinding it returns to this abstract type.
    return (RadarMapsFragmentBinding)bind(component, view, R.layout.fragment_radar_maps);
  }

  @NonNull
  public static RadarMapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the inflated tree is left without a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarMapsFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only public non-deprecated entry that accepts a parent, so it is the one to use when the
    // layout must be measured against or added to a container.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadarMapsFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged, so the tree is added to root only when
    // attachToRoot is true.
    return (RadarMapsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_maps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RadarMapsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return (RadarMapsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radar_maps, null, false, component);
  }
}
