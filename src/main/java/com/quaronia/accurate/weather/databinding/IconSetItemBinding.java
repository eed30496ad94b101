/*
 * Binds item_icon_set, exposing a check mark, six animated weather images and the item layout as
 * fields, plus one bindable IconSetModel variable. The abstract setIconSetModel is the write path
 * for that variable, and getIconSetModel reads the protected field back, so the concrete binding
 * decides how a model reaches the views. The static factories inflate the layout or wrap an
 * existing view, and each short form adds DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.weather.ZWeather.R;

public abstract class IconSetItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AnimatedImageView imgClear;

  @NonNull
  public final AnimatedImageView imgClearCloudy;

  @NonNull
  public final AnimatedImageView imgClearNight;

  @NonNull
  public final AnimatedImageView imgCloudy;

  @NonNull
  public final AnimatedImageView imgRain;

  @NonNull
  public final AnimatedImageView imgStorm;

  @NonNull
  public final LinearLayout lyItem;

  @Bindable
  protected IconSetModel mIconSetModel;

  protected IconSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, AnimatedImageView imgClear, AnimatedImageView imgClearCloudy,
      AnimatedImageView imgClearNight, AnimatedImageView imgCloudy, AnimatedImageView imgRain,
      AnimatedImageView imgStorm, LinearLayout lyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgClear = imgClear;
    this.imgClearCloudy = imgClearCloudy;
    this.imgClearNight = imgClearNight;
    this.imgCloudy = imgCloudy;
    this.imgRain = imgRain;
    this.imgStorm = imgStorm;
    this.lyItem = lyItem;
  }

  /**
   * The annotation allows null. getIconSetModel then returns whatever the implementation left in
   * mIconSetModel.
   */
  public abstract void setIconSetModel(@Nullable IconSetModel iconSetModel);

  @Nullable
  public IconSetModel getIconSetModel() {
    return mIconSetModel;
  }

  @NonNull
  public static IconSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are dropped. Inside a list,
    // inflateWithRoot with the list as parent and attachToRoot false keeps the item's declared
    // size.
    return ViewDataBinding.<IconSetItemBinding>inflateInternal(inflater, R.layout.item_icon_set, null, false, component);
  }

  @NonNull
  public static IconSetItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconSetItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconSetItemBinding>inflateInternal(inflater, R.layout.item_icon_set, root, attachToRoot, component);
  }

  public static IconSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconSetItemBinding) ViewDataBinding.bind(component, view, R.layout.item_icon_set);
  }
}
