/*
 * Holds the views of a daily detail screen inside a NestedScrollView without binding any data to
 * them. The constructor walks the inflated tree once into a 63-slot array, one slot for the root
 * and one for each of the 62 ids in the static map. It passes those views, cast to their expected
 * types, to the superclass in the superclass's own parameter order. The constructor then calls
 * invalidateAll, which schedules a rebind, and executeBindings only clears the flag, so the views
 * keep whatever the layout or other code sets on them.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public class FragmentDailyDetailBindingImpl extends FragmentDailyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers run from 1 to 62 with no gap, and slot 0 is left for the root view read at
        // bindings[0].
        viewsWithIds = new SparseIntArray();
        // Adding an id means appending slot 63 and raising the 63 passed to mapBindings; otherwise
        // writing the new slot would overrun the array.
        viewsWithIds.put(R.id.ly_container, 1);
        viewsWithIds.put(R.id.tv_day, 2);
        viewsWithIds.put(R.id.ly_weather_day, 3);
        viewsWithIds.put(R.id.img_weather_day, 4);
        viewsWithIds.put(R.id.tv_max_temp, 5);
        viewsWithIds.put(R.id.tv_x_max_temp, 6);
        viewsWithIds.put(R.id.tv_day_desc, 7);
        viewsWithIds.put(R.id.icon_day_feel_likes_max, 8);
        viewsWithIds.put(R.id.tv_feel_like_day, 9);
        viewsWithIds.put(R.id.icon_day_wind, 10);
        viewsWithIds.put(R.id.tv_wind_day, 11);
        viewsWithIds.put(R.id.divider_line_wind_gust_day, 12);
        viewsWithIds.put(R.id.ly_wind_gust_day, 13);
        viewsWithIds.put(R.id.icon_day_wind_gust, 14);
        viewsWithIds.put(R.id.tv_wind_gust_day, 15);
        viewsWithIds.put(R.id.icon_day_uv_index, 16);
        viewsWithIds.put(R.id.tvUvTitle, 17);
        viewsWithIds.put(R.id.tvUv, 18);
        viewsWithIds.put(R.id.icon_day_precipitation, 19);
        viewsWithIds.put(R.id.tv_rain_day, 20);
        viewsWithIds.put(R.id.icon_day_cloud_cover, 21);
        viewsWithIds.put(R.id.tv_cloud_cover_day, 22);
        // tv_night starts the second run of entries; the order here has no effect on the layout,
        // only on which slot each view lands in.
        viewsWithIds.put(R.id.tv_night, 23);
        viewsWithIds.put(R.id.ly_weather_night, 24);
        viewsWithIds.put(R.id.img_weather_night, 25);
        viewsWithIds.put(R.id.tv_min_temp, 26);
        viewsWithIds.put(R.id.tv_x_min_temp, 27);
        viewsWithIds.put(R.id.tv_night_desc, 28);
        viewsWithIds.put(R.id.icon_night_feels_like_min, 29);
        viewsWithIds.put(R.id.tv_feel_like_night, 30);
        viewsWithIds.put(R.id.icon_night_wind, 31);
        viewsWithIds.put(R.id.tv_wind_night, 32);
        viewsWithIds.put(R.id.divider_line_wind_gust_night, 33);
        viewsWithIds.put(R.id.ly_wind_gust_night, 34);
        viewsWithIds.put(R.id.icon_night_wind_gust, 35);
        viewsWithIds.put(R.id.tv_wind_gust_night, 36);
        viewsWithIds.put(R.id.icon_night_precipitation, 37);
        viewsWithIds.put(R.id.tv_rain_night, 38);
        viewsWithIds.put(R.id.icon_night_cloud_cover, 39);
        viewsWithIds.put(R.id.tv_cloud_cover_night, 40);
        // Each put maps one R.id to one slot, so registering the same id twice would overwrite its
        // earlier slot and leave that slot null.
        viewsWithIds.put(R.id.tv_moon_phase, 41);
        viewsWithIds.put(R.id.img_moon_phase, 42);
        viewsWithIds.put(R.id.tv_sun_duration, 43);
        viewsWithIds.put(R.id.tv_sun_rise, 44);
        viewsWithIds.put(R.id.tv_sun_set, 45);
        viewsWithIds.put(R.id.tv_moon_duration, 46);
        viewsWithIds.put(R.id.tv_moon_rise, 47);
        viewsWithIds.put(R.id.tv_moon_set, 48);
        // The entries from slot 49 to 62 follow; for example, btn_info at 55 is read back as
        // bindings[55] and cast to FrameLayout.
        viewsWithIds.put(R.id.divider_aqi, 49);
        viewsWithIds.put(R.id.ly_aqi, 50);
        viewsWithIds.put(R.id.tv_aqi_value, 51);
        viewsWithIds.put(R.id.tv_x_aqi, 52);
        viewsWithIds.put(R.id.ly_aqi_category, 53);
        viewsWithIds.put(R.id.tv_aqi_category, 54);
        viewsWithIds.put(R.id.btn_info, 55);
        viewsWithIds.put(R.id.tv_aqi_desc, 56);
        viewsWithIds.put(R.id.tv_pm25, 57);
        viewsWithIds.put(R.id.tv_pm10, 58);
        viewsWithIds.put(R.id.tv_o3, 59);
        viewsWithIds.put(R.id.tv_co, 60);
        viewsWithIds.put(R.id.tv_no2, 61);
        viewsWithIds.put(R.id.tv_so2, 62);
    }
     
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    private long dirtyFlags = -1L;

    public FragmentDailyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 63 is the root plus the 62 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, includes, viewsWithIds));
    }
    /**
     * Private, so the slot array can only come from the public constructor's mapBindings call.
     */
    private FragmentDailyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 55 comes
        // first, then 49, 12 and 33. Each cast must match the view class in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[55]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[42]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[4]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[54]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[56]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[51]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[22]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[40]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[60]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[2]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[30]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[5]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[26]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[46]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[41]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[47]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[48]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[23]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[28]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[61]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[59]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[58]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[57]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[20]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[38]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[62]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[43]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[44]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[45]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[18]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[17]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[15]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[36]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[32]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[52]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[27]
        );
        // Clearing the root's tag drops the marker used to find it during mapping, and setRootTag
        // then ties this binding to the root view.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first executeBindings pass through requestRebind.
        invalidateAll();
		
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used to set and clear it, so it sees a value set
            // by invalidateAll on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only flag, since no variable here needs a separate bit.
                dirtyFlags = 1L;
        }
        requestRebind();
		
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as accepted.
        return true;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole binding pass; hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
