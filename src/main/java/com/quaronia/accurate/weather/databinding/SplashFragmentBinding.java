/*
 * Exposes the single video view of the splash layout as a typed field. Static factories produce
 * the binding by inflating fragment_splash or by binding a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component and delegate to the overloads that
 * accept one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.ZWeather.R;

public abstract class SplashFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextureVideoView videoView;

    /**
     * The only view argument is the video view, which is assigned once and kept for the binding's
     * life.
     */
    protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextureVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    @androidx.annotation.NonNull
    public static SplashFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component, keeping parent and attach
        // as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SplashFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of fragment_splash.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static SplashFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates fragment_splash and returns the binding. attachToRoot decides whether the
        // result is already in root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static SplashFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so adding the view to a hierarchy is left to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SplashFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and no attachment mean the root's layout parameters are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
    @Deprecated
    public static SplashFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Resolves by layout id and casts the result to this binding type.
        return (SplashFragmentBinding)bind(component, view, R.layout.fragment_splash);
    }
}
