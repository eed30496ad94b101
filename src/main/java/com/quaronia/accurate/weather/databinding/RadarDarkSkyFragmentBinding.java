/*
 * Gives typed access to the fragment_weather_radar_darysky layout: a root frame, twelve radio
 * buttons in a radio group, two images, and the frames and linear layouts around the map and menu.
 * It also holds a MenuListener in the @Bindable field mViewModel, which the abstract setViewModel
 * leaves to a subclass to set and getViewModel returns. Static inflate and bind overloads without
 * a component forward the default data binding component to deprecated variants that create or
 * attach the binding.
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

public abstract class RadarDarkSkyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout frameMenu;

  @NonNull
  public final LinearLayout linearEnd;

  /**
   * Protected so a subclass's setViewModel can store into it; nothing in this class assigns it.
   */
  @Bindable
  protected DarkSkyRadarFragment.MenuListener mViewModel;

  protected RadarDarkSkyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11,
      RadioButton radioButton12, ImageView imageLeft, ImageView imageRight, FrameLayout frameMap,
      LinearLayout linearBottom, RadioGroup radioGroup, FrameLayout frameMenu,
      LinearLayout linearEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.frameMap = frameMap;
    this.linearBottom = linearBottom;
    this.radioGroup = radioGroup;
    this.frameMenu = frameMenu;
    this.linearEnd = linearEnd;
  }

  public abstract void setViewModel(@Nullable DarkSkyRadarFragment.MenuListener viewModel);

  @Nullable
  public DarkSkyRadarFragment.MenuListener getViewModel() {
    // Returns the stored listener as is, so the result may be null.
    return mViewModel;
  }

  @NonNull
  public static RadarDarkSkyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarDarkSkyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RadarDarkSkyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadarDarkSkyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants name the same layout and pass component through untouched,
    // null included.
    return ViewDataBinding.<RadarDarkSkyFragmentBinding>inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RadarDarkSkyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<RadarDarkSkyFragmentBinding>inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, null, false, component);
  }

  @Deprecated
  public static RadarDarkSkyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (RadarDarkSkyFragmentBinding)bind(component, view, R.layout.fragment_weather_radar_darysky);
  }
}
