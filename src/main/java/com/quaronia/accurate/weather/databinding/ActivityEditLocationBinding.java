/*
 * Exposes four views of the edit-location screen as final fields and supplies static factories
 * that either attach to an already inflated view or inflate the layout. Every factory funnels into
 * the data-binding base class's bind or inflateInternal with the same layout resource and casts
 * the result to this type. The variants without a component argument pass the library's default
 * component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class ActivityEditLocationBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in the order app bar, edit button, container, toolbar. The button parameter
   * btnEdit is stored as editButton, and the root and local-field count go to the base class.
   */
  protected ActivityEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView btnEdit, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editButton = btnEdit;
    this.container = container;
    this.toolbar = toolbar;
  }

  public static ActivityEditLocationBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLocationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating one, so the view is expected to be the root
    // of the activity_edit_location layout.
    return (ActivityEditLocationBinding)bind(component, view, R.layout.activity_edit_location);
  }

  @NonNull
  public static ActivityEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditLocationBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityEditLocationBinding)inflateInternal(inflater,R.layout.activity_edit_location,root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy, so the caller must attach
    // the returned root view itself.
    return (ActivityEditLocationBinding)inflateInternal(inflater,R.layout.activity_edit_location,null,false,
        component);
  }
}
