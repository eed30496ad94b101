/*
 * Holds the views of an air-quality detail layout so other code can use them directly; it binds no
 * variables, so its only state is a single refresh flag. The static table maps sixteen view ids to
 * slots 1 to 16 of the array that mapBindings fills. The constructor hands those views to the
 * superclass in that class's parameter order, which differs from slot order. executeBindings only
 * clears the flag, because no view takes a bound value.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class AqiDetailBinding extends HolderAqiv2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a layout id to the slot where mapBindings stores that view; slot 0 is kept
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.btn_info, 4);
        sViewsWithIds.put(R.id.tv_aqi_value, 5);
        sViewsWithIds.put(R.id.tv_x_aqi, 6);
        sViewsWithIds.put(R.id.tv_aqi_category, 7);
        sViewsWithIds.put(R.id.tv_aqi_desc, 8);
        sViewsWithIds.put(R.id.flag_aqi_value, 9);
        sViewsWithIds.put(R.id.bar_aqi_value, 10);
        sViewsWithIds.put(R.id.tv_pm25, 11);
        sViewsWithIds.put(R.id.tv_pm10, 12);
        sViewsWithIds.put(R.id.tv_o3, 13);
        sViewsWithIds.put(R.id.tv_co, 14);
        sViewsWithIds.put(R.id.tv_no2, 15);
        sViewsWithIds.put(R.id.tv_so2, 16);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public AqiDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the sixteen mapped views plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AqiDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[10] comes
        // first and bindings[2] near the end. If the table and this list drift apart, a cast fails
        // or a view lands in the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[4]
                , (CustomTextView) bindings[3]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing from the call is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; there are no values to write to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
