/*
 * Concrete binding for fragment_daily_forecast that locates its views once, at construction, and
 * has no bound variables or expressions. The public constructor lets ViewDataBinding.mapBindings
 * walk the root and fill a five-slot array: the root at index 0, then one slot per id in
 * sViewsWithIds. The private constructor hands those slots to the parent by type. The dirty-flag
 * methods only track whether a rebind is pending, and executeBindings writes no view properties;
 * it just clears the flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.ZWeather.R;

public class FragmentDailyForecastBindingImpl extends FragmentDailyForecastBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.btn_subscription goes
    // to slot 2, which the private constructor passes as subscriptionButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.btn_subscription, 2);
    sViewsWithIds.put(R.id.tv_upgrade, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * A nonzero value means a rebind is pending; the methods below read and write it only while
   * holding this object's lock.
   */
  private long mDirtyFlags;

  public FragmentDailyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentDailyForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (AVLoadingIndicatorView) bindings[4], (RecyclerView) bindings[1], (CustomTextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root; setRootTag then associates this
    // binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
}
