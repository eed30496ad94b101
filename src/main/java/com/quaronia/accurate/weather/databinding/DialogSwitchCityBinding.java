/*
 * Exposes the views of the dialog_switch_city layout, a cancel button and a RecyclerView, plus a
 * bindable DismissListener that a subclass stores. Each static inflate overload without a
 * component argument fills in DataBindingUtil's default component and calls the next overload. All
 * inflate paths end in inflateInternal with this layout id. bind wraps a view that is already
 * inflated in the same way.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.setting.SwitchCityDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DialogSwitchCityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SwitchCityDialog.DismissListener mCityItem;

  protected DialogSwitchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so storing the listener and pushing it to the views is decided by the concrete
   * binding.
   */
  public abstract void setCityItem(@Nullable SwitchCityDialog.DismissListener cityItem);

  @Nullable
  public SwitchCityDialog.DismissListener getCityItem() {
    return mCityItem;
  }

  @NonNull
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view that is neither attached nor sized by a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_city, null, false, component);
  }

  public static DialogSwitchCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_switch_city, so that the
    // returned binding is a subclass of this type.
    return (DialogSwitchCityBinding)ViewDataBinding.bind(component, view, R.layout.dialog_switch_city);
  }
}
