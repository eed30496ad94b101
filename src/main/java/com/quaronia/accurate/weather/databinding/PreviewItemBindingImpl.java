/*
 * Binds a widget preview card and shows the ThemeItem title in a label text, while its images are
 * only exposed as references. A model set through setWidgetModel or setVariable marks bit 0x1,
 * notifies property 4 and schedules a rebind. invalidateAll marks bit 0x2 instead. executeBindings
 * then snapshots and clears the flags under the lock, and writes the title into the label when
 * either bit was set. Views are found by mapBindings and handed to ItemWidgetBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class PreviewItemBindingImpl extends ItemWidgetBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no id entry here. mapBindings fills it from the tag carried by that view,
        // which is then cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
        sViewsWithIds.put(R.id.img_source_tag, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public PreviewItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root, the tagged label, and the three id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots 2, 4, 3, 1, so the TextView at slot 1 is passed last.
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.RatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that let mapBindings find this view, just as the root's tag is cleared.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so the label is
                // refreshed on the next rebind even with no model.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is routed to setWidgetModel; every other id returns false.
        if (4 == variableId) {
            setWidgetModel((com.quaronia.accurate.weather.model.ThemeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidgetModel(@androidx.annotation.Nullable com.quaronia.accurate.weather.model.ThemeItem Preview) {
        // Stores the model, marks bit 0x1 under the lock, notifies listeners of property 4, then
        // schedules the rebind that updates the label.
        this.mWidgetModel = Preview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside one lock. A change made after the copy then sets
        // bits again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String widgetModelName = null;
        com.quaronia.accurate.weather.model.ThemeItem widgetModel = mWidgetModel;

        // 0x3 covers both bits. After setWidgetModel the flags are 0x1, and 0x1 & 0x3 = 1, so this
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null, so the label is set to null text.
                if (widgetModel != null) {
                    widgetModelName = widgetModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same condition as the branch above, pushing the name, or null, into
            // the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, widgetModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Preview
        flag 1 (0x2L): null
    flag mapping end*/
}
