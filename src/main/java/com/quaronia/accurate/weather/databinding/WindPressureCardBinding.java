/*
 * Binds a card that shows wind and pressure: a title row with a more button, a divider, a fan area
 * with two wind-path views, wind value, unit and level texts, and a pressure title, icon, value
 * and unit. mapBindings fills fifteen slots. Fourteen go to the superclass, and the root
 * LinearLayout is kept in a private field. No data is bound, so the binding supplies view
 * references, and the dirty-flag methods only track whether a rebind was requested.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class WindPressureCardBinding extends WeatherWindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // The ids are numbered 1 to 14 in this order; slot 0 is the root, which is why the array
        // size below is 15.
        sViewsWithIds.put(R.id.ly_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_more, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.ly_fan, 5);
        sViewsWithIds.put(R.id.view_wind_path2, 6);
        sViewsWithIds.put(R.id.view_wind_path1, 7);
        sViewsWithIds.put(R.id.tv_wind, 8);
        sViewsWithIds.put(R.id.tv_wind_unit, 9);
        sViewsWithIds.put(R.id.tv_wind_level, 10);
        sViewsWithIds.put(R.id.tv_title_pressure, 11);
        sViewsWithIds.put(R.id.icon_pressure, 12);
        sViewsWithIds.put(R.id.tv_pressure, 13);
        sViewsWithIds.put(R.id.tv_pressure_unit, 14);
    }

    /**
     * -1 sets every bit, so a rebind is pending from construction on.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WindPressureCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WindPressureCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slots; for example, the first
        // three arguments are slots 3, 12 and 4, and the two wind paths come last as slot 7 then
        // slot 6.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (ImageView) bindings[12]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[9]
            , (View) bindings[7]
            , (View) bindings[6]
            );
        // The root is not passed to the superclass; it is kept here and its tag is cleared before
        // setRootTag runs.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, though none is used.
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
            // Any nonzero value counts as pending until executeBindings zeroes it.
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
        // The rebind only consumes the flags; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
