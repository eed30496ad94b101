/*
 * Binds the views of the item_notification_theme layout together with one bindable
 * NotificationThemeModel variable. The factories follow the same pattern: overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. Callers supply the model through
 * setNotificationTheme, whose body is left abstract, and read it back through
 * getNotificationTheme.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public abstract class ItemNotificationThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconUsing;

  @NonNull
  public final RatioImageView img;

  @NonNull
  public final RatioImageView imgBg;

  @NonNull
  public final FrameLayout lyImg;

  /**
   * Only getNotificationTheme reads this field, and nothing in this class assigns it, so it stays
   * null until an implementation of setNotificationTheme stores a model here.
   */
  @Bindable
  protected NotificationThemeModel notificationTheme;

  protected ItemNotificationThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconUsing, RatioImageView img, RatioImageView imgBg, FrameLayout lyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconUsing = iconUsing;
    this.img = img;
    this.imgBg = imgBg;
    this.lyImg = lyImg;
  }

  @NonNull
  public static ItemNotificationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. Until the item is added to a parent, its root has no
    // layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNotificationThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, null, false, component);
  }

  public static ItemNotificationThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationThemeBinding)ViewDataBinding.bind(component, view, R.layout.item_notification_theme);
  }

  /**
   * Abstract, so the concrete binding decides how a new model updates the views; the annotation
   * allows null to be passed.
   */
  public abstract void setNotificationTheme(@Nullable NotificationThemeModel notificationTheme);

  @Nullable
  public NotificationThemeModel getNotificationTheme() {
    // Returns whatever model was last stored in the field, or null if none has been set.
    return notificationTheme;
  }
}
