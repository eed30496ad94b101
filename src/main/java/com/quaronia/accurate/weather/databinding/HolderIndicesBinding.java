/*
 * Holds typed references to the title row and to five text views named for common cold, driving
 * travel, flight delays, outdoor and running in the holder_indices layout. Static factories either
 * bind an existing view or inflate the layout. Each factory reaches ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.holder_indices and casts the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderIndicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomTextView commonColdText;

  @NonNull
  public final CustomTextView drivingTravelText;

  @NonNull
  public final CustomTextView flightDelaysText;

  @NonNull
  public final CustomTextView outdoorText;

  @NonNull
  public final CustomTextView runningText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameters arrive under the layout's short names, such as lyTitle and tvCommonCold, and are
   * stored under longer field names. Subclasses must pass them in this order, with the title
   * layout first and the title text last.
   */
  protected HolderIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyTitle, CustomTextView tvCommonCold, CustomTextView tvDrivingTravel,
      CustomTextView tvFlightDelays, CustomTextView tvOutdoor, CustomTextView tvRunning,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = lyTitle;
    this.commonColdText = tvCommonCold;
    this.drivingTravelText = tvDrivingTravel;
    this.flightDelaysText = tvFlightDelays;
    this.outdoorText = tvOutdoor;
    this.runningText = tvRunning;
    this.titleText = tvTitle;
  }

  public static HolderIndicesBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HolderIndicesBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of holder_indices.
    return (HolderIndicesBinding)ViewDataBinding.bind(component, view, R.layout.holder_indices);
  }

  @NonNull
  public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderIndicesBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but the view is not added
    // to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderIndicesBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderIndicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static HolderIndicesBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return inflateWithRootAndComponent(inflater, null, false, component);
  }
}
