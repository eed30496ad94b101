/*
 * Binds one icon-set list item: a title text plus a check image and six weather icon views, with
 * the title taken from an IconSetModel. Setting the model through setVariable or setIconSetModel
 * marks flag bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings copies
 * and clears the flags under a lock. It then writes the model's title into the title view when
 * either bit is set.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class IconSetItemBinding2 extends IconSetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Seven views are found by id into slots 2 to 8. Slot 0 is the root layout and slot 1 is
        // the title view, neither of which this table lists.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.img_check, 2);
        viewIds.put(R.id.img_clear, 3);
        viewIds.put(R.id.img_clear_night, 4);
        viewIds.put(R.id.img_cloudy, 5);
        viewIds.put(R.id.img_clear_cloudy, 6);
        viewIds.put(R.id.img_rain, 7);
        viewIds.put(R.id.img_storm, 8);
    }

    public IconSetItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted here; any other id returns false so the caller
        // knows it was not applied.
        if (4 == variableId) {
            setIconSetModel((com.quaronia.accurate.weather.model.IconSetModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 2.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @NonNull
    private final com.quaronia.accurate.weather.widget.CustomTextView titleView;

    @Override
    public void setIconSetModel(@Nullable com.quaronia.accurate.weather.model.IconSetModel Item) {
        this.mIconSetModel = Item;
        synchronized (this) {
            // Or-ing in bit 1 keeps a pending bit 2 from invalidateAll instead of overwriting it.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a model set during this pass raises a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.quaronia.accurate.weather.model.IconSetModel iconSetModel = this.mIconSetModel;

        java.lang.String iconSetModelTitle = null;

        // Mask 3 covers both bits. After only setIconSetModel the flags are 1, and 1 & 3 = 1, so
        // the title is refreshed; with no bits set the text is left as it is.
        if ((dirtyFlagsLocal & 3) != 0) {
            // A null model passes a null title to the text view instead of keeping the previous
            // item's title.
            if (iconSetModel != null) {
                // read iconSetModel.title
                iconSetModelTitle = iconSetModel.title;
            }
        }
        if ((dirtyFlagsLocal & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, iconSetModelTitle);
        }
    }

    private IconSetItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[6]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[4]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[5]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[7]
                , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.lyItem.setTag(null);
        // The title view is held here because the parent constructor does not receive it. Its
        // lookup tag is cleared once the view is found.
        this.titleView = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
