/*
 * Provides a binding type for holder_indices that exposes no view fields. Only the root view and
 * the ViewDataBinding machinery are available. The static inflate and bind overloads create it
 * with either a given component or DataBindingUtil's default one, and all of them funnel into
 * inflateInternal or the layout-checked bind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class IndicesHolderBinding extends ViewDataBinding {

    /**
     * No view arguments follow the local field count because the layout registers no views for
     * this binding.
     */
    protected IndicesHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static IndicesHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component and the caller's parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IndicesHolderBinding bind(@androidx.annotation.NonNull View view) {
        // Expects the root of a holder_indices layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static IndicesHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates holder_indices under the given parent and returns the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static IndicesHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the view with no parent, so the caller attaches it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static IndicesHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent or attachment, leaving placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, null, false, component);
    }
    @Deprecated
    public static IndicesHolderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up by layout id and then casts the result to this binding type.
        return (IndicesHolderBinding)bind(component, view, R.layout.holder_indices);
    }
}
