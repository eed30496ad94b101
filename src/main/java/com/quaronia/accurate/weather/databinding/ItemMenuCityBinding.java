/*
 * Concrete binding for a city menu item with a RelativeLayout root, a left icon, a text view and a
 * right icon. The three ids map to slots 1 to 3 of the array filled by mapBindings, with the root
 * at slot 0. The constructor passes the three views to the parent binding in its parameter order
 * and links the root to this binding. mDirtyFlags tracks pending rebinds, and setVariable and
 * onFieldChange do nothing because there is no bound data.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public class ItemMenuCityBinding extends CityMenuItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // img_left_icon goes to slot 1, tv_txt to 2 and img_right_icon to 3; the array size passed
        // to mapBindings must stay one past the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_left_icon, 1);
        sViewsWithIds.put(R.id.tv_txt, 2);
        sViewsWithIds.put(R.id.img_right_icon, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;


    public ItemMenuCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the left icon, then the right icon, then the text. That is why slot 3
        // is passed before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        // Slot 0 is always the root, and the cast requires it to be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag, then setRootTag stores this binding on the root before the first
        // rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, which is shared with hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks the binding dirty.
        return false;
    }
}
