/*
 * Holds the app bar, tab strip, toolbar and view pager of the fragment_style layout so code can
 * reach them without lookups. Static bind wraps an existing view and static inflate builds a new
 * one. Both come down to ViewDataBinding calls with the fragment_style resource and a cast to this
 * type, with DataBindingUtil's default component filled in when none is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class StyleFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the four views found in the layout. localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected StyleFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static StyleFragmentBinding bind(@NonNull View view) {
        // If the view's binding comes from another layout, the cast in the two-argument bind
        // throws ClassCastException.
        return StyleFragmentBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StyleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (StyleFragmentBinding)ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.fragment_style);
    }

    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root layout parameters from the XML are not applied
        // until the view is added somewhere.
        return StyleFragmentBinding.inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup provides layout parameters, and attachToRoot true also adds the view to it.
        return StyleFragmentBinding.inflateAttachedWithComponent(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleFragmentBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (StyleFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.fragment_style, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StyleFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (StyleFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, com.weather.ZWeather.R.layout.fragment_style, null, false, component);
    }
}
