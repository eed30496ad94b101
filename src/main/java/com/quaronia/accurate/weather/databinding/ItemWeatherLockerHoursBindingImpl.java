/*
 * Fills one row of the locker-hours item layout from an hourly forecast and a time zone. textView1
 * gets the forecast time formatted with DateFormatUtils.formatPattern24Hour and textView3 gets it
 * with formatPattern12Hour. On a full rebind, the result of DateFormatUtils.is12HourFormat() also
 * goes to ViewBindingAdapters.bindVisibleGone for textView1. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and writes only the views the bits call for.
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

import com.quaronia.accurate.weather.binding.ViewBindingAdapters;
import com.quaronia.accurate.weather.util.DateFormatUtils;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class ItemWeatherLockerHoursBindingImpl extends ItemWeatherLockerHoursBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to slots in the bindings array: img_weather to
     * 3 and tv_hours_temp to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_weather, 3);
        sViewsWithIds.put(R.id.tv_hours_temp, 4);
    }

    // dirty bits: 0x1 time zone, 0x2 forecast, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public ItemWeatherLockerHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views from the root. Slot 0 is the root LinearLayout,
        // slots 1 and 2 are the two bound text views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeatherLockerHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AnimatedImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            );
        // These three views were located through their tags, and the tags are cleared once the
        // views are in their fields.
        this.linearLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view even if neither
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the 0x4 left by the constructor before the first pass,
            // means the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 5 matches setTimeZone and id 2 matches setHourlyForecast, the same ids those
            // setters pass to notifyPropertyChanged. Any other id returns false, and a value of
            // the wrong type for a known id fails in the cast.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and then a pass is requested that reads the stored field.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHourlyForecast(@Nullable HourlyForecastModel HourlyForecast) {
        this.hourlyForecast = HourlyForecast;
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeZone timeZone = this.timeZone;
        HourlyForecastModel hourlyForecast = this.hourlyForecast;

        String amPmText = null;
        String timeText = null;

        // The 0x7 mask covers all three bits, so any change reformats both texts. For example,
        // calling setTimeZone alone leaves 0x1: 0x1 & 0x7 is 1, so both texts are rebuilt, while
        // 0x1 & 0x4 is 0, so visibility is left alone. A null forecast gives epoch 0, which is
        // formatted as that instant in timeZone rather than as empty text.
        if ((dirtyFlags & 0x7L) != 0) {
                long epochDateMillies = hourlyForecast != null ? hourlyForecast.getEpochDateMillies() : 0L;
                amPmText = DateFormatUtils.formatDate(epochDateMillies, DateFormatUtils.formatPattern24Hour, timeZone);
                timeText = DateFormatUtils.formatDate(epochDateMillies, DateFormatUtils.formatPattern12Hour, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, amPmText);
            TextViewBindingAdapter.setText(this.textView3, timeText);
        }
        // is12HourFormat() is read only on a full rebind, so a changed setting appears only after
        // invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindVisibleGone(this.textView1, DateFormatUtils.is12HourFormat());
        }
    }
}
