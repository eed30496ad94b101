/*
 * Gives typed access to the apply button, morphing progress button, gallery and circle indicator
 * of the dialog_wallpaper_download layout. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an already inflated view through ViewDataBinding.bind;
 * overloads without a component use DataBindingUtil's default one.
 * DialogWallpaperDownloadBindingImpl locates the four views and passes them to the protected
 * constructor, which stores them.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dd.morphingbutton.impl.LinearProgressButton;
import com.lib.CircleIndicator;
import com.lib.WGallery;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class DialogWallpaperDownloadBinding extends ViewDataBinding {
    /**
     * These four fields are final and assigned only in the constructor, so callers always see the
     * views matched when the binding was created.
     */
    @androidx.annotation.NonNull
    public final CustomTextView applyButton;
    @androidx.annotation.NonNull
    public final LinearProgressButton morphButton;
    @androidx.annotation.NonNull
    public final WGallery ecoGallery;
    @androidx.annotation.NonNull
    public final CircleIndicator indicator;

    /**
     * The view parameters arrive in this order from the Impl's super call; reordering them here
     * without changing that call would swap views of different types.
     */
    protected DialogWallpaperDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CustomTextView applyButton, LinearProgressButton morphButton,
                                             WGallery ecoGallery, CircleIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.morphButton = morphButton;
        this.ecoGallery = ecoGallery;
        this.indicator = indicator;
    }

    @androidx.annotation.NonNull
    public static DialogWallpaperDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Convenience form that fills in the default component and forwards to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogWallpaperDownloadBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWallpaperDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false and root is given, root only provides layout parameters; when
        // true, the dialog tree is added to root as it is inflated.
        return (DialogWallpaperDownloadBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_wallpaper_download, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogWallpaperDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWallpaperDownloadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no layout
        // parameters until the caller places it.
        return (DialogWallpaperDownloadBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_wallpaper_download, null, false, component);
    }

    @Deprecated
    public static DialogWallpaperDownloadBinding bind(@androidx.annotation.NonNull View view,
                                                      @androidx.annotation.Nullable Object component) {
        // The cast assumes the library maps dialog_wallpaper_download to this binding class; the
        // view should be the root of that layout.
        return (DialogWallpaperDownloadBinding) ViewDataBinding.bind(component, view,
                R.layout.dialog_wallpaper_download);
    }
}
