/*
 * Abstract binding with no view fields or variables, offering the standard inflate and bind
 * factories. Every factory passes R.layout.activity_indices to ViewDataBinding and casts the
 * result to RadarFrameBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RadarFrameBinding extends ViewDataBinding {

    /**
     * localFieldCount is passed through unchanged, and this class stores nothing of its own.
     */
    protected RadarFrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static RadarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadarFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the caller attaches
        // the returned view.
        return (RadarFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static RadarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the view detached from any parent.
        return (RadarFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices,
                null, false, bindingComponent);
    }

    @Deprecated
    public static RadarFrameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing hierarchy instead of inflating a new one.
        return (RadarFrameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_indices);
    }
}
