/*
 * Concrete binding for an ad wall holder layout with a LinearLayout root. A static table maps four
 * view ids to slots 1 to 4 of the array that mapBindings fills. Slot 0 is the root. The
 * constructor passes the remove-ad text view and the native ad view to the parent binding, keeps
 * the two inner layouts itself, and tags the root with this binding. Dirty state lives in
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class HolderAdWall2Binding extends AdWall2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id found in the inflated tree is placed at its mapped index; for example, the view
        // with id btn_remove_ad lands in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.btn_remove_ad, 2);
        sViewsWithIds.put(R.id.ly_root1, 3);
        sViewsWithIds.put(R.id.ly_root2, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * lyRoot1 and lyRoot2 are declared here rather than in the parent binding, so they are only
     * reachable through this concrete type.
     */
    @NonNull
    public final FrameLayout lyRoot1;
    @NonNull
    public final LinearLayout lyRoot2;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll, so a fresh binding always
     * reports pending work.
     */
    private long mDirtyFlags = -1L;


    public HolderAdWall2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids. It must stay one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderAdWall2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2, the remove-ad
        // CustomTextView, comes before slot 1, the NativeView.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (NativeView) bindings[1]
            );
        // The casts assume each mapped view has this type in the layout; a different type throws
        // ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.lyRoot1 = (FrameLayout) bindings[3];
        this.lyRoot2 = (LinearLayout) bindings[4];
        // Removes the layout tag from the root, then setRootTag links the root to this binding for
        // later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the instance lock, which executeBindings and hasPendingBindings also use.
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
