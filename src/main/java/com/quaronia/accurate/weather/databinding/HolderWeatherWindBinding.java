/*
 * Concrete binding for a wind and pressure card layout with a LinearLayout root. A static table
 * places fourteen view ids at slots 1 to 14 of the array filled by mapBindings, with the root at
 * slot 0. The constructor hands those views to the parent binding in the parent's parameter order
 * and tags the root with this binding. It keeps no variables or observed fields; mDirtyFlags only
 * records whether a rebind is pending.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class HolderWeatherWindBinding extends WeatherWindBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and within the array size given to mapBindings; for example,
        // tv_pressure goes to slot 13 and tv_pressure_unit to slot 14.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;


    public HolderWeatherWindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids, one past the highest index 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HolderWeatherWindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, btn_more
        // at slot 3 comes first, and view_wind_path1 at slot 7 comes before view_wind_path2 at
        // slot 6. Reordering slots without matching this list would hand the wrong views to the
        // parent.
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
        // The root is always slot 0, and the cast requires it to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, then setRootTag records this binding on it so
        // lookups on the root return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first binding pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the instance lock before the rebind request, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated during binding, so the pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a localFieldCount of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }
}
