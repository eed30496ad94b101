/*
 * Binds the views of a map-city layout to typed fields, with no data variables. The public
 * constructor has mapBindings collect the root and thirteen id-tagged views into a 14-slot array.
 * The private constructor hands those slots to the superclass and then marks everything dirty.
 * executeBindings only clears the dirty flag, so that flag alone drives hasPendingBindings.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;

public class ActivityMapCityBindingImpl extends ActivityMapCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array where mapBindings stores that view; slot 0
        // holds the root, so the ids take slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weather.ZWeather.R.id.map_container, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.container, 2);
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_dot, 3);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_frame_top, 4);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_location_name, 5);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_location_name, 6);
        sViewsWithIds.put(com.weather.ZWeather.R.id.btn_edit_name, 7);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_fetch_location, 8);
        sViewsWithIds.put(com.weather.ZWeather.R.id.line, 9);
        sViewsWithIds.put(com.weather.ZWeather.R.id.btn_add, 10);
        sViewsWithIds.put(com.weather.ZWeather.R.id.btn_close, 11);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_search, 12);
        sViewsWithIds.put(com.weather.ZWeather.R.id.loading_view, 13);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; it starts at -1 so it already counts as dirty before the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityMapCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must stay one more than the highest slot put in sViewsWithIds (13), or a view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable fields, so no field change can ever call for a
        // rebind.
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, because executeBindings resets the flag to 0 and nothing
            // reads single bits.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityMapCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers from sViewsWithIds; for example, slot 10 is btn_add
        // and is passed first as a CustomTextView, so reordering either side mismatches the views.
        super(bindingComponent, root, 0, (CustomTextView) bindings[10],
                (FrameLayout) bindings[11], (TopCityTextView) bindings[7],
                (RelativeLayout) bindings[2], (ImageView) bindings[3], (View) bindings[9],
                (CardView) bindings[13], (FrameLayout) bindings[4], (LinearLayout) bindings[5],
                (CardView) bindings[12], (FrameLayout) bindings[1], (CustomTextView) bindings[8],
                (TopCityTextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // This runs last, so the rebind is requested only after every view field and the root tag
        // are set.
        invalidateAll();
    }

}
