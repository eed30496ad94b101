/*
 * Concrete binding for the billing layout that only resolves its views and has no variables,
 * listeners or expressions. The constructor maps eleven slots with mapBindings and passes ten of
 * them to FragmentBillingBinding. It keeps slot 0 as the ScrollView and then calls invalidateAll.
 * After that, executeBindings has nothing to apply except clearing mDirtyFlags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class SubscriptionBinding extends FragmentBillingBinding {

    /**
     * Null because there are no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // runtime flags
    private long mDirtyFlags = -1L;

    // view ids mapped to their slot in the bindings array
    static {
        // Slots 1 to 10 are found by id. Slot 0 is not listed here and is filled from the layout's
        // binding tag.
        sViewsWithIds.put(R.id.tv_pro_forecast_hours, 1);
        sViewsWithIds.put(R.id.tv_pro_forecast_days, 2);
        sViewsWithIds.put(R.id.btn_subscription, 3);
        sViewsWithIds.put(R.id.bg_btn_subscription, 4);
        sViewsWithIds.put(R.id.tv_yearly_price, 5);
        sViewsWithIds.put(R.id.tv_try_free, 6);
        sViewsWithIds.put(R.id.btn_one_time_purchase, 7);
        sViewsWithIds.put(R.id.tv_forever_price, 8);
        sViewsWithIds.put(R.id.tv_subscription_tips, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
    }

    public SubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indexes 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only resets the flags, which ends any pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1L, so this returns true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is due, and no code reads which bit is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, so the passed value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed up; it becomes scrollView below.
        super(bindingComponent, root, 0, (android.view.View) bindings[4], (android.widget.LinearLayout) bindings[7], (android.widget.FrameLayout) bindings[3], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[10], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6], (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }
    // flag mapping
    //         flag 0 (0x1L): null
    // flag mapping end
}
