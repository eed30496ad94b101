/*
 * Provides inflate and bind factories for the fragment_indices_page layout without exposing any
 * child views, so callers reach the layout only through the binding's root. Each default-component
 * overload passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which runs
 * inflateInternal or bind with that layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class IndicesPageBinding extends ViewDataBinding {
    /**
     * With no view fields, the constructor only hands the component, root and local field count to
     * ViewDataBinding.
     */
    protected IndicesPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IndicesPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IndicesPageBinding>inflateInternal(inflater, R.layout.fragment_indices_page, null, false, component);
    }
    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IndicesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root
        // immediately.
        return ViewDataBinding.<IndicesPageBinding>inflateInternal(inflater, R.layout.fragment_indices_page, root, attachToRoot, component);
    }
    @Deprecated
    public static IndicesPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (IndicesPageBinding)bind(component, view, R.layout.fragment_indices_page);
    }
}
