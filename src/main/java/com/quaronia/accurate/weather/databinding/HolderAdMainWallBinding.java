/*
 * Gives typed access to the remove-ad button, native ad view and two container layouts of the
 * holder_ad_main_wall layout. Inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's id, and bind overloads end in ViewDataBinding.bind; overloads without a component take
 * DataBindingUtil's default. HolderAdMainWallBindingImpl locates the four views in the tree and
 * hands them to the protected constructor, which stores them.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class HolderAdMainWallBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned only in the constructor, so each keeps the view
     * matched at binding time.
     */
    @androidx.annotation.NonNull
    public final CustomTextView removeAdButton;
    @androidx.annotation.NonNull
    public final NativeView nativeView;
    @androidx.annotation.NonNull
    public final FrameLayout lyRoot1;
    @androidx.annotation.NonNull
    public final LinearLayout lyRoot2;

    /**
     * Parameter order must match the Impl's super call, which passes bindings[2], bindings[1],
     * bindings[3] then bindings[4].
     */
    protected HolderAdMainWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CustomTextView removeAdButton, NativeView nativeView,
                                      FrameLayout lyRoot1, LinearLayout lyRoot2) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged; the Impl passes 0 since the
        // layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.removeAdButton = removeAdButton;
        this.nativeView = nativeView;
        this.lyRoot1 = lyRoot1;
        this.lyRoot2 = lyRoot2;
    }

    @androidx.annotation.NonNull
    public static HolderAdMainWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HolderAdMainWallBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HolderAdMainWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the holder tree is added to root as it inflates; with false, root
        // only gives layout parameters, so inflate(inflater, parent, false) yields a view sized
        // for parent but not yet added to it.
        return (HolderAdMainWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_main_wall,
                root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static HolderAdMainWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HolderAdMainWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable Object component) {
        // Inflates without a parent or attachment, so the returned root has no layout parameters
        // until the caller adds it.
        return (HolderAdMainWallBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.holder_ad_main_wall, null, false, component);
    }

    @Deprecated
    public static HolderAdMainWallBinding bind(@androidx.annotation.NonNull View view,
                                               @androidx.annotation.Nullable Object component) {
        // The cast holds only if the library maps holder_ad_main_wall to this class; the view
        // should be that layout's root.
        return (HolderAdMainWallBinding) ViewDataBinding.bind(component, view,
                R.layout.holder_ad_main_wall);
    }
}
