/*
 * Holds the views of a dialog layout (a card root, a top image, a title, a description and an OK
 * button) with no variables or expressions, so a binding pass only clears state. The constructor
 * maps six view slots, hands slots 1 to 5 to the parent, keeps slot 0 as the card root, and then
 * calls invalidateAll to schedule the first pass.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class DialogContentBinding extends DialogNotificationPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Layout ids map to slots in the bindings array; slot 0 is the root and is not listed, and
        // the size 6 given to mapBindings is the highest slot 5 plus one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_root, 1);
        viewsWithIds.put(R.id.iv_top, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_desc, 4);
        viewsWithIds.put(R.id.btn_ok, 5);
    }

    @NonNull
    private final CardView cardView;

    private long dirtyFlags;

    public DialogContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }

    private DialogContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (CustomTextView) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
        );
        // invalidateAll() overwrites this at once, leaving only bit 0x1 pending.
        this.dirtyFlags = -1L;
        cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped with true, since this binding has no variable
        // fields to set.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0L;
        }
    }
}
