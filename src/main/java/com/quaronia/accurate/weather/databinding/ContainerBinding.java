/*
 * Wires an inflated tree whose root and one child, the view with the container id, are both
 * FrameLayouts into the ActivityDailyDetailBinding superclass. The public constructor collects the
 * views with mapBindings into a two-slot array, and the private one casts them and passes them up,
 * then clears the child's tag, sets the root tag and calls invalidateAll. A dirty-flag word
 * guarded by the object's lock tracks pending work. executeBindings only clears that word, so a
 * rebind writes nothing to any view.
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

public class ContainerBinding extends ActivityDailyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the container view in slot 1 of the bindings array; slot 0 holds the root, which is
        // why mapBindings is sized at 2.
        sViewsWithIds.put(R.id.container, 1);
    }

    private long mDirtyFlags = -1L;
    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
            // Only bit 0x1 is ever set here; once executeBindings zeroes the word,
            // hasPendingBindings returns false.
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
