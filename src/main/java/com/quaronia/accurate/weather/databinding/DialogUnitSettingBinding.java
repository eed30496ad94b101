/*
 * Holds direct references to the views of the unit settings dialog layout and the listener
 * variable bound to it, and offers the static ways to get such a binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_unit_setting, and each bind
 * overload ends in ViewDataBinding.bind on a view that is already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get
 * instances from these factories, which cast the returned binding to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DialogUnitSettingBinding extends ViewDataBinding {

    /**
     * The icon and text view fields are final and non-null. The constructor assigns each one once
     * from views already found in the layout, so callers use them directly with no lookups.
     */
    @NonNull
    public final ImageView temperatureIcon;
    @NonNull
    public final ImageView windSpeedIcon;
    @NonNull
    public final ImageView pressureIcon;
    @NonNull
    public final ImageView rainIcon;
    @NonNull
    public final ImageView dateFormatIcon;
    @NonNull
    public final ImageView timeFormatIcon;
    @NonNull
    public final ImageView visibilityIcon;
    @NonNull
    public final ImageView dismissIcon;
    @NonNull
    public final LinearLayout optionsContainer;
    @NonNull
    public final CustomTextView tvDateFormat;
    @NonNull
    public final CustomTextView tvTimeFormat;
    @NonNull
    public final CustomTextView tvPressure;
    @NonNull
    public final CustomTextView tvRain;
    @NonNull
    public final CustomTextView tvTemperature;
    @NonNull
    public final CustomTextView tvVisibility;
    @NonNull
    public final CustomTextView tvWindSpeed;
    @Bindable
    protected UnitSettingDialog.Listener mListener;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the binding
     * tracks. The views arrive in the order listed and are stored in the matching fields.
     */
    protected DialogUnitSettingBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView temperatureIcon
        , ImageView windSpeedIcon
        , ImageView pressureIcon
        , ImageView rainIcon
        , ImageView dateFormatIcon
        , ImageView timeFormatIcon
        , ImageView visibilityIcon
        , ImageView dismissIcon
        , LinearLayout optionsContainer
        , CustomTextView tvDateFormat
        , CustomTextView tvTimeFormat
        , CustomTextView tvPressure
        , CustomTextView tvRain
        , CustomTextView tvTemperature
        , CustomTextView tvVisibility
        , CustomTextView tvWindSpeed
    ) {
        super(bindingComponent, root, localFieldCount);
        this.temperatureIcon = temperatureIcon;
        this.windSpeedIcon = windSpeedIcon;
        this.pressureIcon = pressureIcon;
        this.rainIcon = rainIcon;
        this.dateFormatIcon = dateFormatIcon;
        this.timeFormatIcon = timeFormatIcon;
        this.visibilityIcon = visibilityIcon;
        this.dismissIcon = dismissIcon;
        this.optionsContainer = optionsContainer;
        this.tvDateFormat = tvDateFormat;
        this.tvTimeFormat = tvTimeFormat;
        this.tvPressure = tvPressure;
        this.tvRain = tvRain;
        this.tvTemperature = tvTemperature;
        this.tvVisibility = tvVisibility;
        this.tvWindSpeed = tvWindSpeed;
    }

    public abstract void setListener(@Nullable com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener Listener);

    @Nullable
    public com.quaronia.accurate.weather.ui.setting.UnitSettingDialog.Listener getListener() {
        return mListener;
    }

    /**
     * This shortcut uses the default binding component. When attachToRoot is true, the inflated
     * view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_unit_setting, using the default component.
     */
    public static DialogUnitSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that inflateInternal returns for R.layout.dialog_unit_setting to this
     * type.
     */
    @Deprecated
    @NonNull
    public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogUnitSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unit_setting, root,
                attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false. No parent layout parameters are applied, and
     * the caller must attach the returned root view itself.
     */
    @Deprecated
    @NonNull
    public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogUnitSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unit_setting,
                null, false, bindingComponent);
    }
    /**
     * Binds an existing view hierarchy with the given component instead of inflating a new one.
     */
    @Deprecated
    public static DialogUnitSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogUnitSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_unit_setting);
    }
}
