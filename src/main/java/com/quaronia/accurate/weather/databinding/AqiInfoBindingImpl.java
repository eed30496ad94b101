/*
 * Binds an air-quality card layout to typed fields. It has a title row with two buttons, a value
 * with category and description texts, a flag and a bar image, and six pollutant texts. The public
 * constructor walks the view tree into seventeen slots, the private constructor casts each one for
 * the superclass, and the root LinearLayout is kept locally. Rebinding has no variables to apply,
 * so the dirty flag only records whether invalidateAll ran after the last executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class AqiInfoBindingImpl extends HolderAqiv2Binding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Sixteen ids fill slots 1 through 16, and the root takes slot 0. Each number must stay
        // below the array size passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_title, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.btn_more, 3);
        viewsWithIds.put(R.id.btn_info, 4);
        viewsWithIds.put(R.id.tv_aqi_value, 5);
        viewsWithIds.put(R.id.tv_x_aqi, 6);
        viewsWithIds.put(R.id.tv_aqi_category, 7);
        viewsWithIds.put(R.id.tv_aqi_desc, 8);
        viewsWithIds.put(R.id.flag_aqi_value, 9);
        viewsWithIds.put(R.id.bar_aqi_value, 10);
        // Slots 11 to 16 hold the six pollutant texts, which are passed to the superclass in a
        // different order: 14, 15, 13, 12, 11, 16.
        viewsWithIds.put(R.id.tv_pm25, 11);
        viewsWithIds.put(R.id.tv_pm10, 12);
        viewsWithIds.put(R.id.tv_o3, 13);
        viewsWithIds.put(R.id.tv_co, 14);
        viewsWithIds.put(R.id.tv_no2, 15);
        viewsWithIds.put(R.id.tv_so2, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public AqiInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is one root slot plus sixteen id slots. Adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }
    private AqiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order. For example, bindings[10], the
        // bar image, comes first, and bindings[2], the title text, comes next to last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[14]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[16]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            );
        // The root is slot 0 and must be a LinearLayout, or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the view.
        setRootTag(root);
        // Switches the flags from all ones to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against a concurrent executeBindings. requestRebind
                // runs after the lock is released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Reads the flag under the same lock that invalidateAll and executeBindings use to
                // write it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state, and no views are written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
