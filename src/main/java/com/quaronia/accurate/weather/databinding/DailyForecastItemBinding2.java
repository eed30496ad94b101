/*
 * Holds typed references to the views of the daily forecast item layout, plus two bindable inputs:
 * a DailyForecastBean and a TimeZone. A subclass applies these inputs to the views in its
 * setForecast and setTimeZone implementations. Callers get an instance from inflate or bind and
 * set both values. The getters return whatever was last stored in the protected fields. Every
 * short factory overload fills in DataBindingUtil's default component and ends in the
 * component-taking inflate or bind, which casts ViewDataBinding's result to this type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RadiusFrameLayout;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class DailyForecastItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AnimatedImageView animatedIcon;
    @NonNull
    public final RadiusFrameLayout container;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final CustomTextView rain;
    @NonNull
    public final CustomTextView week;
    @androidx.databinding.Bindable
    protected DailyForecastBean forecast;
    /**
     * Second bindable input. It stays null until the subclass setter stores a value.
     */
    @androidx.databinding.Bindable
    protected TimeZone timeZone;

    /**
     * Stores the five views in parameter order after ViewDataBinding's own setup, so a subclass
     * must pass them in this same order.
     */
    protected DailyForecastItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                        AnimatedImageView animatedIcon, RadiusFrameLayout container, CustomTextView date, CustomTextView rain, CustomTextView week) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedIcon = animatedIcon;
        this.container = container;
        this.date = date;
        this.rain = rain;
        this.week = week;
    }

    @Nullable
    public DailyForecastBean getForecast() {
        return forecast;
    }

    /**
     * The concrete subclass defines how the value is stored and applied to the views.
     */
    public abstract void setForecast(@Nullable DailyForecastBean forecast);

    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @Nullable
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding is looked up under R.layout.item_daily_forecast. The class name does not
        // follow the layout name, so search by layout when tracing it.
        return (DailyForecastItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DailyForecastItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return (DailyForecastItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast, null, false, component);
    }

    public static DailyForecastItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyForecastItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from R.layout.item_daily_forecast and returns its
        // binding cast to this type.
        return (DailyForecastItemBinding2) ViewDataBinding.bind(component, view, R.layout.item_daily_forecast);
    }
}
