/*
 * Binds the hourly-forecast activity layout to the abstract HourlyForecastBinding. The static
 * table maps view ids to slots in the array that ViewDataBinding.mapBindings fills from the root
 * view. The constructor passes slots 1 to 3 to the base class and keeps slot 0, the root
 * FrameLayout, for itself. The class declares no variable fields, so dirtyFlags only records
 * whether a binding pass is still due, and executeBindings clears the flags without touching any
 * view.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class ActivityHourlyForecastBindingImpl extends HourlyForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is reserved for the root container, so the listed ids use slots 1 to 3 and
        // mapBindings is asked for 4 slots; each number here must match the cast applied to that
        // slot in the private constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container2;

    public ActivityHourlyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ActivityHourlyForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.container2 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to locate the root container once the container has been
        // mapped into its slot.
        this.container2.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 and requests a rebind, so one executeBindings pass is
        // scheduled after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts with every bit set, so this reports pending work even before
            // invalidateAll narrows the flags to 0x1; it returns false only after executeBindings
            // has zeroed them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // The flags are copied and zeroed under the same lock that invalidateAll uses, so a later
        // invalidation always schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
