/*
 * Declares the typed views and the single bindable theme for the item_notification_theme layout,
 * and leaves setTheme to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. Overloads called without a component fill in
 * DataBindingUtil.getDefaultComponent(). getTheme returns whatever the subclass setter last stored
 * in mTheme, or null before any set.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public abstract class NotificationThemeBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected NotificationThemeModel mTheme;

  @androidx.annotation.NonNull
  public final ImageView iconFirst;

  @androidx.annotation.NonNull
  public final RatioImageView previewFirst;

  @androidx.annotation.NonNull
  public final RatioImageView previewSecond;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  protected NotificationThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, RatioImageView previewFirst, RatioImageView previewSecond,
      FrameLayout container) {
    // Stores the icon, the two preview images and the container exactly as the subclass resolved
    // them from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.previewFirst = previewFirst;
    this.previewSecond = previewSecond;
    this.container = container;
  }

  /**
   * Implemented by a subclass, which is the only code here that can change mTheme.
   */
  public abstract void setTheme(@androidx.annotation.Nullable NotificationThemeModel theme);

  @androidx.annotation.Nullable
  public NotificationThemeModel getTheme() {
    return mTheme;
  }

  /**
   * The view is added to root only when attachToRoot is true. Root may be null, and then nothing
   * is attached.
   */
  @androidx.annotation.NonNull
  public static NotificationThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NotificationThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NotificationThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding created for item_notification_theme is a subclass of this
    // type.
    return (NotificationThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NotificationThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (NotificationThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_theme, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_notification_theme instead of inflating a new one.
   */
  public static NotificationThemeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationThemeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (NotificationThemeBinding)ViewDataBinding.bind(component, view, R.layout.item_notification_theme);
  }
}
