/*
 * Holds typed references to the apply button and preview image of the
 * dialog_notification_theme_apply layout, and offers static ways to inflate it or to bind to an
 * existing view. Each overload without a component uses DataBindingUtil's default component and
 * ends in a deprecated overload that passes the fixed layout id to ViewDataBinding. A subclass
 * supplies the two views through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public abstract class ThemeApplyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final RatioImageView imgPreview;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding unchanged, and the two views
   * are kept in public final fields.
   */
  protected ThemeApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, RatioImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.imgPreview = imgPreview;
  }

  @NonNull
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, null, false, component);
  }

  public static ThemeApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeApplyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of dialog_notification_theme_apply, because
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (ThemeApplyDialogBinding)bind(component, view, R.layout.dialog_notification_theme_apply);
  }
}
