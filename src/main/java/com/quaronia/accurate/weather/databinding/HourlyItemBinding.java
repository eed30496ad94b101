/*
 * Binds one hourly forecast entry: from a HourlyForecastModel and a TimeZone it writes two time
 * strings built by DateUtils into two CustomTextViews of the ItemWeatherLockerHoursBinding
 * superclass. A setter, or setVariable with id 5 or 2, stores the value, sets its dirty bit under
 * the object's lock and requests a rebind. executeBindings later snapshots and clears the bits and
 * updates only what they call for. Bits 0x1 and 0x2 mark the time zone and the forecast, and 0x4
 * marks a full invalidate, which the constructor triggers so the first pass applies everything.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaronia.accurate.weather.binding.ViewAdapters;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyItemBinding extends ItemWeatherLockerHoursBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img_weather and tv_hours_temp take slots 3 and 4 of the five-slot bindings array; slot 0
        // is the root LinearLayout and slots 1 and 2 are views found by their binding tags.
        sViewsWithIds.put(R.id.img_weather, 3);
        sViewsWithIds.put(R.id.tv_hours_temp, 4);
    }

    private long mDirtyFlags = -1L;
    public HourlyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private HourlyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AnimatedImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
        );
        this.linearLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings also applies the time format style.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else if (2 == variableId) {
            setHourlyForecast((HourlyForecastModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.timeZone = TimeZone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHourlyForecast(@Nullable HourlyForecastModel HourlyForecast) {
        this.hourlyForecast = HourlyForecast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running meanwhile sets its
        // bit in the fresh word and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeZone timeZone = this.timeZone;
        HourlyForecastModel hourlyForecast = this.hourlyForecast;
        String stringUtilsGetPattern = null;
        String stringUtilsGetHoursWidget = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null forecast leaves the time at 0, so both strings are formatted from epoch 0
            // instead of being left empty.
            long epochDateMillies = 0;
            if(hourlyForecast != null) {
                epochDateMillies = hourlyForecast.getEpochDateMillies();
            }
            stringUtilsGetPattern = DateUtils.formatTime(epochDateMillies, timeZone);
            stringUtilsGetHoursWidget = DateUtils.formatTimeLabel(epochDateMillies, timeZone);


        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, stringUtilsGetPattern);
            TextViewBindingAdapter.setText(this.textView3, stringUtilsGetHoursWidget);
        }
        // Only a full invalidate reapplies the time format style. For example, setHourlyForecast
        // sets 0x2: 0x2 & 0x7 is nonzero, so both texts refresh, while 0x2 & 0x4 is zero, so
        // bindTimeFormat is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapters.bindTimeFormat(this.textView1, DateUtils.getTimeTextStyle());
        }
    }
}
