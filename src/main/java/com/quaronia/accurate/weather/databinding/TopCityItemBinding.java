/*
 * Declares the typed views of a top-city list item: an icon and name and temperature texts. It
 * also declares a bindable location that a subclass sets. The static factories either inflate
 * item_top_city or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and delegate to the ones with a component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.location.LocationModel;

public abstract class TopCityItemBinding extends ViewDataBinding {
    /**
     * This field stays null until setLocation runs, and getLocation returns it directly.
     */
    @androidx.databinding.Bindable
    protected LocationModel mLocation;

    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final CustomTextView tvName;
    @androidx.annotation.NonNull
    public final CustomTextView tvTemp;

    /**
     * Views arrive already cast from the subclass. The location is set separately, after
     * construction.
     */
    protected TopCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, CustomTextView tvName, CustomTextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvName = tvName;
        this.tvTemp = tvTemp;
    }

    @androidx.annotation.NonNull
    public static TopCityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant that honors the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TopCityItemBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of item_top_city.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses store the model in mLocation. Null is accepted.
     */
    public abstract void setLocation(@androidx.annotation.Nullable LocationModel location);

    public @androidx.annotation.Nullable LocationModel getLocation() {
        // Returns null until a location has been set.
        return mLocation;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TopCityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates item_top_city. In a list adapter, passing the parent with attachToRoot false
        // lets the parent's layout parameters apply without adding the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_city, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static TopCityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TopCityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and false attach, so the caller places the view later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_top_city, null, false, component);
    }
    @Deprecated
    public static TopCityItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Resolves the binding for item_top_city by layout id and casts it to this type.
        return (TopCityItemBinding)bind(component, view, R.layout.item_top_city);
    }
}
