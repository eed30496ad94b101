/*
 * Concrete binding for the exit dialog layout: the static id table lets mapBindings locate the
 * title, cancel button, exit button and native ad view, and the private constructor hands them to
 * the base class. Nothing is bound to variables or observables, so the dirty-flag cycle only
 * records that a rebind is pending and executeBindings clears it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class ExitDialogBinding extends DialogExitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so hasPendingBindings reports true before the first executeBindings; 0 means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  // Maps view ids to their index in the bindings array.
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_exit, 3);
    sViewsWithIds.put(R.id.native_view, 4);
  }

  public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: slot 0 holds the root view and slots 1 to 4 hold the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is discarded and true is returned for every id.
    return true;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base-class order is cancel (slot 2), exit (slot 3), native view (slot 4), then title
    // (slot 1), so these indices must stay in step with the table above.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (com.vellaria.ad.view.NativeView) bindings[4]
        , (CustomTextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so the first executeBindings still runs.
    invalidateAll();
  }

}
