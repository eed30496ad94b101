/*
 * Binds one daily forecast row. The constructor finds six views, and executeBindings writes the
 * forecast's precipitation probability as text into highText. setForecast stores the bean, sets
 * bit 0x2 and requests a rebind, while invalidateAll sets 0x4; either bit makes executeBindings
 * recompute the text. setTimeZone only stores its value and sets no flag, so on its own it
 * triggers no rebind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.ZWeather.R;

public class ItemDailyForecastBindingImpl extends ItemDailyForecastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; highText in slot 1 has no entry here, so the constructor
        // clears the tag it was found by.
        sViewsWithIds.put(R.id.ly_container, 2);
        sViewsWithIds.put(R.id.img_animated_icon, 3);
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Six slots: the root at 0, highText at 1 and the four id-mapped views at 2 to 5.
     */
    public ItemDailyForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDailyForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
            , (com.quaronia.accurate.weather.widget.RadiusFrameLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            );
        this.highText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; a pending 0x2 can be dropped because 0x4
                // alone already makes the text be recomputed.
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
        // Variable ids 5 and 2 are accepted and any other id returns false; a value of the wrong
        // type fails its cast with a ClassCastException.
        if (5 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        }
        else if (2 == variableId) {
            setForecast((com.wm.weather.accuapi.forecast.DailyForecastBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.timeZone = TimeZone;
    }
    @Override
    public void setForecast(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean Forecast) {
        this.forecast = Forecast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wm.weather.accuapi.forecast.DailyForecastBean forecast = this.forecast;

        java.lang.String javaLangStringForecastPrecipitationProbabilityForecastPrecipitationProbability = null;
        int forecastPrecipitationProbability = 0;
        boolean forecastJavaLangObjectNull = false;

        // Mask 0x6 combines the forecast bit 0x2 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // read forecast != null
                forecastJavaLangObjectNull = (forecast) != (null);

                    // A null forecast leaves the probability at its default 0, so the text reads
                    // 0% rather than staying empty.
                    if (forecastJavaLangObjectNull) {
                            // read forecast.getPrecipitationProbability()
                            forecastPrecipitationProbability = forecast.getPrecipitationProbability();
                    }


                    // read (forecast.getPrecipitationProbability()) + ("%")
                    javaLangStringForecastPrecipitationProbabilityForecastPrecipitationProbability = (forecastPrecipitationProbability) + ("%");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask as the computation above, so the text is set only when it was
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highText, javaLangStringForecastPrecipitationProbabilityForecastPrecipitationProbability);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): forecast
        flag 2 (0x4L): null
    flag mapping end*/
}
