/*
 * Binds the fragment_drawer_edit_location layout to two FrameLayouts, a RecyclerView and one
 * bindable DrawerEditListener variable. The inflate and bind overloads both hand off to the
 * ViewDataBinding base, which builds a concrete subclass and passes the views to the protected
 * constructor. The listener is read through getSettingItem and written through the abstract
 * setSettingItem, so the subclass decides how a new value reaches the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.setting.DrawerLocationFragment.DrawerEditListener;
import com.weather.ZWeather.R;

public abstract class FragmentDrawerEditLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnRemoveAd;

  @NonNull
  public final FrameLayout lyTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass stores a value in it. getSettingItem returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected DrawerEditListener settingItem;

  protected FragmentDrawerEditLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnRemoveAd, FrameLayout lyTopBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveAd = btnRemoveAd;
    this.lyTopBar = lyTopBar;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public DrawerEditListener getSettingItem() {
    return settingItem;
  }

  /**
   * Abstract: the concrete subclass has to write settingItem, or getSettingItem keeps returning
   * the previous value.
   */
  public abstract void setSettingItem(@Nullable DrawerEditListener settingItem);

  @NonNull
  public static FragmentDrawerEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer_edit_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view to its own
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer_edit_location, null, false, component);
  }

  public static FragmentDrawerEditLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerEditLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDrawerEditLocationBinding)bind(component, view, R.layout.fragment_drawer_edit_location);
  }
}
