/*
 * Binds a screen holding a RecyclerView, a FrameLayout button with an upgrade text, and a loading
 * indicator, all inside a FrameLayout root. Each view found by mapBindings is passed to the parent
 * binding's constructor. With no variables and no observed fields, executeBindings only clears the
 * dirty flags and never changes a view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class SubscriptionBinding2 extends FragmentHourlyForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 4 and the root takes slot 0, matching the 5 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_subscription, 2);
        sViewsWithIds.put(R.id.tv_upgrade, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public SubscriptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 2,
        // the button frame, comes first and slot 1, the RecyclerView, third. Swapping two of them
        // would fail a cast or store the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root so its tag is free for other code.
        this.rootFrame.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules the first bind pass, which only resets the flags.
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
