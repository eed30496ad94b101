/*
 * Binds the saved-city list item: a CardView root and seven children feed ItemCitySelectBinding's
 * fields through the private constructor. The children are a selection flag, a location row, city,
 * admin and temperature text, a divider and a delete button. The one variable, the LocationItem
 * model, reaches setModel either directly or through setVariable with id 4. setModel only stores
 * the reference, and executeBindings clears dirtyFlags without writing to any view, so the model
 * reaches no view through this class.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class SavedLocationItemBinding extends ItemCitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_selected_flag, 1);
        viewIdMap.put(R.id.ly_location, 2);
        viewIdMap.put(R.id.tv_city, 3);
        viewIdMap.put(R.id.tv_admin, 4);
        viewIdMap.put(R.id.tv_temp, 5);
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.btn_delete, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    private long dirtyFlags = -1L;

    public SavedLocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus seven ids mapped to slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 leaves the model untouched and returns false; a null variable with
        // id 4 clears the model.
        if (4 == variableId) {
            setModel((com.quaronia.accurate.weather.model.LocationItem) variable);
        }
        else {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings returns true until the pass requested by
            // requestRebind runs executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable com.quaronia.accurate.weather.model.LocationItem Item) {
        // No dirty bit is set and no rebind is requested here, so setting the model alone does not
        // make hasPendingBindings true.
        this.model = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SavedLocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
