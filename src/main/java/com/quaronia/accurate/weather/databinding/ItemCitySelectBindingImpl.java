/*
 * Binds a city list item whose CardView root holds a selected-flag image, a location row, city,
 * admin and temperature texts, a divider and a delete button. mapBindings finds the views by id,
 * and they are passed to ItemCitySelectBinding. The item accepts a LocationItem through
 * setVariable or setModel, but executeBindings reads nothing from it. Rebinding here therefore
 * only clears the flags.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class ItemCitySelectBindingImpl extends ItemCitySelectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 7; slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selected_flag, 1);
        sViewsWithIds.put(R.id.ly_location, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_admin, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemCitySelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus the seven id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots 7, 6, 1, 2, 4, 3, 5. Slot 6 is cast only to View, while the
        // rest must be the specific widget types shown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            );
        // Kept privately; only its tag is cleared.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, so after construction hasPendingBindings
                // stays true until executeBindings runs.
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
        // Variable id 4 is routed to setModel. The cast throws if the object is not null and not a
        // LocationItem.
        if (4 == variableId) {
            setModel((com.quaronia.accurate.weather.model.LocationItem) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.quaronia.accurate.weather.model.LocationItem Location) {
        this.model = Location;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once. Nothing in the views is updated from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Location
        flag 1 (0x2L): null
    flag mapping end*/
}
