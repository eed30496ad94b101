/*
 * Concrete binding for one daily forecast item whose root is a RadiusFrameLayout, with date and
 * weekday text views found by id. It accepts a TimeZone and a DailyForecastBean, through
 * setVariable or their own setters, which store them in the superclass fields timeZone and
 * forecast. The setters leave mDirtyFlags alone and request no rebind, and executeBindings only
 * clears the flags, so this class writes no value to the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RadiusFrameLayout;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class ItemDailyForecast3Binding extends DailyForecastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 and 2 of the three-slot bindings array; slot 0 is the
        // RadiusFrameLayout root.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_week, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemDailyForecast3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDailyForecast3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadiusFrameLayout) bindings[0]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // The root also serves as the container field, so clearing its tag here covers the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The flags change in only one other place,
                // executeBindings, which sets them to 0.
                mDirtyFlags = 0x4L;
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
        // Id 5 takes a TimeZone and id 2 a DailyForecastBean, and the casts throw
        // ClassCastException if another type is passed for those ids. Any other id returns false.
        if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else if (2 == variableId) {
            setForecast((DailyForecastBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        // Only stores the value; no dirty bit or rebind request follows.
        this.timeZone = TimeZone;
    }
    @Override
    public void setForecast(@Nullable DailyForecastBean Forecast) {
        this.forecast = Forecast;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
