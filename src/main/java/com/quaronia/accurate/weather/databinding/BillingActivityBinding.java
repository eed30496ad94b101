/*
 * Gives typed access to the FrameLayout container of the activity_billing layout, either by
 * binding an already inflated view or by inflating the layout. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated variant, which calls
 * ViewDataBinding and casts the result to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BillingActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Subclasses pass the view found in the layout. localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected BillingActivityBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.container = frameLayout;
    }

    public static BillingActivityBinding bind(@NonNull View view) {
        return BillingActivityBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for the view comes from activity_billing; any other
        // type throws ClassCastException.
        return (BillingActivityBinding)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.activity_billing);
    }

    @NonNull
    public static BillingActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through inflateWithComponent, so the view is created with no parent and is not
        // attached.
        return BillingActivityBinding.inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return BillingActivityBinding.inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillingActivityBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // viewGroup supplies layout parameters, and attachToRoot decides whether the new view is
        // also added to it.
        return (BillingActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.activity_billing, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BillingActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (BillingActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.activity_billing, null, false, component);
    }
}
