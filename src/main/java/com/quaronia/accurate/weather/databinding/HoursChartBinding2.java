/*
 * Concrete binding for a layout whose root is a FrameLayout holding a WeatherHoursChartView and a
 * RecyclerView. The constructor maps the tree into a three-slot array, passes the two child views
 * to the superclass and schedules a first bind. The class binds no variables, so executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.WeatherHoursChartView;

@SuppressWarnings(
    {"unchecked", "deprecation"}
)
public class HoursChartBinding2 extends ItemTopHourlyForestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weather.ZWeather.R.id.view_hours_chart, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public HoursChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers slot 0 for the root plus the chart view in slot 1 and the list in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HoursChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the recycler_view, is passed before bindings[1], the chart, because the
        // arguments follow the superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (WeatherHoursChartView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to root so it can be found
        // from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the pending bind, and requestRebind schedules executeBindings to
                // clear it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock as invalidateAll and hasPendingBindings, so a check
        // made after this returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
