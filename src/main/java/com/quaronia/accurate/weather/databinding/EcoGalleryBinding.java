/*
 * Binds a layout with a LinearLayout root, a gallery, an indicator and two buttons. It maps them
 * into a five-slot array and hands them to the parent. Nothing is bound to data, so the rebind
 * cycle only sets and clears a single dirty bit.
 */
package com.quaronia.accurate.weather.databinding;

import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

public class EcoGalleryBinding extends DialogWallpaperDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the id-matched views and slot 0 holds the root, which gives the size 5
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eco_gallery, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
        sViewsWithIds.put(R.id.btn_morph, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public EcoGalleryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EcoGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 3 (btn_apply) comes
        // first and slot 1 (eco_gallery) third.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.dd.morphingbutton.impl.LinearProgressButton) bindings[4]
            , (com.lib.WGallery) bindings[1]
            , (com.lib.CircleIndicator) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root for mapBindings before setRootTag registers this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind; executeBindings sets the flag back to 0.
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
        // Returns true for any id and keeps no value.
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
