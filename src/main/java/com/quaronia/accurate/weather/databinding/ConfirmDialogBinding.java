/*
 * Binds the confirm dialog layout. Its root LinearLayout and five child views are found by id and
 * handed to DialogOverlayPermissionBinding as typed fields. With no variables or observed fields,
 * the dirty flag only tracks whether a rebind is pending: invalidateAll sets it, requestRebind
 * schedules the pass, and executeBindings clears it without touching any view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class ConfirmDialogBinding extends DialogOverlayPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // five ids take slots 1 to 5 and six slots are requested below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.package_icon, 1);
        viewIds.put(R.id.header_text, 2);
        viewIds.put(R.id.content_text, 3);
        viewIds.put(R.id.ok_button, 4);
        viewIds.put(R.id.cancel_button, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings sets it to
     * 0.
     */
    private long dirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, although nothing is stored.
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

    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots are passed in the parent constructor's order, not in slot order: cancel_button's
        // slot 5 goes first and package_icon's slot 1 goes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

}
