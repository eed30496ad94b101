/*
 * Exposes the two image views and the city-name text view of the item_menu_city layout as final
 * fields, and provides static inflate and bind entry points for that layout. The one-argument and
 * three-argument forms supply DataBindingUtil's default component and delegate to the forms that
 * take a component, where inflateInternal or bind inflates item_menu_city and wires the fields.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class CityMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCityIcon;
    @NonNull
    public final ImageView ivCityLocate;
    @NonNull
    public final CustomTextView tvCityName;
    /**
     * Fields are assigned once here from views the concrete subclass has already located, so they
     * are never reassigned and stay tied to this one inflated root.
     */
    protected CityMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCityIcon, ImageView ivCityLocate, CustomTextView tvCityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCityIcon = ivCityIcon;
        this.ivCityLocate = ivCityLocate;
        this.tvCityName = tvCityName;
    }
    @NonNull
    public static CityMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CityMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CityMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CityMenuItemBinding>inflateInternal(inflater, R.layout.item_menu_city, null, false, component);
    }
    @NonNull
    public static CityMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CityMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CityMenuItemBinding>inflateInternal(inflater, R.layout.item_menu_city, root, attachToRoot, component);
    }
    @Deprecated
    public static CityMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CityMenuItemBinding)bind(component, view, R.layout.item_menu_city);
    }
}
