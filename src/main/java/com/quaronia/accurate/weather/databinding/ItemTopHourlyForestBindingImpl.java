/*
 * Holds a RecyclerView and a WeatherHoursChartView inside a FrameLayout root without binding any
 * data. The constructor maps the inflated tree into three slots, hands the two child views to the
 * superclass and calls invalidateAll, whose scheduled pass only clears the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class ItemTopHourlyForestBindingImpl extends ItemTopHourlyForestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root; the chart takes slot 1 and the list takes slot 2, and the
        // constructor passes them in reverse order to match the superclass parameters.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_hours_chart, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }
     
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemTopHourlyForestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemTopHourlyForestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quaronia.accurate.weather.widget.WeatherHoursChartView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
		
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
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough because no variable or observable field is bound.
                dirtyFlags = 1L;
        }
        requestRebind();
		
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it.
        return true;
    }
    @Override
    protected void executeBindings() {
        // Clearing under the lock lets hasPendingBindings return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
