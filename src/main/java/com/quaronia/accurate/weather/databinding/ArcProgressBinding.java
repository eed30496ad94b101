/*
 * Binds a layout made of an arc progress view, a frame and three text views, and declares no
 * binding variables. The public constructor maps the inflated tree into a six-slot array, passes
 * slots 1 to 5 to the parent, keeps slot 0 as its root container, then marks itself dirty. The
 * rebind that follows only clears the flag, so after construction this binding does no per-view
 * work.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArcProgressBinding extends HolderAqiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is stored with its slot number in the bindings array; slot 0 is the root, so
        // numbering here starts at 1.
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_title, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_progress, 2);
        sViewsWithIds.put(com.weather.ZWeather.R.id.arc_progress, 3);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_value, 4);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_desc, 5);
    }
    @NonNull
    private final android.widget.LinearLayout progressContainer;
    private long mDirtyFlags = -1L;

    public ArcProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 6 entries, indexed 0 to 5 by
        // the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArcProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks; with none, onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            );
        this.progressContainer = (android.widget.LinearLayout) bindings[0];
        // The root container's tag is cleared once the view has been found and stored.
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, since there are no variables to track separately.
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
            // No variable is declared, so the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
