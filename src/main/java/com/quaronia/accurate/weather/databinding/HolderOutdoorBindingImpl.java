/*
 * Holds the views of a row with a title, an arc progress inside a frame, a value text and two
 * description texts. The constructor finds them once through mapBindings and hands them to the
 * parent binding's fields. No variables are bound and no fields are observed, so the dirty flags
 * only record whether a bind pass is still due, and executeBindings just clears them.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class HolderOutdoorBindingImpl extends HolderOutdoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these six ids plus the root fill the 7 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_progress, 2);
        sViewsWithIds.put(R.id.arc_progress, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_desc_detail, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HolderOutdoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HolderOutdoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free for
        // other code.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules the first bind pass; that pass changes no view and only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

}
