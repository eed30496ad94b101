/*
 * Concrete binding for a layout whose root is a LinearLayout holding seventeen views with ids,
 * from the alert row down to the minute-cast arrow. The constructor maps the tree into an
 * eighteen-slot array, passes slots 1 to 17 to the superclass in that class's parameter order, and
 * then schedules a first bind. One variable, the CurrentConditionModel, can be set by id or
 * through its setter, but executeBindings only clears the dirty flags, so setting the model
 * changes no view.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.wm.weather.accuapi.current.CurrentConditionModel;

@SuppressWarnings(
    {"unchecked", "deprecation"}
)
public class CurrentConditionBinding extends HolderWeatherCurrentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings fills for that id. For example, icon_enter goes to
        // slot 4 and iv_minute_cast_arrow to slot 17.
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_alert, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_alert, 2);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_alert, 3);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_enter, 4);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_weather_desc, 5);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_temp, 6);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_temp, 7);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_temp_unit, 8);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_reel_temp, 9);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_reel_temp_value, 10);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_min_temp, 11);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_min_temp, 12);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_max_temp, 13);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_max_temp, 14);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_minute_cast, 15);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_minute_cast, 16);
        sViewsWithIds.put(com.weather.ZWeather.R.id.iv_minute_cast_arrow, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public CurrentConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is slot 0 for the root plus the seventeen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CurrentConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order. For example,
        // bindings[4] (icon_enter) comes first, followed by bindings[13] (icon_max_temp), and
        // bindings[3] (tv_alert) is the only one cast to TopCityTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[6]
            , (TopCityTextView) bindings[3]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Dirty flags start at -1L, and invalidateAll replaces them at once with 0x2L and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind as pending, and hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is routed to setCurrentConditionModel and the method returns true. Any
        // other id sets nothing and returns false.
        if (2 == variableId) {
            setCurrentConditionModel((CurrentConditionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCurrentConditionModel(@Nullable CurrentConditionModel Data) {
        this.mCurrentConditionModel = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
