/*
 * Binds one daily forecast row; its only bound value is the rain text, made from the forecast's
 * precipitation probability plus a percent sign. setForecast stores the bean, sets bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings then takes and clears the
 * bits under the lock and rewrites the text when either bit is pending. The time zone is accepted
 * through setVariable, but it sets no bit.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public class DailyForecastItemBinding3 extends DailyForecastItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by these ids. Slot 0 (the root frame) and slot 1 (the rain text)
        // have no entry here, so mapBindings fills them another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_container, 2);
        sViewsWithIds.put(R.id.img_animated_icon, 3);
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DailyForecastItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DailyForecastItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[3]
            , (com.quaronia.accurate.weather.widget.RadiusFrameLayout) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[1]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rain.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the rain text even if no forecast is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x6 mask in executeBindings still
                // matches.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setForecast(@Nullable DailyForecastBean Data) {
        this.forecast = Data;
        synchronized(this) {
            // Sets only the forecast bit. notifyPropertyChanged uses the same id, 2, that
            // setVariable dispatches on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        // Only stores the zone: no dirty bit is set and no rebind is requested.
        this.timeZone = TimeZone;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wm.weather.accuapi.forecast.DailyForecastBean forecast = this.forecast;
        // Example: after setForecast the bits are 0x2, and 0x2 & 0x6 = 0x2, so the text is
        // rewritten. A null forecast shows 0%, and a probability of 40 shows 40%.
        if ((dirtyFlags & 0x6L) != 0) {
            // precipitation probability shown as a percentage
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rain,
                (((forecast != null)) ? (forecast.getPrecipitationProbability()) : 0) + "%");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
