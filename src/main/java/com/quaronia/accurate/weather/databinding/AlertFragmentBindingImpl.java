package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class AlertFragmentBindingImpl extends AlertFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // View id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout, so tv_location and recycler_view take 1 and 2, matching the casts
    // in the private constructor.
    sViewsWithIds.put(R.id.tv_location, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins as -1; the constructor's invalidateAll sets it to 1 before the binding is used, so
   * hasPendingBindings stays true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public AlertFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 3 covers the root slot plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AlertFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the list first, so bindings[2] is passed before bindings[1] even though
    // the ids were numbered the other way round.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Nothing is stored, and true comes back for any id and value.
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed field is registered: the superclass was given a local
    // field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
