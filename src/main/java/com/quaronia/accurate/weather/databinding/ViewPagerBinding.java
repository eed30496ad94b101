/*
 * Binds a home layout whose root is a FitsSystemWindowDrawerLayout holding a view pager, its page
 * indicator and a drawer container, and binds no data. The root itself is slot 0 and becomes
 * drawerLayout in the parent, so no separate root field is kept. executeBindings only clears the
 * dirty state that the constructor's invalidateAll set.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.common.FitsSystemWindowDrawerLayout;
import com.quaronia.accurate.weather.ui.common.FitsSystemWindowViewPager;
import com.quaronia.accurate.weather.widget.ViewPagerIndicator;
import com.weather.ZWeather.R;

public class ViewPagerBinding extends HomeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These ids map to slots 1 to 3; slot 0 is the root, so mapBindings gets a size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.view_pager_indicator, 2);
    sViewsWithIds.put(R.id.container_drawer, 3);
  }

  // 0x1: full rebind pending
  private long mDirtyFlags = -1;

  public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the container first and the root drawer second, following its
    // constructor's parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (FitsSystemWindowDrawerLayout) bindings[0]
        , (FitsSystemWindowViewPager) bindings[1]
        , (ViewPagerIndicator) bindings[2]
        );
    this.drawerLayout.setTag(null);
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
    // Any variable id is reported as set and its value is discarded.
    boolean variableSet = true;
    return variableSet;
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
}
