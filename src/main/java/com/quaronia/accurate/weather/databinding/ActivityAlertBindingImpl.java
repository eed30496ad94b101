/*
 * Concrete binding for the alert layout. On construction it walks the inflated view tree once,
 * collects the three id-tagged views into an array and hands them to the parent's final fields.
 * The layout has no variables or observed fields, so the cycle of invalidate, rebind request and
 * executeBindings only sets and clears a single dirty flag.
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

public class ActivityAlertBindingImpl extends ActivityAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so every bit reads dirty until the first executeBindings clears it; read and
   * written only under this object's lock.
   */
  private long dirtyFlags = -1L;

  static {
    // Array slots: 0 is the root, then 1 app bar, 2 toolbar and 3 content frame, which is why
    // mapBindings below is given a size of 4.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public ActivityAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameters, not slot order: slot 1 goes to appBar, slot
    // 3 to contentFrame and slot 2 to toolbar. A localFieldCount of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root, then records this binding on the root view so the binding
    // can later be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
  }
}
