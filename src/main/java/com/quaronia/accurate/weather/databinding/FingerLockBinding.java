/*
 * Wraps a root frame layout that holds a switch and a finger image, mapping the two child views by
 * id into a three-slot array whose slot 0 is the root. The binding declares no variables or
 * observed fields, so a binding pass only clears the dirty state.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class FingerLockBinding extends OpenPermissionTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Keys are view ids and values are slots in the array passed to the private constructor:
        // switch_compat goes to slot 1 and img_finger to slot 2.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.switch_compat, 1);
        viewIds.put(R.id.img_finger, 2);
    }

    public FingerLockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed. The lock matches the one used when flags
        // are set and cleared.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private FingerLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order, so slot 2 is
        // passed before the root in slot 0 and slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, replacing the initial -1 flag
        // value with 1.
        invalidateAll();
    }

}
