/*
 * Provides a typed holder for the views of the fragment_setting layout: four unit row layouts
 * (temperature, wind, rain, pressure) and nine text views. It also declares a bindable
 * settingsListener variable. The static inflate and bind methods create instances through
 * ViewDataBinding. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the result to this
 * type. A subclass implements setSettingsListener, while getSettingsListener reads the protected
 * field back.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Holds the listener that a subclass's setSettingsListener stores; it is null until one is
     * set, and getSettingsListener returns it as is.
     */
    @Bindable
    protected UnitSettingFragment.UnitSettingListener settingsListener;
    @NonNull
    public final RelativeLayout unitTempRow;
    @NonNull
    public final RelativeLayout unitWindRow;
    @NonNull
    public final RelativeLayout unitRainRow;
    @NonNull
    public final RelativeLayout unitPressureRow;
    @NonNull
    public final CustomTextView textView1;
    @NonNull
    public final CustomTextView textView2;
    @NonNull
    public final CustomTextView textView3;
    @NonNull
    public final CustomTextView textView4;
    @NonNull
    public final CustomTextView textView5;
    @NonNull
    public final CustomTextView textView6;
    @NonNull
    public final CustomTextView textView7;
    @NonNull
    public final CustomTextView textView8;
    @NonNull
    public final CustomTextView textView9;

    /**
     * Keeps the views in parameter order. Four RelativeLayout and nine CustomTextView parameters
     * share types, so swapped arguments would compile but point fields at the wrong views.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout unitTempRow, RelativeLayout unitWindRow, RelativeLayout unitRainRow, RelativeLayout unitPressureRow, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4, CustomTextView textView5, CustomTextView textView6, CustomTextView textView7, CustomTextView textView8, CustomTextView textView9
    ) {
        // The superclass receives the component, root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.unitTempRow = unitTempRow;
        this.unitWindRow = unitWindRow;
        this.unitRainRow = unitRainRow;
        this.unitPressureRow = unitPressureRow;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy that is already inflated; it must come from fragment_setting, since
     * that layout id is passed along.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; the cast relies on
        // inflateInternal returning an instance of this type.
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no layout params from
        // a parent.
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.fragment_setting, null, false, component);
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view from the fragment_setting layout id.
        return (FragmentSettingBinding) ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.fragment_setting);
    }

    /**
     * Left to a subclass, which decides how the stored listener reaches the unit rows.
     */
    public abstract void setSettingsListener(@Nullable UnitSettingFragment.UnitSettingListener settingsListener);

    @Nullable
    public UnitSettingFragment.UnitSettingListener getSettingsListener() {
        return settingsListener;
    }

}
