/*
 * Concrete binding for the radar upgrade dialog layout. It finds four id-tagged views below a
 * RelativeLayout root in one pass and passes them to the parent constructor. The layout has no
 * variables or observed fields, so rebinding only toggles a dirty flag and the binding does no
 * more than hold view references.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class DialogRadarUpgradeBindingImpl extends DialogRadarUpgradeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // Slot numbers: 1 hour forecast text, 2 daily forecast text, 3 cancel button and 4 ok button.
    // Slot 0 is the root, hence the array size of 5 below.
    sViewsWithIds.put(R.id.tv_hour_forecast, 1);
    sViewsWithIds.put(R.id.tv_daily_forecast, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }

  public DialogRadarUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRadarUpgradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives slots 3, 4, 2 and 1 in that order, so reordering these casts or the slot
    // numbers above would put the wrong view in each field.
    super(bindingComponent, root, 0
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
        , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
    // Marks the binding dirty and asks the library to schedule executeBindings, which resets the
    // flag to 0; hasPendingBindings reports true in between.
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
    // no java code to execute
  }
}
