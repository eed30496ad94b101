/*
 * Binds an allergy card layout of 19 views: a title row, a more button, and five rows, each a
 * LinearLayout holding a name text and a category text. mapBindings fills the array by the slot
 * numbers below. Eighteen views go to the superclass, while the root LinearLayout in slot 0 stays
 * in a private field. No data variables exist, so after construction the binding only provides
 * view references, and executeBindings merely clears the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class PollenCardBinding extends HolderAllergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // Each row uses three consecutive slots, layout, name and category; for example, tree
        // pollen uses slots 4, 5 and 6, and dust/dander uses 16, 17 and 18.
        sViewsWithIds.put(R.id.ly_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.ly_tree_pollen, 4);
        sViewsWithIds.put(R.id.tv_tree_pollen_name, 5);
        sViewsWithIds.put(R.id.tv_tree_pollen_category, 6);
        sViewsWithIds.put(R.id.ly_ragweed_pollen, 7);
        sViewsWithIds.put(R.id.tv_ragweed_pollen_name, 8);
        sViewsWithIds.put(R.id.tv_ragweed_pollen_category, 9);
        sViewsWithIds.put(R.id.ly_mold, 10);
        sViewsWithIds.put(R.id.tv_mold_name, 11);
        sViewsWithIds.put(R.id.tv_mold_category, 12);
        sViewsWithIds.put(R.id.ly_grass_pollen, 13);
        sViewsWithIds.put(R.id.tv_grass_pollen_name, 14);
        sViewsWithIds.put(R.id.tv_grass_pollen_category, 15);
        sViewsWithIds.put(R.id.ly_dust_dander, 16);
        sViewsWithIds.put(R.id.tv_dust_dander_name, 17);
        sViewsWithIds.put(R.id.tv_dust_dander_category, 18);
    }

    /**
     * -1 marks everything dirty from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PollenCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 plus the eighteen ids mapped above, the highest of which is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PollenCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's parameter order, not slot order: the first
        // argument is slot 3 (more button) and the second is slot 16 (dust/dander row), so
        // reordering either list mismatches the views.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            );
        // Slot 0 always holds the root view that was passed in, so this cast assumes the layout's
        // top element is a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked block means a concurrent invalidateAll
            // either lands before the copy or leaves a fresh pending flag afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
