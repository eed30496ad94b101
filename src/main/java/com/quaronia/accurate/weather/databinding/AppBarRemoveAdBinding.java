/*
 * Binding for a layout whose root is a LinearLayout, holding views with the ids app_bar_layout,
 * toolbar, btn_remove_ad and container. It fills the view slots of SettingActivityBinding and
 * declares no bound variables. The constructor maps the views into an array, hands them to the
 * parent, tags the root and invalidates. The dirty flag it keeps is cleared only by
 * executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public class AppBarRemoveAdBinding extends SettingActivityBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btn_remove_ad, 3);
    sViewsWithIds.put(R.id.container, 4);
  }
  // views
  @NonNull
  private final LinearLayout lyRoot;
  /**
   * Starts non-zero so hasPendingBindings reports work before the first executeBindings.
   * invalidateAll sets it to 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;
  public AppBarRemoveAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarRemoveAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (Toolbar) bindings[2]
        );
    this.lyRoot = (LinearLayout) bindings[0];
    this.lyRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the first pass runs even though no
    // variable has ever been set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
