/*
 * Describes the bindings for a location confirmation dialog: a divider, a button bar, and cancel
 * and confirm texts. It also holds a bindable listener that a subclass stores through
 * setPresenter. The static overloads inflate dialog_location_confirm or bind to an existing view
 * of it, using DataBindingUtil's default component when none is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog.ConfirmClickListener;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class LocationConfirmBinding extends ViewDataBinding {
    /**
     * This field stays null until setPresenter is called, and getPresenter returns it as is.
     */
    @androidx.databinding.Bindable
    protected ConfirmClickListener mPresenter;

    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final LinearLayout buttonBar;
    @androidx.annotation.NonNull
    public final CustomTextView tvCancel;
    @androidx.annotation.NonNull
    public final CustomTextView tvConfirm;

    /**
     * Subclasses pass the views already cast. The presenter is not a constructor argument and is
     * set afterward.
     */
    protected LocationConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, LinearLayout buttonBar, CustomTextView tvCancel, CustomTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.buttonBar = buttonBar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @androidx.annotation.NonNull
    public static LocationConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and respects the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LocationConfirmBinding bind(@androidx.annotation.NonNull View view) {
        // The view must belong to dialog_location_confirm.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the listener in mPresenter. Null is allowed.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable ConfirmClickListener presenter);

    public @androidx.annotation.Nullable ConfirmClickListener getPresenter() {
        // Returns null if no presenter was set yet.
        return mPresenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LocationConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the dialog layout and returns this binding type. When attachToRoot is true, the
        // view is placed in the given parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_confirm, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LocationConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, which suits creating the dialog's content view before it is
        // shown.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LocationConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, layout parameters on the root are left unresolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_confirm, null, false, component);
    }
    @Deprecated
    public static LocationConfirmBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding found for dialog_location_confirm to this type.
        return (LocationConfirmBinding)bind(component, view, R.layout.dialog_location_confirm);
    }
}
