/*
 * Provides a typed holder for the views of the fragment_billing layout: a divider, the billing
 * list container, a progress container and seven text views. It declares no bindable variables,
 * only view references and the static factories that create instances. The overloads without a
 * component parameter pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which cast the result of inflateInternal or ViewDataBinding.bind to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentBillingBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout billingList;
    @NonNull
    public final FrameLayout progressContainer;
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

    /**
     * Stores the views in parameter order; seven parameters share the type CustomTextView, so
     * swapped arguments would compile and bind the wrong views.
     */
    protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, LinearLayout billingList, FrameLayout progressContainer, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4, CustomTextView textView5, CustomTextView textView6, CustomTextView textView7
    ) {
        // The superclass receives the component, root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.billingList = billingList;
        this.progressContainer = progressContainer;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy that is already inflated; it must come from fragment_billing, whose
     * id is passed along.
     */
    public static FragmentBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the new view to root only when attachToRoot is true; the cast depends on
        // inflateInternal returning an instance of this type.
        return (FragmentBillingBinding) ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.fragment_billing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (FragmentBillingBinding) ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.fragment_billing, null, false, component);
    }

    @Deprecated
    public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view from the fragment_billing layout id.
        return (FragmentBillingBinding) ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.fragment_billing);
    }

}
