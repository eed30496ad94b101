/*
 * Binds one air-and-pollen bean to two text views. setAirAndPollen stores the bean, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then copies the bean's category into textView1
 * and its name into textView2. The dirty flags are read and written while holding the lock on
 * this. Each binding pass takes the flags and resets them to zero in one step. The constructor
 * maps three views, clears their tags and calls invalidateAll, so the first pass writes both texts
 * even before any bean is set.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

public class AirAndPollenItemBinding2 extends AirAndPollenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0x1: airAndPollen changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public AirAndPollenItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: slot 0 is the root layout and slots 1 and 2
        // are the text views read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AirAndPollenItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the first text parameter and slot 1 to the second. The local field count
        // is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each bound view's tag removes the marker that was used to find it while
        // mapping.
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // Associates this binding with the root view so that later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; a pending 0x1 is dropped, but 0x2 alone still passes
            // executeBindings' 0x3 mask, so both texts are written anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (4 == variableId) {
            setAirAndPollen((DailyForecastBean.AirAndPollenBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAirAndPollen(@Nullable DailyForecastBean.AirAndPollenBean AirAndPollen) {
        // The bean is stored before the flag is set, so the pass that the flag triggers reads the
        // new bean.
        this.airAndPollen = AirAndPollen;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a setter call during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyForecastBean.AirAndPollenBean AirAndPollenBean = airAndPollen;
        java.lang.String pollenName = null;
        java.lang.String pollenCategory = null;

        // Either bit selects this branch. For example, after only setAirAndPollen the flags are
        // 0x1, and 0x1 & 0x3 = 1 is not 0, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, both strings stay null and are still passed to the text views
            // below.
            if (AirAndPollenBean != null) {
                // read airAndPollen.name
                pollenName = AirAndPollenBean.getName();
                // read airAndPollen.category
                pollenCategory = AirAndPollenBean.getCategory();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Category goes to textView1 and name to textView2; the views are written on the same
            // condition under which the strings were read.
            TextViewBindingAdapter.setText(this.textView1, pollenCategory);
            TextViewBindingAdapter.setText(this.textView2, pollenName);
        }
    }

}
