/*
 * Attaches a RelativeLayout row holding a left icon, a text view and a right icon to the view
 * fields of its parent binding; there are no data variables. Construction maps the tree and
 * invalidates it, and each later binding pass only resets the dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;

public class IconTextRowBinding extends CityMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are array slots for mapBindings, not positions on screen. Slot 0 is reserved
        // for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_left_icon, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_txt, 2);
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_right_icon, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets all bits, so a pending binding is reported from the moment the object exists.
     */
    private long dirtyFlags = -1L;

    public IconTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private IconTextRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Note the order the parent expects: slot 1 is the left icon, slot 3 the right icon and
        // slot 2 the text.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (CustomTextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
