/*
 * Binds the alert detail layout. The public constructor walks the view tree once through
 * mapBindings, placing the root in slot 0 and each id listed in sViewsWithIds in its slot. The
 * private constructor passes those views, cast to their types, to the parent. Nothing here binds
 * data, so invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package com.quaronia.accurate.weather.databinding;

import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

public class AlertDetailBinding extends ItemAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so ids start
        // at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_alert_title, 1);
        sViewsWithIds.put(R.id.img_alert, 2);
        sViewsWithIds.put(R.id.tv_alert_start, 3);
        sViewsWithIds.put(R.id.tv_alert_start_time, 4);
        sViewsWithIds.put(R.id.tv_alert_end, 5);
        sViewsWithIds.put(R.id.tv_alert_end_time, 6);
        sViewsWithIds.put(R.id.tv_alert_summary, 7);
        sViewsWithIds.put(R.id.tv_alert_desc, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlertDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 10 covers the root at slot 0 plus the nine id slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts pick views by slot, not by map order: for example bindings[2] (img_alert) is
        // passed first and bindings[1] (tv_alert_title) near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; hasPendingBindings stays true until
                // executeBindings resets the flag to 0.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for any id, so no variable value reaches these views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means a request made after this point
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
