/*
 * Concrete binding for a layout whose root is a FrameLayout holding one child with the container
 * id. The constructor maps the tree into a two-slot array: slot 0 is the root and slot 1 is that
 * child, which is passed to the superclass. The dirty-flag methods schedule and track a rebind,
 * but executeBindings only clears the flag because the class binds no variables.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings(
    {"unchecked", "deprecation"}
)
public class ContainerBinding3 extends LanguageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is this view's slot in the array that mapBindings fills; slot 0 holds the
        // root.
        sViewsWithIds.put(com.weather.ZWeather.R.id.container, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public ContainerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array to the root plus the one view listed in sViewsWithIds, and a null
        // sIncludes means the layout has no include tags to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links this binding to root so later bind
        // calls on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 marks a bind as pending, and requestRebind schedules executeBindings to
        // clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
