/*
 * Builds the holder_ad_main_wall binding: mapBindings fills a five-slot array from the inflated
 * tree, four views go to the parent constructor and the root LinearLayout stays here. The layout
 * binds no variables and observes no fields, so the work done reduces to a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class HolderAdMainWallBindingImpl extends HolderAdMainWallBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array: 1 is native_view, 2 is btn_remove_ad, 3 and 4 are
        // ly_root1 and ly_root2. Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.btn_remove_ad, 2);
        sViewsWithIds.put(R.id.ly_root1, 3);
        sViewsWithIds.put(R.id.ly_root2, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, the constructor's invalidateAll sets it to 1, and executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public HolderAdMainWallBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @androidx.annotation.NonNull View root) {
        // The size 5 fits the highest slot used, 4, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HolderAdMainWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (NativeView) bindings[1]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        // it is used to track the id that is assigned for each view in XML corresponding to the given index.
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already used the root's plain tag to find the views, so it is cleared,
        // and setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int grId, @androidx.annotation.Nullable Object value) {
        // Every variable id is reported as accepted though nothing is kept, since the layout
        // defines no variables.
        boolean flag = true;

        return flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to match, so each change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Resets the flag under the instance lock without updating any view.
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
