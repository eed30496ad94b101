/*
 * Gives typed access to the icon image, the frame container and the finger image of the
 * activity_open_permission_tip layout, plus static factories that inflate that layout or bind an
 * existing view from it. Overloads without a component fetch DataBindingUtil's default one and
 * forward, so all inflation goes through inflateInternal and all binding goes through bind with
 * this layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.ZWeather.R;

public abstract class PermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivFinger;
    /**
     * The order of the views here must match the argument order the concrete subclass passes. Both
     * image fields share one type, so a swap would compile without any error.
     */
    protected PermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, FrameLayout flContainer, ImageView ivFinger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.flContainer = flContainer;
        this.ivFinger = ivFinger;
    }
    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PermissionTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root with no parent, so the caller must set it as content or add it to a
        // container.
        return ViewDataBinding.<PermissionTipBinding>inflateInternal(inflater, R.layout.activity_open_permission_tip, null, false, component);
    }
    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PermissionTipBinding>inflateInternal(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, component);
    }
    @Deprecated
    public static PermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (PermissionTipBinding)bind(component, view, R.layout.activity_open_permission_tip);
    }
}
