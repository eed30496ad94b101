/*
 * Declares the binding type for the item_neighbor_city layout: an icon, a city text view and a
 * country text view, plus one bindable LocationModel. Callers get an instance through bind or
 * inflate, which resolve to ViewDataBinding and cast the result. They then pass a location through
 * setLocation, whose body lives in a subclass, and read it back with getLocation.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.wm.weather.accuapi.location.LocationModel;

public abstract class NeighborCityItemBinding extends ViewDataBinding {

    /**
     * Read by getLocation, which returns it unchanged. It stays null until something assigns it.
     */
    @Bindable
    protected LocationModel location;
    @NonNull
    public final ImageView imgLocationIcon;
    @NonNull
    public final TopCityTextView tvCity;
    @NonNull
    public final CustomTextView tvCountry;

    /**
     * The three views arrive already found in the layout, in the order icon, city, country.
     */
    protected NeighborCityItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TopCityTextView topCityTextView, CustomTextView customTextView) {
        super(bindingComponent, view, localFieldCount);
        this.imgLocationIcon = imageView;
        this.tvCity = topCityTextView;
        this.tvCountry = customTextView;
    }

    public static NeighborCityItemBinding bind(@NonNull View view) {
        return NeighborCityItemBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NeighborCityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for the view's layout. The cast assumes that
        // layout is item_neighbor_city and throws ClassCastException otherwise.
        return (NeighborCityItemBinding)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.item_neighbor_city);
    }

    @NonNull
    public static NeighborCityItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return NeighborCityItemBinding.inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NeighborCityItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup gives the new view its layout parameters, and attachToRoot decides whether the
        // view is also added to it.
        return NeighborCityItemBinding.inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeighborCityItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (NeighborCityItemBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.item_neighbor_city, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NeighborCityItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (NeighborCityItemBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.item_neighbor_city, null, false, component);
    }

    @Nullable
    public LocationModel getLocation() {
        return this.location;
    }

    /**
     * Each subclass decides how the new location reaches the views and whether a rebind is
     * requested.
     */
    public abstract void setLocation(@Nullable LocationModel location);
}
