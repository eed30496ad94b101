/*
 * Binds a layout whose root frame, in slot 0, holds a container frame in slot 1, and passes both
 * views to the parent. No variables feed the views, so the bit set by invalidateAll in the
 * constructor is simply cleared by executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

public class ContainerBinding2 extends ActivityDailyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container is the only id looked up. The root at slot 0 is found by its layout tag, which
        // is why the array size below is 2.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ContainerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[1] is the container and bindings[0] is the root; the order of these casts must
        // match the parent constructor's parameters.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.FrameLayout) bindings[0]);
        // frameLayout2 is the root at index 0; its lookup tag is cleared before setRootTag.
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings sets
            // the flag back to 0.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
