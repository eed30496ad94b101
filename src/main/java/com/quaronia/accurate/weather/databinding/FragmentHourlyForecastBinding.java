/*
 * Gives typed access to the subscription button, loading indicator, list and upgrade text of the
 * fragment_hourly_forecast layout. Inflate overloads reach ViewDataBinding.inflateInternal with
 * this layout's id, and bind overloads reach ViewDataBinding.bind, the short forms supplying
 * DataBindingUtil's default component. FragmentHourlyForecastBindingImpl finds the four views in
 * the tree and passes them to the protected constructor, which only stores them.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.ZWeather.R;

public abstract class FragmentHourlyForecastBinding extends ViewDataBinding {
    /**
     * Each of these fields is final and set once in the constructor, so it always refers to the
     * view located when the binding was built.
     */
    @androidx.annotation.NonNull
    public final FrameLayout subscriptionButton;
    @androidx.annotation.NonNull
    public final AVLoadingIndicatorView loadingView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final CustomTextView upgradeText;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the Impl passes 0 because the
     * layout has no observed fields.
     */
    protected FragmentHourlyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout subscriptionButton, AVLoadingIndicatorView loadingView,
                                            RecyclerView recyclerView, CustomTextView upgradeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionButton = subscriptionButton;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.upgradeText = upgradeText;
    }

    @androidx.annotation.NonNull
    public static FragmentHourlyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHourlyForecastBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHourlyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @androidx.annotation.Nullable Object component) {
        // If attachToRoot is true the new tree becomes a child of root; if false, root only
        // supplies layout parameters, so inflate(inflater, parent, false) returns a view sized for
        // parent but not yet inside it.
        return (FragmentHourlyForecastBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hourly_forecast, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentHourlyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHourlyForecastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and no attachment, so the root view comes back parentless
        // and without layout parameters.
        return (FragmentHourlyForecastBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hourly_forecast, null, false, component);
    }

    @Deprecated
    public static FragmentHourlyForecastBinding bind(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object component) {
        // The returned object is cast to this class, which holds only if the library maps
        // fragment_hourly_forecast to it; the view should be that layout's root.
        return (FragmentHourlyForecastBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_hourly_forecast);
    }
}
