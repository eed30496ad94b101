/*
 * Gives typed access to the location setup dialog layout: a title text, a message text and a check
 * box. It also holds a presenter of type LocationTipDialog.LocationTipListener that the layout can
 * bind against. Instances come from inflating dialog_set_up_location or from binding a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that id. The concrete subclass implements setPresenter, and
 * getPresenter returns the protected field as is.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.setting.LocationTipDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class SetupLocationDialogBinding extends ViewDataBinding {

    // Bindable fields
    @Bindable
    protected LocationTipDialog.LocationTipListener presenter;

    // View references
    @androidx.annotation.NonNull
    public final CustomTextView titleText;

    @androidx.annotation.NonNull
    public final CheckBox checkBox;

    @androidx.annotation.NonNull
    public final CustomTextView messageText;

    /**
     * Stores the three views passed by the subclass. presenter remains null until setPresenter
     * runs.
     */
    protected SetupLocationDialogBinding(Object obj, View view, int localFieldCount,
                                         CustomTextView titleText,
                                         CheckBox checkBox, CustomTextView messageText) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static SetupLocationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SetupLocationDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Goes through the component overload, which casts the bound result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding for this layout, which controls how the listener reaches
     * the views.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable LocationTipDialog.LocationTipListener presenter);

    @androidx.annotation.Nullable
    public LocationTipDialog.LocationTipListener getPresenter() {
        // Null until setPresenter has assigned a value, and again after it is given null.
        return presenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SetupLocationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent,
                                                     @androidx.annotation.Nullable Object component) {
        // The parent supplies layout parameters, and also receives the root when attachToParent is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_up_location, container, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static SetupLocationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SetupLocationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent, no attachment: the caller must place the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_up_location, null, false, component);
    }

    @Deprecated
    public static SetupLocationDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for the root of a dialog_set_up_location inflation.
        return (SetupLocationDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_set_up_location);
    }
}
