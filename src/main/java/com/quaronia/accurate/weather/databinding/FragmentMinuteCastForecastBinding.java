/*
 * Holds typed references to four views of fragment_minute_cast_forecast: an animated icon, a
 * minute-cast chart and a title and subtitle text. It provides static factories to inflate the
 * layout or bind an existing view to it. The non-deprecated overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. The deprecated ones call ViewDataBinding
 * with the layout id and cast the result to this abstract type.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;
import com.weather.ZWeather.R;

public abstract class FragmentMinuteCastForecastBinding extends ViewDataBinding {

    /**
     * AnimatedImageView from the layout; callers reach it directly through this field.
     */
    @NonNull
    public final AnimatedImageView animatedIcon;

    /**
     * The chart view that draws the minute-cast data. Whatever is shown in it is set by callers,
     * since this class binds no variables.
     */
    @NonNull
    public final MinuteCastChartView chartView;

    /**
     * titleText and subtitleText are the two text lines of the layout, exposed as CustomTextView.
     */
    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    /**
     * The subclass supplies the four views in this parameter order after mapping them from the
     * layout.
     */
    protected FragmentMinuteCastForecastBinding(Object bindingComponent, View root, int localFieldCount
        , AnimatedImageView animatedIcon
        , MinuteCastChartView chartView
        , CustomTextView titleText
        , CustomTextView subtitleText
    ) {
        // Base construction comes first so that the root view and field count are registered
        // before the view fields are filled.
        super(bindingComponent, root, localFieldCount);
        this.animatedIcon = animatedIcon;
        this.chartView = chartView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the view to root, false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of an inflated fragment_minute_cast_forecast layout.
     */
    public static FragmentMinuteCastForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_minute_cast_forecast mapping to a subclass of this type.
        return (FragmentMinuteCastForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned view.
        return (FragmentMinuteCastForecastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, null, false, component);
    }

    @Deprecated
    public static FragmentMinuteCastForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The component may be null; the layout id selects the binding class for the view.
        return (FragmentMinuteCastForecastBinding)ViewDataBinding.bind(component, view, R.layout.fragment_minute_cast_forecast);
    }
}
