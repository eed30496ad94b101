/*
 * Concrete binding for activity_alert. It finds the layout's views once and hands them to
 * AlertActivityBinding, then keeps only a dirty flag. invalidateAll sets that flag and
 * requestRebind schedules a pass. executeBindings only clears the flag, and hasPendingBindings
 * reports whether it is still set.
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

public class AlertActivityBindingImpl extends AlertActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // View id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root layout, so the named views take 1 to 3; these indexes must match
    // the casts in the private constructor.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll call sets it to 1, so a new binding reports
   * pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AlertActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 4 covers the root slot plus the three mapped ids; any index added to sViewsWithIds
    // must stay below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AlertActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar sits in slot 2 but is the superclass's last parameter, so bindings[2] is passed
    // third; a cast to the wrong type fails with ClassCastException.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root layout, then setRootTag records this binding on root.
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
        // Nothing is stored, and true comes back for any id and value.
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
