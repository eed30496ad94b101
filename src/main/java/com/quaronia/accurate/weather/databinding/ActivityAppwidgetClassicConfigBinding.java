/*
 * Binding base for the activity_appwidget_classic_config layout. It keeps final references to nine
 * views of that layout and offers static factories that either inflate the layout or bind a view
 * that is already inflated. Each short factory passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass those calls return fills the fields through the
 * protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class ActivityAppwidgetClassicConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView saveText;

  /**
   * The fields are final and set only here, so a binding keeps the same view objects for its whole
   * life. _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of
   * observable fields it tracks.
   */
  protected ActivityAppwidgetClassicConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView previewImage, ImageView backgroundImage,
      ConstraintLayout contentLayout, Guideline guideline, ImageView iconImage,
      AppCompatSeekBar seekBar, Toolbar toolbar, CustomTextView titleText,
      CustomTextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.saveText = saveText;
  }

  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppwidgetClassicConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in the two calls below, and all three must agree for inflate and
    // bind to match.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_classic_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppwidgetClassicConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree that has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appwidget_classic_config, null, false, component);
  }

  @Deprecated
  public static ActivityAppwidgetClassicConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because the runtime picks the
    // subclass by the layout id.
    return (ActivityAppwidgetClassicConfigBinding) ViewDataBinding.bind(component, view, R.layout.activity_appwidget_classic_config);
  }
}
