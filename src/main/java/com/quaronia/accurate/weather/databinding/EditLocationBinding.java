/*
 * Gives typed access to the edit-location activity layout: an app bar, an image view, a frame
 * layout and a toolbar. It creates instances by inflating activity_edit_location or by binding a
 * view already inflated from it. The inflate overloads route to ViewDataBinding.inflateInternal,
 * and the bind overloads route to ViewDataBinding.bind. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weather.ZWeather.R;

public abstract class EditLocationBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses locate the four views and pass them here. The fields are final, so the references
     * cannot change after construction.
     */
    protected EditLocationBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, FrameLayout frameLayout, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static EditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EditLocationBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent,
                                              @androidx.annotation.Nullable Object component) {
        // The result is whichever binding class the framework maps to activity_edit_location,
        // returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_location, container, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static EditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and no attachment, so the returned root has to be added to a hierarchy by the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_location, null, false, component);
    }

    @Deprecated
    public static EditLocationBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Succeeds only for the root of an activity_edit_location inflation. A root from another
        // layout maps to a different binding class and the cast fails.
        return (EditLocationBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_location);
    }
}
