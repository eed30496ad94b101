/*
 * Holds typed references to the city search screen's views: a search view, a container, a list and
 * an empty-state view. Its static factories either inflate fragment_city_search or bind to a view
 * from it. Every overload without a component argument fills in DataBindingUtil's default
 * component and forwards to an overload that takes one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.weather.ZWeather.R;

public abstract class CitySearchFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FloatingSearchView searchView;
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final View emptyView;

    /**
     * Fields are assigned once from the subclass's already-cast views. The local field count goes
     * straight to ViewDataBinding.
     */
    protected CitySearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingSearchView searchView, FrameLayout container, RecyclerView recyclerView, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @androidx.annotation.NonNull
    public static CitySearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Whether the root is added to the parent depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CitySearchFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from fragment_city_search for the lookup to return this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static CitySearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Returns the binding for the inflated layout. With attachToRoot true, the view is already
        // inside root when this returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static CitySearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The parentless variant is useful when a container adds the view itself later.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static CitySearchFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null parent and false attach mean that root-level layout parameters are not applied
        // during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, null, false, component);
    }
    @Deprecated
    public static CitySearchFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Resolves the binding by layout id and casts it, so a view from another layout is not
        // expected here.
        return (CitySearchFragmentBinding)bind(component, view, R.layout.fragment_city_search);
    }
}
