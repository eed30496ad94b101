/*
 * Binds a list row for a country: three views are mapped and passed to the superclass, with the
 * root LinearLayout in slot 0. No variables are bound. invalidateAll sets a flag and requests a
 * rebind, and executeBindings just clears that flag under the lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class CountryItemBinding extends ItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the icon and the text view; the root sits in slot 0 and needs no
        // entry.
        sViewsWithIds.put(R.id.ic_country, 1);
        sViewsWithIds.put(R.id.tv_country, 2);
    }

    private long mDirtyFlags = -1L;

    public CountryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 equals the root plus the two mapped ids; a smaller size would leave no room for slot
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Clears the root's tag after mapping, before setRootTag attaches this binding to it.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though the value is dropped.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings zeroes it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings has no view updates; it only consumes the dirty state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
