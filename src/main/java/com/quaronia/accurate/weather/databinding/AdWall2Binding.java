/*
 * Holds typed references to the title text view and the native ad container of the holder_ad_wall2
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each short factory fills in DataBindingUtil's default component and forwards
 * to the overload that takes an explicit component, which calls inflateInternal or bind with the
 * layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class AdWall2Binding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvAdTitle;
    @NonNull
    public final NativeView nativeAdView;
    protected AdWall2Binding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvAdTitle, NativeView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdTitle = tvAdTitle;
        this.nativeAdView = nativeAdView;
    }
    @NonNull
    public static AdWall2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdWall2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdWall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached to anything,
        // so the caller must add it to a container; the root's layout params from the XML are not
        // resolved against a parent.
        return ViewDataBinding.<AdWall2Binding>inflateInternal(inflater, R.layout.holder_ad_wall2, null, false, component);
    }
    @NonNull
    public static AdWall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdWall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdWall2Binding>inflateInternal(inflater, R.layout.holder_ad_wall2, root, attachToRoot, component);
    }
    @Deprecated
    public static AdWall2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from holder_ad_wall2, so that the library produces a
        // binding of this type for it.
        return (AdWall2Binding)bind(component, view, R.layout.holder_ad_wall2);
    }
}
