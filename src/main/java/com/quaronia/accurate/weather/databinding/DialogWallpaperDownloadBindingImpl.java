/*
 * Builds the dialog_wallpaper_download binding by mapping the inflated tree into a five-slot
 * array, passing the gallery, indicator, apply and morph views to the parent and keeping the root
 * LinearLayout. No variables or observed fields exist, so binding work amounts to setting and
 * clearing one dirty flag.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dd.morphingbutton.impl.LinearProgressButton;
import com.lib.CircleIndicator;
import com.lib.WGallery;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class DialogWallpaperDownloadBindingImpl extends DialogWallpaperDownloadBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are array slots starting at 1, because mapBindings reserves slot 0 for the root
        // view.
        sViewsWithIds.put(R.id.eco_gallery, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
        sViewsWithIds.put(R.id.btn_morph, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Begins as -1, becomes 1 when the constructor calls invalidateAll and 0 once executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogWallpaperDownloadBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                              @androidx.annotation.NonNull View root) {
        // Five slots hold the root plus the four ids registered above; the size must exceed the
        // largest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogWallpaperDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // Casts follow the parent constructor's order: apply button from slot 3, morph button from
        // slot 4, gallery from slot 1, indicator from slot 2.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[3]
                , (LinearProgressButton) bindings[4]
                , (WGallery) bindings[1]
                , (CircleIndicator) bindings[2]
        );
        // it is used to track the id that is assigned for each view in XML corresponding to the given index.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the instance lock so it sees the value written by
            // invalidateAll or executeBindings.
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
        // Every variable id is reported as handled while nothing is stored, as the layout defines
        // no variables.
        boolean flag = true;

        return flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        // Only the flag is reset; the pass changes no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
