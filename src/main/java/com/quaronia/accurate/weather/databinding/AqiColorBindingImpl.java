/*
 * Binds the AQI level item layout. The public constructor has mapBindings walk the inflated tree
 * into an 8-slot array, with the root in slot 0 and slots 1 to 7 filled from the id table below,
 * then hands those views to the superclass fields. No variables or observable fields drive the
 * views, so a rebind only clears the dirty flag. Construction ends with invalidateAll, which sets
 * that flag and asks the library to schedule executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class AqiColorBindingImpl extends ItemAqiLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root always takes
     * slot 0, so the numbering here starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_aqi_color, 1);
        sViewsWithIds.put(R.id.view_aqi_color_divider, 2);
        sViewsWithIds.put(R.id.shape_aqi_color, 3);
        sViewsWithIds.put(R.id.tv_aqi_range, 4);
        sViewsWithIds.put(R.id.tv_aqi_level, 5);
        sViewsWithIds.put(R.id.tv_aqi_implications, 6);
        sViewsWithIds.put(R.id.tv_aqi_cautionary, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first rebind;
     * invalidateAll narrows it to bit 0 and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public AqiColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AqiColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: tv_aqi_range sits
        // in slot 4 but is the seventh view passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.itemLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Returns true for any id and keeps nothing, as no view here depends on a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
