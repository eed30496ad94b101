/*
 * Declares the typed view fields for an AQI level row, meaning an icon, a container, a color bar,
 * name, value, unit and description texts, and a divider. It also offers static ways to create the
 * binding. The inflate overloads inflate item_aqi_level, and the bind overloads attach to an
 * existing view of that layout. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class AqiLevelItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView levelIcon;
    @androidx.annotation.NonNull
    public final LinearLayout layoutContainer;
    @androidx.annotation.NonNull
    public final View colorBar;
    @androidx.annotation.NonNull
    public final CustomTextView tvName;
    @androidx.annotation.NonNull
    public final CustomTextView tvValue;
    @androidx.annotation.NonNull
    public final CustomTextView tvUnit;
    @androidx.annotation.NonNull
    public final CustomTextView tvDesc;
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * A subclass supplies every view already cast. The fields are final, so they reference the
     * same views for the binding's whole life.
     */
    protected AqiLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView levelIcon, LinearLayout layoutContainer, View colorBar, CustomTextView tvName, CustomTextView tvValue
        , CustomTextView tvUnit, CustomTextView tvDesc, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.layoutContainer = layoutContainer;
        this.colorBar = colorBar;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
        this.tvDesc = tvDesc;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static AqiLevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice. With
        // attachToRoot false, the parent is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AqiLevelItemBinding bind(@androidx.annotation.NonNull View view) {
        // The view should be the root of an inflated item_aqi_level layout, because the layout id
        // is passed along for the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static AqiLevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // All inflate overloads end here. The parent and attach flag go to the inflater, and the
        // result is returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_aqi_level, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static AqiLevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static AqiLevelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the root's own layout_ attributes have no
        // parent to resolve against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_aqi_level, null, false, component);
    }
    @Deprecated
    public static AqiLevelItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding found for this view belongs to item_aqi_level.
        return (AqiLevelItemBinding)bind(component, view, R.layout.item_aqi_level);
    }
}
