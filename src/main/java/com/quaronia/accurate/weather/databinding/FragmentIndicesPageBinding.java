/*
 * Concrete binding for a layout whose only tracked view is its root FrameLayout. It has no
 * variables and no observed fields. A bit mask in mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentIndicesPageBinding extends IndicesPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the inflated layout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 1, and executeBindings
     * sets it to 0, so any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;


    public FragmentIndicesPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot because only the root is collected; both the include and id
        // tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentIndicesPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mapBindings always puts the root view in slot 0.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root so later lookups on that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock because executeBindings may reset it on another call
            // path.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so a binding pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, because this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the localFieldCount of 0 given to the base, so no
        // change triggers a rebind.
        return false;
    }
}
