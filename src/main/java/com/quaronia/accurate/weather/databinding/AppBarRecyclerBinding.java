/*
 * Attaches a LinearLayout root holding an app bar, toolbar and recycler view to the view fields of
 * its parent binding, with no data variables. The constructor maps the view tree and marks
 * everything dirty. executeBindings later clears the dirty state without touching any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarRecyclerBinding extends ActivityAqiLevelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why the array length passed there is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weather.ZWeather.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.toolbar, 2);
        sViewsWithIds.put(com.weather.ZWeather.R.id.recycler_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public AppBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AppBarRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow sViewsWithIds: 1 is the app bar, 3 the recycler view and 2 the toolbar. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
