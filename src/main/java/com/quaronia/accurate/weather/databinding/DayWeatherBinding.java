/*
 * Binds the daily detail layout's views to typed fields once, when the binding is built, and has
 * no expressions to evaluate afterward. The public constructor asks ViewDataBinding.mapBindings to
 * walk the inflated root and fill a 64-slot array, placing each view whose resource id is in
 * sViewsWithIds at its mapped slot. The private constructor casts each slot to its view type and
 * hands the views to the FragmentDailyDetailBinding constructor, keeping only the root
 * NestedScrollView from slot 0, which no id maps to. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock: invalidating sets a bit and
 * requests a rebind, and executing clears it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public class DayWeatherBinding extends FragmentDailyDetailBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings receives null here and maps
     * only the views listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; the slots run 1 to 63 without
     * gaps, so together with slot 0 for the root the array needs 64 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_container, 1);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_day, 2);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_weather_day, 3);
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_weather_day, 4);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_max_temp, 5);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_x_max_temp, 6);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_day_desc, 7);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_day_feel_likes_max, 8);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_feel_like_day, 9);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_day_wind, 10);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_wind_day, 11);
        sViewsWithIds.put(com.weather.ZWeather.R.id.divider_line_wind_gust_day, 12);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_wind_gust_day, 13);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_day_wind_gust, 14);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_wind_gust_day, 15);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_day_uv_index, 16);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tvUvTitle, 17);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tvUv, 18);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_day_precipitation, 19);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_rain_day, 20);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_day_cloud_cover, 21);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_cloud_cover_day, 22);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_night, 23);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_weather_night, 24);
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_weather_night, 25);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_min_temp, 26);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_x_min_temp, 27);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_night_desc, 28);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_night_feels_like_min, 29);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_feel_like_night, 30);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_night_wind, 31);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_wind_night, 32);
        sViewsWithIds.put(com.weather.ZWeather.R.id.divider_line_wind_gust_night, 33);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_wind_gust_night, 34);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_night_wind_gust, 35);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_wind_gust_night, 36);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_night_precipitation, 37);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_rain_night, 38);
        sViewsWithIds.put(com.weather.ZWeather.R.id.icon_night_cloud_cover, 39);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_cloud_cover_night, 40);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_title_moon_phase, 41);
        sViewsWithIds.put(com.weather.ZWeather.R.id.img_moon_phase, 42);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_moon_phase, 43);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_sun_duration, 44);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_sun_rise, 45);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_sun_set, 46);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_moon_duration, 47);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_moon_rise, 48);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_moon_set, 49);
        sViewsWithIds.put(com.weather.ZWeather.R.id.divider_aqi, 50);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_aqi, 51);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_aqi_value, 52);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_x_aqi, 53);
        sViewsWithIds.put(com.weather.ZWeather.R.id.ly_aqi_category, 54);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_aqi_category, 55);
        sViewsWithIds.put(com.weather.ZWeather.R.id.btn_info, 56);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_aqi_desc, 57);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_pm25, 58);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_pm10, 59);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_o3, 60);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_co, 61);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_no2, 62);
        sViewsWithIds.put(com.weather.ZWeather.R.id.tv_so2, 63);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass has run; the
     * constructor then narrows it to bit 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;

    public DayWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 64 must stay larger than every slot number in sViewsWithIds, so a newly mapped
        // view needs both a new slot and a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * After the 0, which is the count of observed fields, the casts follow the superclass
     * constructor's parameter order, not slot order. For example, slot 56, mapped from btn_info,
     * goes first as a FrameLayout, and slot 50, from divider_aqi, goes second as a plain View. A
     * view whose id is absent from the inflated layout leaves its slot null, and the cast passes
     * that null through.
     */
    private DayWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[56]
                , (View) bindings[50]
                , (View) bindings[12]
                , (View) bindings[33]
                , (ImageView) bindings[21]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[39]
                , (ImageView) bindings[29]
                , (ImageView) bindings[37]
                , (ImageView) bindings[31]
                , (ImageView) bindings[35]
                , (ImageView) bindings[42]
                , (AnimatedImageView) bindings[4]
                , (AnimatedImageView) bindings[25]
                , (LinearLayout) bindings[51]
                , (FrameLayout) bindings[54]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[34]
                , (CustomTextView) bindings[55]
                , (CustomTextView) bindings[57]
                , (CustomTextView) bindings[52]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[61]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[47]
                , (CustomTextView) bindings[43]
                , (CustomTextView) bindings[48]
                , (CustomTextView) bindings[49]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[62]
                , (CustomTextView) bindings[60]
                , (CustomTextView) bindings[59]
                , (CustomTextView) bindings[58]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[63]
                , (CustomTextView) bindings[44]
                , (CustomTextView) bindings[45]
                , (CustomTextView) bindings[46]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[53]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[27]
        );
        // Slot 0 is the root, which no entry in sViewsWithIds maps; its plain tag is cleared
        // before setRootTag attaches this binding to the root view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }
    /**
     * Assigns the flag rather than adding it, since 0x1 is the only bit this class sets;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Any nonzero value counts as pending, so both the initial -1 and the 0x1 from invalidateAll
     * report true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, as the super call passes 0, so no field change ever
     * leads to a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from expressions, so a pass only clears the flags under the lock, after
     * which hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
