/*
 * Binds an IconSetModel's title into the item's text view, and wires the item's check image and
 * six animated icon views from the inflated view tree. The public constructor maps the views into
 * a nine-slot array and passes them on. setIconSet stores the model and raises dirty bit 0x1,
 * invalidateAll raises bit 0x2, and both call requestRebind. executeBindings then takes and clears
 * the bits under the lock and, if either bit was set, writes the title with
 * TextViewBindingAdapter.setText, passing null when the model is null.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class IconSetBindingImpl extends ItemIconSetBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_check, 2);
        sViewsWithIds.put(R.id.img_clear, 3);
        sViewsWithIds.put(R.id.img_clear_night, 4);
        sViewsWithIds.put(R.id.img_cloudy, 5);
        sViewsWithIds.put(R.id.img_clear_cloudy, 6);
        sViewsWithIds.put(R.id.img_rain, 7);
        sViewsWithIds.put(R.id.img_storm, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final CustomTextView mboundView1;

    public IconSetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IconSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, and onFieldChange accordingly
        // always returns false.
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
        this.container.setTag(null);
        this.mboundView1 = (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings run to set the title, even if setIconSet is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setIconSet((com.quaronia.accurate.weather.model.IconSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconSet(@androidx.annotation.Nullable IconSetModel iconSet) {
        this.mIconSet = iconSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id of the iconSet variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setIconSet that arrives during
            // the pass sets a fresh bit and schedules another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconSetTitle = null;
        com.quaronia.accurate.weather.model.IconSetModel iconSet = mIconSet;

        // Mask 0x3 covers both bits: for example, after invalidateAll and then setIconSet the
        // flags are 0x2 | 0x1 = 0x3, so one pass reads the title once and clears both bits.
        if ((dirtyFlags & 0x3L) != 0) {



                if (iconSet != null) {
                    // read iconSet.title
                    iconSetTitle = iconSet.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, iconSetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconSet
        flag 1 (0x2L): null
    flag mapping end*/
}
