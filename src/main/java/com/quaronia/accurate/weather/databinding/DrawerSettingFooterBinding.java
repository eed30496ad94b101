/*
 * Gives typed access to the views of the drawer_setting_footer layout. For each of temperature,
 * pressure, rain, wind, visibility, time format and date format there is an icon, an arrow, a
 * clickable row and a text view. Two switches, an auto-update row and an app-version label
 * complete the set. A SettingsActionListener variable is stored in a protected @Bindable field:
 * the concrete subclass implements setListener, and getListener reads the same field back. The
 * static factories inflate or bind the drawer_setting_footer layout, and the short overloads fill
 * in DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.SettingFragment.SettingsActionListener;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DrawerSettingFooterBinding extends ViewDataBinding {

    /**
     * The seven ivIcon fields are the leading images of the seven setting rows, one per setting,
     * in the same order as the arrows, rows and unit texts.
     */
    @NonNull
    public final ImageView ivIconTemperature;

    @NonNull
    public final ImageView ivIconPressure;

    @NonNull
    public final ImageView ivIconRain;

    @NonNull
    public final ImageView ivIconWind;

    @NonNull
    public final ImageView ivIconVisibility;

    @NonNull
    public final ImageView ivIconTimeFormat;

    @NonNull
    public final ImageView ivIconDateFormat;

    /**
     * The seven ivArrow fields are the trailing images of the same seven rows.
     */
    @NonNull
    public final ImageView ivArrowTemperature;

    @NonNull
    public final ImageView ivArrowPressure;

    @NonNull
    public final ImageView ivArrowRain;

    @NonNull
    public final ImageView ivArrowWind;

    @NonNull
    public final ImageView ivArrowVisibility;

    @NonNull
    public final ImageView ivArrowTimeFormat;

    @NonNull
    public final ImageView ivArrowDateFormat;

    /**
     * These rows are the tappable containers for each setting. All but rowAutoUpdate are
     * RelativeLayouts, and the field types must match the views in the layout or the subclass cast
     * fails.
     */
    @NonNull
    public final RelativeLayout rowTemperature;

    @NonNull
    public final RelativeLayout rowPressure;

    @NonNull
    public final RelativeLayout rowRain;

    @NonNull
    public final RelativeLayout rowWind;

    @NonNull
    public final RelativeLayout rowVisibility;

    /**
     * This row is a LinearLayout, unlike the other setting rows.
     */
    @NonNull
    public final LinearLayout rowAutoUpdate;

    @NonNull
    public final RelativeLayout rowTimeFormat;

    @NonNull
    public final RelativeLayout rowDateFormat;

    /**
     * The two switch fields let callers read or set their checked state directly rather than
     * through the bound listener.
     */
    @NonNull
    public final SwitchCompat switchDailyWeather;

    @NonNull
    public final SwitchCompat switchNotification;

    /**
     * The unit text views show the current choice for each row, for example the temperature unit
     * beside rowTemperature.
     */
    @NonNull
    public final CustomTextView tvTemperatureUnit;

    @NonNull
    public final CustomTextView tvPressureUnit;

    @NonNull
    public final CustomTextView tvRainUnit;

    @NonNull
    public final CustomTextView tvWindUnit;

    @NonNull
    public final CustomTextView tvVisibilityUnit;

    @NonNull
    public final CustomTextView tvTimeFormat;

    @NonNull
    public final CustomTextView tvDateFormat;

    /**
     * tvAppVersion is a separate label and does not belong to any setting row.
     */
    @NonNull
    public final CustomTextView tvAppVersion;

    @Bindable
    protected SettingsActionListener listener;

    /**
     * The view parameters must arrive in exactly this order, since the subclass passes them
     * positionally from its mapped views.
     */
    protected DrawerSettingFooterBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIconTemperature
        , ImageView ivIconPressure
        , ImageView ivIconRain
        , ImageView ivIconWind
        , ImageView ivIconVisibility
        , ImageView ivIconTimeFormat
        , ImageView ivIconDateFormat
        , ImageView ivArrowTemperature
        , ImageView ivArrowPressure
        , ImageView ivArrowRain
        , ImageView ivArrowWind
        , ImageView ivArrowVisibility
        , ImageView ivArrowTimeFormat
        , ImageView ivArrowDateFormat
        , RelativeLayout rowTemperature
        , RelativeLayout rowPressure
        , RelativeLayout rowRain
        , RelativeLayout rowWind
        , RelativeLayout rowVisibility
        , LinearLayout rowAutoUpdate
        , RelativeLayout rowTimeFormat
        , RelativeLayout rowDateFormat
        , SwitchCompat switchDailyWeather
        , SwitchCompat switchNotification
        , CustomTextView tvTemperatureUnit
        , CustomTextView tvPressureUnit
        , CustomTextView tvRainUnit
        , CustomTextView tvWindUnit
        , CustomTextView tvVisibilityUnit
        , CustomTextView tvTimeFormat
        , CustomTextView tvDateFormat
        , CustomTextView tvAppVersion
    ) {
        // The base must be set up before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.ivIconTemperature = ivIconTemperature;
        this.ivIconPressure = ivIconPressure;
        this.ivIconRain = ivIconRain;
        this.ivIconWind = ivIconWind;
        this.ivIconVisibility = ivIconVisibility;
        this.ivIconTimeFormat = ivIconTimeFormat;
        this.ivIconDateFormat = ivIconDateFormat;
        this.ivArrowTemperature = ivArrowTemperature;
        this.ivArrowPressure = ivArrowPressure;
        this.ivArrowRain = ivArrowRain;
        this.ivArrowWind = ivArrowWind;
        this.ivArrowVisibility = ivArrowVisibility;
        this.ivArrowTimeFormat = ivArrowTimeFormat;
        this.ivArrowDateFormat = ivArrowDateFormat;
        this.rowTemperature = rowTemperature;
        this.rowPressure = rowPressure;
        this.rowRain = rowRain;
        this.rowWind = rowWind;
        this.rowVisibility = rowVisibility;
        this.rowAutoUpdate = rowAutoUpdate;
        this.rowTimeFormat = rowTimeFormat;
        this.rowDateFormat = rowDateFormat;
        this.switchDailyWeather = switchDailyWeather;
        this.switchNotification = switchNotification;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.tvPressureUnit = tvPressureUnit;
        this.tvRainUnit = tvRainUnit;
        this.tvWindUnit = tvWindUnit;
        this.tvVisibilityUnit = tvVisibilityUnit;
        this.tvTimeFormat = tvTimeFormat;
        this.tvDateFormat = tvDateFormat;
        this.tvAppVersion = tvAppVersion;
    }

    /**
     * Left abstract so that the layout-specific subclass provides the setter that stores the
     * listener.
     */
    public abstract void setListener(@Nullable SettingsActionListener listener);

    @Nullable
    public SettingsActionListener getListener() {
        // Returns null until a listener has been set, because the field has no initial value.
        return listener;
    }

    @NonNull
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; attachToRoot decides whether the footer is added
        // to root or only sized by it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerSettingFooterBinding bind(@NonNull View view) {
        // The view must be the root of an inflated drawer_setting_footer layout for these fields
        // to be filled.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // All deprecated factories name drawer_setting_footer, and the cast assumes that layout
        // maps to this binding type.
        return (DrawerSettingFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_setting_footer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DrawerSettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the footer view is returned unattached.
        return (DrawerSettingFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_setting_footer, null, false, component);
    }

    @Deprecated
    public static DrawerSettingFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument may be null; the layout id tells the library which binding to
        // build for the view.
        return (DrawerSettingFooterBinding)ViewDataBinding.bind(component, view, R.layout.drawer_setting_footer);
    }

}
