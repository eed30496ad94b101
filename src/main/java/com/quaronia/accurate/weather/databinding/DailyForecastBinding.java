/*
 * Gives typed access to the app bar, toolbar and frame container of the activity_daily_forecast
 * layout. It also creates instances of itself, either by inflating that layout or by binding a
 * view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id, so callers get back the concrete subclass the
 * framework maps to the layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class DailyForecastBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass in views they have already located in the layout. The fields are final, so
     * these references stay fixed for the life of the binding.
     */
    protected DailyForecastBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, FrameLayout frameLayout, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        container = frameLayout;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static DailyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DailyForecastBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DailyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent,
                                               @androidx.annotation.Nullable Object component) {
        // The declared return type is this abstract class. The object actually returned is
        // whatever binding class the framework maps to this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_forecast, container, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static DailyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DailyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToParent false inflates the root detached, so the caller must
        // add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_forecast, null, false, component);
    }

    @Deprecated
    public static DailyForecastBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of an activity_daily_forecast inflation. A
        // root from another layout maps to a different binding class.
        return (DailyForecastBinding) ViewDataBinding.bind(component, view, R.layout.activity_daily_forecast);
    }
}
