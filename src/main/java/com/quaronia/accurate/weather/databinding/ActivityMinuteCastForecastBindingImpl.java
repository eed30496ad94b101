/*
 * Builds the activity_minute_cast_forecast binding: the constructor maps the inflated tree into a
 * four-slot array, hands the three id-bearing views to the abstract parent and keeps the root
 * LinearLayout itself. The layout has no variables or observed fields, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears without touching any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public class ActivityMinuteCastForecastBindingImpl extends ActivityMinuteCastForecastBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the view's slot in the array mapBindings returns; slot 0 is kept for the
        // root, so the ids take slots 1 to 3.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMinuteCastForecastBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                 @androidx.annotation.NonNull View root) {
        // A size of 4 covers the root plus the three ids above; it must be at least the highest
        // slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMinuteCastForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        // Arguments follow the parent's parameter order (app bar, container, toolbar), not slot
        // order, so container comes from slot 3 before toolbar from slot 2.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (Toolbar) bindings[2]
        );
        // it is used to track the id that is assigned for each view in XML corresponding to the given index.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With sIncludes null there are no included bindings to ask, so the flag alone decides
            // the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int grId, @androidx.annotation.Nullable Object value) {
        // Reports every variable id as accepted and stores nothing, since the layout declares no
        // variables.
        boolean flag = true;

        return flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        // Clears the flag under the same lock that hasPendingBindings and invalidateAll take; no
        // view is updated in the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
