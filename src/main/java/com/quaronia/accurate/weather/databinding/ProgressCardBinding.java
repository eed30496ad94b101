/*
 * Holds the title, arc progress and value text views of a card under a LinearLayout root, binding
 * no data to them. The constructor maps the tree into seven slots, passes the six child views to
 * the superclass in its parameter order and calls invalidateAll. The resulting pass only clears
 * the dirty flag, so the views show whatever other code sets on them.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class ProgressCardBinding extends HolderOutdoorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots follow the order in which views are registered here, from tv_title at 1 to
        // tv_desc_detail at 6, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.ly_progress, 2);
        viewsWithIds.put(R.id.arc_progress, 3);
        viewsWithIds.put(R.id.tv_value, 4);
        viewsWithIds.put(R.id.tv_desc, 5);
        viewsWithIds.put(R.id.tv_desc_detail, 6);
    }
     
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; it starts at -1 and becomes 1 in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not slot order: arc_progress at slot 3 goes first and
        // tv_title at slot 1 goes fifth.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
		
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
		
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, though nothing is kept.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
