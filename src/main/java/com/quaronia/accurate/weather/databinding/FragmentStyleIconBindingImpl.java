/*
 * Concrete binding for fragment_style_icon whose root view is itself the RecyclerView, so it needs
 * no id table. mapBindings fills a one-slot array with the root, and the private constructor
 * passes that slot to the parent as recyclerView. Because the layout binds no variables, the
 * dirty-flag methods only record whether a rebind is pending.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentStyleIconBindingImpl extends FragmentStyleIconBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no ids to look up, mapBindings fills only slot 0, with the root.
    sViewsWithIds = null;
  }

  private long mDirtyFlags;

  public FragmentStyleIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentStyleIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
    this.mDirtyFlags = -1L;
    // recyclerView is the root here, so this clears the root's layout tag before setRootTag
    // attaches the binding to it.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, replacing the -1 written just above.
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
