/*
 * Binds the ad-holder layout's views to the fields of AdMainWallBinding; it holds no data
 * variables. The public constructor asks mapBindings to walk the root view and fill a six-slot
 * array, placing each view listed in sViewsWithIds at its index. The private constructor then
 * casts each slot and passes it to the superclass. dirtyFlags starts at -1, so hasPendingBindings
 * reports true until executeBindings zeroes it, and invalidateAll raises it again and schedules a
 * rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.weather.ZWeather.R;

public class AdHolderBindingImpl extends AdMainWallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 5 are the slots the private constructor reads, and slot 0 holds the root view,
    // so the array has six slots (5 ids + root).
    sViewsWithIds.put(R.id.ly_root1, 1);
    sViewsWithIds.put(R.id.ly_root2, 2);
    sViewsWithIds.put(R.id.ly_holder, 3);
    sViewsWithIds.put(R.id.ad_container, 4);
    sViewsWithIds.put(R.id.native_view, 5);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;

  public AdHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (dirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  private AdHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields, which matches onFieldChange always returning
    // false. Each cast must match the view type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (NativeView) bindings[5]
        );
      this.rootLayout = (FrameLayout) bindings[0];
      // Clears the root's tag, then setRootTag links this binding to the root view. invalidateAll
      // comes last, so a bind is pending once construction finishes.
      this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
