/*
 * Holds an app bar, a toolbar and a FrameLayout container under a LinearLayout root, binding no
 * data to them. The constructor maps the tree into four slots, hands the three child views to the
 * superclass and calls invalidateAll, whose scheduled executeBindings only resets the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class ToolbarContainerBinding extends ActivityBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the constructor passes slots 1, 3 and 2 in that order to match the
        // superclass parameters, not this numbering.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.container, 3);
    }
     
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by the constructor; any nonzero value means a rebind is
     * pending.
     */
    private long dirtyFlags = -1L;

    public ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the marker used while mapping, and setRootTag then ties
        // this binding to the root view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
