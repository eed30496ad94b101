/*
 * Exposes the four views of the dialog_location_tips layout as final typed fields: three
 * CustomTextView references and one LinearLayout. Instances are created only by the static inflate
 * and bind factories. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so every path
 * resolves the same layout id.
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

public abstract class DialogLocationTipsBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView locationDescription;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final CustomTextView txtPrivacy;

  /**
   * Each view reference is set once, by position, in the order btnOk, locationDescription,
   * lyContent, txtPrivacy. Three of those slots share the CustomTextView type, so a caller that
   * swaps two of them still compiles but wires the wrong view to the field.
   */
  protected DialogLocationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnOk, CustomTextView locationDescription, LinearLayout lyContent,
      CustomTextView txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.locationDescription = locationDescription;
    this.lyContent = lyContent;
    this.txtPrivacy = txtPrivacy;
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The result is not attached to anything, and layout params from a
    // parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, null, false, component);
  }

  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, root, attachToRoot, component);
  }

  public static DialogLocationTipsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_location_tips.
    return (DialogLocationTipsBinding)bind(component, view, R.layout.dialog_location_tips);
  }
}
