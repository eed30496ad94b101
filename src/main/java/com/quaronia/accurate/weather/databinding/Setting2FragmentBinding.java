package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.GeneralSettingFragment.GeneralSettingListener;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SelectGroupView;
import com.weather.ZWeather.R;

public abstract class Setting2FragmentBinding extends ViewDataBinding {
  /**
   * Views in each numbered group are told apart only by their position in the constructor's
   * parameter list, so the caller of that constructor decides which view each field holds.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final RelativeLayout rowLayout3;

  @NonNull
  public final RelativeLayout rowLayout4;

  @NonNull
  public final RelativeLayout rowLayout5;

  @NonNull
  public final RelativeLayout rowLayout6;

  /**
   * There are eight select groups against six rows and six images, so a number in one group does
   * not pair one-to-one with the same number in another.
   */
  @NonNull
  public final SelectGroupView selectGroup1;

  @NonNull
  public final SelectGroupView selectGroup2;

  @NonNull
  public final SelectGroupView selectGroup3;

  @NonNull
  public final SelectGroupView selectGroup4;

  @NonNull
  public final SelectGroupView selectGroup5;

  @NonNull
  public final SelectGroupView selectGroup6;

  @NonNull
  public final SelectGroupView selectGroup7;

  @NonNull
  public final SelectGroupView selectGroup8;

  /**
   * Exposed as SwitchCompat; this class neither reads nor writes their checked state.
   */
  @NonNull
  public final SwitchCompat toggle1;

  @NonNull
  public final SwitchCompat toggle2;

  @NonNull
  public final CustomTextView customText;

  @Bindable
  protected GeneralSettingListener viewModel;

  /**
   * The 23 view parameters arrive grouped by type in a fixed order; many share a type, so swapping
   * two arguments of the same kind compiles yet stores the wrong view in each field.
   */
  protected Setting2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, RelativeLayout rowLayout1,
      RelativeLayout rowLayout2, RelativeLayout rowLayout3, RelativeLayout rowLayout4,
      RelativeLayout rowLayout5, RelativeLayout rowLayout6, SelectGroupView selectGroup1,
      SelectGroupView selectGroup2, SelectGroupView selectGroup3, SelectGroupView selectGroup4,
      SelectGroupView selectGroup5, SelectGroupView selectGroup6, SelectGroupView selectGroup7,
      SelectGroupView selectGroup8, SwitchCompat toggle1, SwitchCompat toggle2,
      CustomTextView customText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.selectGroup1 = selectGroup1;
    this.selectGroup2 = selectGroup2;
    this.selectGroup3 = selectGroup3;
    this.selectGroup4 = selectGroup4;
    this.selectGroup5 = selectGroup5;
    this.selectGroup6 = selectGroup6;
    this.selectGroup7 = selectGroup7;
    this.selectGroup8 = selectGroup8;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.customText = customText;
  }

  /**
   * Implemented by a subclass, and the annotation allows a null listener.
   */
  public abstract void setViewModel(@Nullable GeneralSettingListener viewModel);

  @Nullable
  public GeneralSettingListener getViewModel() {
    // Returns the protected field as it stands, which is null until something assigns it.
    return viewModel;
  }

  @NonNull
  public static Setting2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Setting2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Setting2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting2, root, attachToRoot, component);
  }

  @NonNull
  public static Setting2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Setting2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting2, null, false, component);
  }

  @Deprecated
  public static Setting2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the fragment_setting2 layout id and casts the result to
    // this type.
    return (Setting2FragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting2);
  }
}
