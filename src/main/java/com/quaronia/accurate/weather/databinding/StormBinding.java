/*
 * Binds a storm-map layout that contains a nested item_storm_view binding, and passes each part of
 * its own lifecycle on to that child: invalidation, pending checks, rebinds and the lifecycle
 * owner. The constructor maps six slots, gives slots 1 to 5 to the parent (slot 2 is the child
 * binding), and keeps slot 0 as the root. Bit 0x2 is the full refresh set by invalidateAll, and
 * bit 0x1 is set when the child reports a change through onFieldChange.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StormBinding extends FragmentStormMapsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The include sits inside the view at slot 1, and its binding, inflated from
        // item_storm_view, is stored at slot 2 of the array.
        sIncludes.setIncludes(1
            , new String[] {"item_storm_view"}
            , new int[] {2}
            , new int[] {com.weather.ZWeather.R.layout.item_storm_view});
        sViewsWithIds.put(com.weather.ZWeather.R.id.map_container, 3);
        sViewsWithIds.put(com.weather.ZWeather.R.id.scroll_view, 4);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_storm_container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout stormContainer;
    private long mDirtyFlags = -1L;

    public StormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 the view holding the include, 2 the included binding, 3 to 5 the
        // views found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable field is tracked, the included binding at local field id 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.quaronia.accurate.weather.databinding.ItemStormViewBinding) bindings[2]
            );
        this.stormContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.stormContainer.setTag(null);
        this.oneStormContainer.setTag(null);
        // Registers this binding as the child's container, so the child is rebound as part of this
        // binding.
        setContainedBinding(this.stormItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 stays free to record a change in the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
        stormItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (stormItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included storm view binding, the only field this binding
                // observes.
                return onChangeStormView((com.quaronia.accurate.weather.databinding.ItemStormViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStormView(com.quaronia.accurate.weather.databinding.ItemStormViewBinding StormView, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the child as a whole changed; bit 0x1 records it, and returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views of its own to update, so clearing the flags is all this binding
            // does for itself.
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this same pass.
        executeBindingsOn(stormItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe against one owner.
        stormItem.setLifecycleOwner(lifecycleOwner);
    }
}
