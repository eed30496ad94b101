/*
 * Binds a LinearLayout root holding a title CustomTextView and a RecyclerView, both found by view
 * id and passed to the AirAndPollenBinding superclass with the RecyclerView first. The binding has
 * no variables or observable fields. Its rebind cycle therefore only moves mDirtyFlags from the
 * all-ones starting value to 0x1 in invalidateAll and then to zero in executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;

public class HolderAirAndPollenBindingImpl extends AirAndPollenBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 1 and 2, and the root takes slot 0, which is why mapBindings is asked
    // for 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weather.ZWeather.R.id.tv_title, 1);
    sViewsWithIds.put(com.weather.ZWeather.R.id.recycler_view, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public HolderAirAndPollenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HolderAirAndPollenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slots above: swapping the two ids in sViewsWithIds would make them
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Reports success for any id while storing nothing.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
