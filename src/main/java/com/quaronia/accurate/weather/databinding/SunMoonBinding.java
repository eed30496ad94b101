/*
 * Wraps a sun and moon card: a title row with a more button, a moon phase text and image, and a
 * custom rise and set view. These are found by id into slots 1 to 6 under a root linear layout in
 * slot 0. No variables or observed fields are declared, so a binding pass only clears the dirty
 * flags.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class SunMoonBinding extends WeatherSunMoonHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Slot numbers here must match the indices read in the private constructor. For example,
        // img_moon_phase is slot 5 and is passed as the second parent argument.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ly_title, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.btn_more, 3);
        viewIds.put(R.id.tv_moon_phase, 4);
        viewIds.put(R.id.img_moon_phase, 5);
        viewIds.put(R.id.sun_moon_view, 6);
    }

    public SunMoonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
     * Starts with every bit set and is overwritten with 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    @Override
    protected void executeBindings() {
        // No view property depends on data, so clearing the flags is the whole binding pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private SunMoonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.quaronia.accurate.weather.widget.SunMoonRiseSetView) bindings[6]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
                , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
        );
        // The root is held in this class because the parent constructor does not receive it. Its
        // lookup tag is cleared once the view is found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
