/*
 * Holds typed references to the app bar, toolbar and frame container of the
 * activity_minute_cast_forecast layout, and builds them either by inflating that layout or by
 * binding a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, with the
 * shorter forms filling in DataBindingUtil's default component.
 * ActivityMinuteCastForecastBindingImpl finds the views in the tree and passes them to the
 * protected constructor, which only stores them.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class ActivityMinuteCastForecastBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it keeps the view found at bind
     * time for the life of the binding.
     */
    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because this layout
     * observes no fields.
     */
    protected ActivityMinuteCastForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityMinuteCastForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                            @androidx.annotation.Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMinuteCastForecastBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityMinuteCastForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                            @androidx.annotation.Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only lends its
        // layout parameters, so inflate(inflater, parent, false) returns a view sized for parent
        // but not yet added to it.
        return (ActivityMinuteCastForecastBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_minute_cast_forecast, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityMinuteCastForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityMinuteCastForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                            @androidx.annotation.Nullable Object component) {
        // A null root and false mean the returned root view has no parent and no layout
        // parameters, so the caller has to attach it.
        return (ActivityMinuteCastForecastBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_minute_cast_forecast, null, false, component);
    }

    @Deprecated
    public static ActivityMinuteCastForecastBinding bind(@androidx.annotation.NonNull View view,
                                                         @androidx.annotation.Nullable Object component) {
        // The cast relies on the library returning this layout's binding class for the
        // activity_minute_cast_forecast id.
        return (ActivityMinuteCastForecastBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_minute_cast_forecast);
    }
}
