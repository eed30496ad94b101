/*
 * Binds the ad-wall holder layout's four identified views to the HolderAdWall3Binding fields and
 * keeps the root FrameLayout itself. mapBindings fills a 5-slot array from the root, with the ids
 * in sViewsWithIds at slots 1 to 4 and the root at slot 0. The private constructor casts them in
 * the superclass's parameter order, and the flag methods only set, test and clear bit 0x1.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class RemoveAdBinding extends HolderAdWall3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_root1, 1);
        sViewsWithIds.put(R.id.ly_root2, 2);
        sViewsWithIds.put(R.id.native_view, 3);
        sViewsWithIds.put(R.id.btn_remove_ad, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public RemoveAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one more than the highest mapped slot, 4, so slot 0 and the four mapped
        // views fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RemoveAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 4, from btn_remove_ad, comes
        // first as a CustomTextView.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[4]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (NativeView) bindings[3]
        );
        // Slot 0 is the root, which no id entry maps; its plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
