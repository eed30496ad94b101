/*
 * Abstract binding for the dialog_switch_city layout, holding the title and the RecyclerView as
 * final fields and a DismissListener as its one bindable variable. SwitchCityBindingImpl
 * implements setCallback, which stores the listener and schedules a rebind. getCallback returns
 * whatever was last stored, or null. The static inflate and bind overloads load or wrap the layout
 * through ViewDataBinding with the layout id, using DataBindingUtil's default component unless one
 * is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.setting.SwitchCityDialog.DismissListener;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class SwitchCityDialogBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can assign it in setCallback and read it again when the
   * title is clicked.
   */
  @Bindable
  protected DismissListener callback;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views that the subclass has already located from its mapped slots.
   */
  protected SwitchCityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView title, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SwitchCityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCallback(@Nullable DismissListener callback);

  @Nullable
  public DismissListener getCallback() {
    // Returns null until setCallback has stored a listener.
    return callback;
  }

  @Deprecated
  @NonNull
  public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwitchCityDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_city, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root view's layout parameters against.
    return (SwitchCityDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_city, null, false, component);
  }

  @Deprecated
  public static SwitchCityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_switch_city; the shorter bind(view) forwards here
    // with the default component.
    return (SwitchCityDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_switch_city);
  }
}
