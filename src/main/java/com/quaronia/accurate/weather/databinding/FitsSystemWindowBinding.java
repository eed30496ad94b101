/*
 * Binds a layout whose root is a RelativeLayout holding one FitsSystemWindowFrameLayout with id
 * container, and binds no data. The constructor maps the views, hands the frame to the parent
 * binding, then marks a full rebind. executeBindings only clears that mark, so hasPendingBindings
 * turns false after the first pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.common.FitsSystemWindowFrameLayout;
import com.weather.ZWeather.R;

public class FitsSystemWindowBinding extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The value 1 is the frame's slot in the bindings array, and slot 0 holds the root, which is
    // why mapBindings gets a size of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // 0x1: full rebind pending
  private long mDirtyFlags = -1;

  public FitsSystemWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FitsSystemWindowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FitsSystemWindowFrameLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so a rebind does nothing but reset the dirty state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
