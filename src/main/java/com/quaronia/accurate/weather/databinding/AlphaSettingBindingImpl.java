/*
 * Binds a configuration layout with a preview image, a seek bar, a toolbar and a done button to
 * typed fields held by the superclass. Construction maps the view tree into nine slots, casts each
 * slot for the superclass, and then schedules a first rebind. No variables are bound, so rebinding
 * only resets the dirty flag, which is shared under the instance lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class AlphaSettingBindingImpl extends ActivityAppwidgetClassicConfigBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Eight ids take slots 1 through 8, and slot 0 stays reserved for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide_line, 1);
        viewsWithIds.put(R.id.bg_preview, 2);
        viewsWithIds.put(R.id.img_preview, 3);
        viewsWithIds.put(R.id.tv_alpha_title, 4);
        viewsWithIds.put(R.id.tv_alpha_percent, 5);
        viewsWithIds.put(R.id.seek_bar_alpha, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.btn_done, 8);
    }

    public AlphaSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the root slot plus the eight id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private AlphaSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] goes to the superclass as a ConstraintLayout, so unlike the
        // other bindings this class keeps no view field of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            );
        // contentLayout is a superclass field. Its tag is cleared before this binding is stored on
        // the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is enough because there are no variables to track separately.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does, since no view value depends on a
            // variable.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
