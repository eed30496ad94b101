/*
 * Binds an hourly forecast model and a time zone to two hour labels of a forecast row, as a
 * generated data-binding class over HourlyForecastBinding2. Each setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and uses them to choose which views to update. Bit 0x1 marks the forecast,
 * 0x2 the time zone and 0x4 a full invalidation. The constructor triggers a full invalidation, so
 * the first pass writes both labels and the time format.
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

import com.quaronia.accurate.weather.binding.ViewAdapters;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public class HourlyForecastBinding3 extends HourlyForecastBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 3 to 16 of the array that mapBindings fills. The constructor
        // reads the root from slot 0 and the two bound labels from slots 1 and 2, which get no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_animated_icon, 3);
        sViewsWithIds.put(R.id.tv_temp, 4);
        sViewsWithIds.put(R.id.tv_temp_unit, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_feels_like_temp, 7);
        sViewsWithIds.put(R.id.icon_wind, 8);
        sViewsWithIds.put(R.id.tv_wind, 9);
        sViewsWithIds.put(R.id.ly_wind_gust, 10);
        sViewsWithIds.put(R.id.icon_wind_gust, 11);
        sViewsWithIds.put(R.id.tv_wind_gust, 12);
        sViewsWithIds.put(R.id.icon_precipitation, 13);
        sViewsWithIds.put(R.id.tv_rain, 14);
        sViewsWithIds.put(R.id.icon_cloud_cover, 15);
        sViewsWithIds.put(R.id.tv_cloud_cover, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HourlyForecastBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all views in one pass; the slot count must be the highest index plus one, here 16
        // + 1 = 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HourlyForecastBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order, or
        // views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (AnimatedImageView) bindings[3]
            , (RelativeLayout) bindings[10]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[12]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.textFirst.setTag(null);
        this.textEighth.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still passes the 0x7 tests in
                // executeBindings, so a full invalidation rebinds both labels and the time format.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value; there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the forecast and id 5 the time zone, the same ids passed to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // in the cast.
        if (2 == variableId) {
            setHourlyForecast((HourlyForecastModel) variable);
        }
        else if (5 == variableId) {
            setTimeZone((TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHourlyForecast(@Nullable HourlyForecastModel HourlyForecast) {
        this.mHourlyForecast = HourlyForecast;
        synchronized(this) {
            // ORs in 0x1 so that a pending time-zone change is kept; the lock pairs with the one
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during binding sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDateUtilsGetNearForecastHourStringEpochDateMilliesTimeZone = null;
        java.lang.String epochDateMillies1 = null;
        com.wm.weather.accuapi.forecast.HourlyForecastModel hourlyForecast = mHourlyForecast;
        java.util.TimeZone timeZone = mTimeZone;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null forecast leaves the epoch at 0, so both hour strings are still computed, from
            // time 0 in the given zone.
            long epochDateMillies = 0;
            if (hourlyForecast != null) {
                epochDateMillies = hourlyForecast.getEpochDateMillies();
            }
            // The near-forecast string goes to textEighth and the plain hour string to textFirst.
            javaLangStringDateUtilsGetNearForecastHourStringEpochDateMilliesTimeZone = DateUtils.getNearForecastHourString(epochDateMillies, timeZone);
            epochDateMillies1 = DateUtils.getForecastHourString(epochDateMillies, timeZone);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, epochDateMillies1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEighth, javaLangStringDateUtilsGetNearForecastHourStringEpochDateMilliesTimeZone);
        }
        // Only a full invalidation (bit 0x4) reapplies the time format to textFirst; forecast or
        // zone changes alone skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapters.bindTimeFormat(this.textFirst, DateUtils.getTimeFormat());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): hourlyForecast
        flag 1 (0x2L): timeZone
        flag 2 (0x4L): null
    flag mapping end*/
}
