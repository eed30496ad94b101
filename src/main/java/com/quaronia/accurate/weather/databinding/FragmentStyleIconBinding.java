/*
 * Binds the fragment_style_icon layout and exposes a single RecyclerView from it. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads. Those call ViewDataBinding to inflate or bind the layout and cast
 * the result to this abstract type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.ZWeather.R;

public abstract class FragmentStyleIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the RecyclerView it located; the field is final, so it refers to the
   * same view for the life of the binding.
   */
  protected FragmentStyleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the returned binding's root is not yet part of any
    // hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStyleIconBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_style_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the single-argument inflate, with a null parent and no attachment, except that the
    // component is given explicitly.
    return (FragmentStyleIconBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_style_icon, null, false, component);
  }

  public static FragmentStyleIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the library creates for the existing view.
    return (FragmentStyleIconBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_style_icon);
  }
}
