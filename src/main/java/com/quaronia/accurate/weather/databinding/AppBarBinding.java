/*
 * Exposes the app bar layout, the content container frame and the toolbar of one inflated layout
 * as typed final fields. It also offers static factories to inflate or bind it. The convenience
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. The
 * deprecated ones pass R.layout.activity_select_city to ViewDataBinding and cast the result to
 * this class. So every view here is looked up in that layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout container
        , Toolbar toolbar
    ) {
        // The superclass must be built before the three view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated hierarchy to root; false only uses root to size it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_select_city layout for these fields
        // to point at its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // Each of the three deprecated factories names activity_select_city, so changing the
        // layout means changing it in all three.
        return (AppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Called with a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return (AppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
    }

    @Deprecated
    public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_city);
    }
}
