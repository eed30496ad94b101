/*
 * Builds the binding for a layout rooted in a ConstraintLayout: views are collected by id into an
 * array and four of them are passed up to the superclass. With no variables, the dirty flag only
 * tracks the first rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class LocationPrivacyBinding extends LocationTipsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array mapBindings returns; the static block fills it before any
   * instance can exist.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public LocationPrivacyBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 to 4 come from sViewsWithIds, and no included layouts are
    // declared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LocationPrivacyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matters: slots 3, 2, 1 and 4 go to the superclass constructor in that sequence, so
    // btn_ok is the first view argument and txt_privacy the last.
    super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[2], (LinearLayout) bindings[1], (CustomTextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks bindings as pending; executeBindings resets it to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.location_description, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.txt_privacy, 4);
    }
}
