/*
 * Binds a map panel layout: a root FrameLayout and six children are found by id and passed up to
 * CitySelectMapsFragmentBinding as typed fields. With no variables or observed fields, the only
 * state is the dirty flag. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without updating any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class MapPanelBinding extends CitySelectMapsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers for mapBindings. Slot 0 is reserved for the root FrameLayout, so the six
        // ids use slots 1 to 6 and seven slots are requested.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ly_map, 1);
        viewIds.put(R.id.map_container, 2);
        viewIds.put(R.id.ly_open_action, 3);
        viewIds.put(R.id.tv_tip, 4);
        viewIds.put(R.id.btn_close, 5);
        viewIds.put(R.id.btn_style, 6);
    }

    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * -1 marks the binding as pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MapPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes
                , viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Schedules executeBindings. The flag was already set under the lock, so
        // hasPendingBindings sees the pending state at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private MapPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Parent argument order differs from slot order: btn_close (slot 5) and btn_style (6) come
        // first, then ly_map (1), ly_open_action (3), map_container (2) and tv_tip (4). Changing
        // the ids means updating this list and the slot table together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (CustomTextView) bindings[4]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
