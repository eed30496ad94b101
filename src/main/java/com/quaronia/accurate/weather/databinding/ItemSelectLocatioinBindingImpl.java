/*
 * Binds a location list row: a title text and a tag image under a RelativeLayout root, both found
 * through mapBindings. The row's LocationItem arrives through setVariable or setItem and is kept
 * in mItem. executeBindings writes nothing from the item into the views and only resets the dirty
 * flags, so the flags just track whether a bind pass is still due.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.LocationItem;
import com.weather.ZWeather.R;

public class ItemSelectLocatioinBindingImpl extends ItemSelectLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two ids fill slots 1 and 2 and the root takes slot 0, which gives the 3 slots requested
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_tag, 2);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSelectLocatioinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectLocatioinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order: slot 2, the ImageView,
        // comes before slot 1, the text.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (4 == variableId) {
            setItem((LocationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets bit 0x2 here rather than 0x1, but executeBindings reads no bit
            // and only resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable LocationItem item) {
        // Stores the item without touching mDirtyFlags or calling requestRebind, so setting it
        // alone schedules no bind pass.
        this.mItem = item;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
