/*
 * Holds typed references to the views of the holder_hurricane layout, so callers can reach each
 * view directly instead of looking it up by id. Every static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.holder_hurricane. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The class declares
 * no bindable variables, so the final view fields are its only state and are fixed once it is
 * constructed.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderHurricaneBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView iconCompass;

  @NonNull
  public final ImageView iconDistance;

  @NonNull
  public final ImageView iconTyphoon;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final CustomTextView tvDirection;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDistanceLabel;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTyphoonName;

  /**
   * The caller must pass views already found inside the inflated root, since they are stored as
   * final fields and never looked up again; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected HolderHurricaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, ImageView iconCompass, ImageView iconDistance, ImageView iconTyphoon,
      LinearLayout lyTitle, CustomTextView tvDirection, CustomTextView tvDistance,
      CustomTextView tvDistanceLabel, CustomTextView tvStatus, CustomTextView tvStatusLabel,
      CustomTextView tvTitle, CustomTextView tvTyphoonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.iconCompass = iconCompass;
    this.iconDistance = iconDistance;
    this.iconTyphoon = iconTyphoon;
    this.lyTitle = lyTitle;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
    this.tvTyphoonName = tvTyphoonName;
  }

  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resource maps to this binding type. root and attachToRoot
    // follow LayoutInflater rules: a non-null root with attachToRoot false supplies layout params
    // without adding the view to it.
    return (HolderHurricaneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_hurricane, root, attachToRoot, component);
  }

  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HolderHurricaneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_hurricane, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of a holder_hurricane layout for the cast in the two-argument overload to succeed.
   */
  public static HolderHurricaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderHurricaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderHurricaneBinding)ViewDataBinding.bind(component, view, R.layout.holder_hurricane);
  }
}
