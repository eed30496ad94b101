/*
 * Binds one air-and-pollen entry to a row of two text views, showing its category in textView1 and
 * its name in textView2. A setter or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * Later, executeBindings takes and clears those bits under the object lock, reads the entry and
 * writes both texts. Bit 0x1 means the entry changed and bit 0x2 means a full refresh, so either
 * bit causes both views to be written.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

public class AirPollenItemBinding extends AirAndPollenItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    /**
     * Holds the pending-change bits that executeBindings reads and clears; every method that
     * touches it does so inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public AirPollenItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root
        // RelativeLayout, and slots 1 and 2 are the text views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AirPollenItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the views are held in fields, the tags used to locate them during mapping are
        // cleared.
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if no entry is ever set;
        // with a null entry both views receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false so the caller knows the value
        // was not taken.
        if (4 == variableId) {
            setAirAndPollen((DailyForecastBean.AirAndPollenBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAirAndPollen(@Nullable DailyForecastBean.AirAndPollenBean item) {
        this.airAndPollen = item;
        synchronized (this) {
            // OR-ing keeps a pending full refresh (0x2) if one is still queued, giving 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change arriving during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DailyForecastBean.AirAndPollenBean airAndPollen = this.airAndPollen;

        java.lang.String airAndPollenName = null;
        java.lang.String airAndPollenCategory = null;

        // The mask 0x3 covers both bits: after setAirAndPollen alone the flags are 0x1, after
        // invalidateAll they are 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves both strings null, which clears the text of both views below.
            if (airAndPollen != null) {
                // read airAndPollen.name
                airAndPollenName = airAndPollen.getName();
                // read airAndPollen.category
                airAndPollenCategory = airAndPollen.getCategory();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, airAndPollenCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, airAndPollenName);
        }
    }

}
