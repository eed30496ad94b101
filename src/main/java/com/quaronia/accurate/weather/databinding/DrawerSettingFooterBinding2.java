/*
 * Holds typed, final references to the drawer settings footer's views: the setting rows, the root
 * LinearLayout, two switches and the value text views. It also holds a bindable settings handler
 * that a concrete subclass stores through setSettingsHandler. The protected constructor receives
 * every view already resolved and hands the local field count to ViewDataBinding. It then copies
 * the views into the fields, which never change afterwards.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Drawer settings footer as the drawer fragment binds it: a row per setting with its value text, a
 * language row, and a settings handler the rows call. SettingsBinding2 fills it; the views are
 * passed in the order of the generated constructor (fields sorted by name).
 */
public abstract class DrawerSettingFooterBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout lyDailyWeather;

    @NonNull
    public final RelativeLayout lyLanguage;

    @NonNull
    public final RelativeLayout lyNotificationSwitch;

    @NonNull
    public final RelativeLayout lyPrivacyPolicy;

    @NonNull
    public final RelativeLayout lyRate;

    @NonNull
    public final RelativeLayout lyRemoveAd;

    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final RelativeLayout lySetting;

    @NonNull
    public final SwitchCompat switchDailyWeather;

    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final CustomTextView tvDateFormat;

    @NonNull
    public final CustomTextView tvTimeFormat;

    @NonNull
    public final CustomTextView tvUnitPressure;

    @NonNull
    public final CustomTextView tvUnitRain;

    @NonNull
    public final CustomTextView tvUnitTemp;

    @NonNull
    public final CustomTextView tvUnitVisibility;

    @NonNull
    public final CustomTextView tvUnitWind;

    @NonNull
    public final CustomTextView tvVersion;

    @Bindable
    protected DrawerSettingFragment.DrawerItemListener mSettingsHandler;

    /**
     * Arguments bind by position, not by name, so callers must keep this exact order; swapping two
     * views of the same type, such as two RelativeLayout rows or two CustomTextView values, still
     * compiles and runs but points fields at the wrong views.
     */
    protected DrawerSettingFooterBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView iconDailyWeather, ImageView iconDateFormat, ImageView iconLanguage,
            ImageView iconNotification, ImageView iconPrivacyPolicy, ImageView iconRate,
            ImageView iconRemoveAd, ImageView iconSettings, ImageView iconTimeFormat,
            ImageView iconUnitPressure, ImageView iconUnitRain, ImageView iconUnitTemp,
            ImageView iconUnitVisibility, ImageView iconUnitWind, ImageView iconVersion,
            RelativeLayout lyDailyWeather, RelativeLayout lyLanguage,
            RelativeLayout lyNotificationSwitch, RelativeLayout lyPrivacyPolicy, RelativeLayout lyRate,
            RelativeLayout lyRemoveAd, LinearLayout lyRoot, RelativeLayout lySetting,
            RelativeLayout lyVersion, SwitchCompat switchDailyWeather, SwitchCompat switchNotification,
            CustomTextView tvDateFormat, CustomTextView tvTimeFormat, CustomTextView tvUnitPressure,
            CustomTextView tvUnitRain, CustomTextView tvUnitTemp, CustomTextView tvUnitVisibility,
            CustomTextView tvUnitWind, CustomTextView tvVersion) {
        // Java requires the superclass call first, so ViewDataBinding is set up before any final
        // field here is assigned; localFieldCount is passed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.lyDailyWeather = lyDailyWeather;
        this.lyLanguage = lyLanguage;
        this.lyNotificationSwitch = lyNotificationSwitch;
        this.lyPrivacyPolicy = lyPrivacyPolicy;
        this.lyRate = lyRate;
        this.lyRemoveAd = lyRemoveAd;
        this.lyRoot = lyRoot;
        this.lySetting = lySetting;
        this.switchDailyWeather = switchDailyWeather;
        this.switchNotification = switchNotification;
        this.tvDateFormat = tvDateFormat;
        this.tvTimeFormat = tvTimeFormat;
        this.tvUnitPressure = tvUnitPressure;
        this.tvUnitRain = tvUnitRain;
        this.tvUnitTemp = tvUnitTemp;
        this.tvUnitVisibility = tvUnitVisibility;
        this.tvUnitWind = tvUnitWind;
        this.tvVersion = tvVersion;
    }

    public abstract void setSettingsHandler(@Nullable DrawerSettingFragment.DrawerItemListener settingsHandler);
}
