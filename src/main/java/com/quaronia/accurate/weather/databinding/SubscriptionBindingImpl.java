/*
 * Binds the pro-upgrade item layout, which has a FrameLayout root and three mapped views: ly_pro,
 * tv_upgrade and btn_subscription. mapBindings fills a 4-slot array, with the root in slot 0 and
 * the three ids at 1 to 3. The root stays private in mRoot, and the other three go to the
 * superclass. With no variables, a rebind only clears mDirtyFlags, which invalidateAll sets and
 * construction triggers.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class SubscriptionBindingImpl extends ItemProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_pro, 1);
        sViewsWithIds.put(R.id.tv_upgrade, 2);
        sViewsWithIds.put(R.id.btn_subscription, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    private long mDirtyFlags = -1L;

    public SubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_subscription from slot 3 goes first, since the superclass takes that FrameLayout
        // before ly_pro and tv_upgrade.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            );
        // The FrameLayout root is not a superclass field, so it is kept here and its tag cleared
        // once mapping is done.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();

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

    /**
     * Sets only bit 0, the single flag this binding uses, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false: with a local field count of 0, nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
