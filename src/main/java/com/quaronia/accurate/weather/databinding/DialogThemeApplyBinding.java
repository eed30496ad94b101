/*
 * Holds the apply button and the preview image of the dialog_notification_theme_apply layout and
 * offers static ways to obtain such a binding. The inflate methods create a new view tree from
 * that layout, with or without a parent, and the bind methods wrap a view that is already
 * inflated. The non-deprecated entry points forward to their deprecated counterparts, passing
 * DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public abstract class DialogThemeApplyBinding extends ViewDataBinding {

    @NonNull
    public final Button applyButton;

    @NonNull
    public final RatioImageView previewImage;

    /**
     * The subclass supplies the views already located in the tree; they are stored once and never
     * reassigned.
     */
    protected DialogThemeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyButton
        , RatioImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.previewImage = previewImage;
    }

    @NonNull
    public static DialogThemeApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithBinder(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogThemeApplyBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogThemeApplyBinding inflateWithBinder(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, root, attachToRoot, component);
    }

    @NonNull
    public static DialogThemeApplyBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogThemeApplyBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not added to any container
        // and gets no layout params from one until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, null, false, component);
    }

    @Deprecated
    public static DialogThemeApplyBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (DialogThemeApplyBinding) ViewDataBinding.bind(component, view, R.layout.dialog_notification_theme_apply);
    }
}
