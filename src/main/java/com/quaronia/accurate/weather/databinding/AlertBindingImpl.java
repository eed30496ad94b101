/*
 * Binds the alert item layout to typed view fields. The public constructor collects the inflated
 * views into a ten-slot array, and the private constructor casts each slot and hands it to the
 * superclass before marking the binding dirty. No variables feed any view, so executeBindings only
 * clears the dirty flag. invalidateAll sets that flag and hasPendingBindings reads it, each under
 * the instance lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class AlertBindingImpl extends ItemAlertBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Pairs each view id with its slot in the bindings array. Slot 0 is reserved for the root,
        // so these nine ids fill slots 1 through 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_alert_title, 1);
        viewsWithIds.put(R.id.img_alert, 2);
        viewsWithIds.put(R.id.tv_alert_start, 3);
        viewsWithIds.put(R.id.tv_alert_start_time, 4);
        viewsWithIds.put(R.id.tv_alert_end, 5);
        viewsWithIds.put(R.id.tv_alert_end_time, 6);
        viewsWithIds.put(R.id.tv_alert_summary, 7);
        viewsWithIds.put(R.id.view_line, 8);
        viewsWithIds.put(R.id.tv_alert_desc, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlertBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 10 is one root slot plus the nine id slots registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private AlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The slots are
        // passed in the superclass's argument order, not in slot order; for example, bindings[1],
        // the view with tv_alert_title, comes next to last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is always the root, cast here to ConstraintLayout; any other root type would
        // throw ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found later from that view.
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It narrows the flags to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. requestRebind is called after the lock is
                // released.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // With nothing to push into views, clearing the flags is the whole rebind, so
            // hasPendingBindings returns false afterward.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no field change can request a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
