/*
 * Holds the title, the OK button, two description rows with their images and texts, and the video
 * view of the dialog_widget_tips layout as typed fields, and offers static inflate and bind
 * factories for that layout. The default-component overloads forward to deprecated ones that take
 * a component, which call inflateInternal or bind for dialog_widget_tips. The fields are set once,
 * in the protected constructor, by a concrete subclass that has already found the views.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TextureVideoView;
import com.weather.ZWeather.R;

public abstract class WidgetTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnOk;
    @NonNull
    public final RelativeLayout lyDesc1;
    @NonNull
    public final RelativeLayout lyDesc2;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView widgetText1;
    /**
     * widgetText2 is a plain TextView while widgetText1 is a CustomTextView, so code that treats
     * both texts alike can rely only on TextView methods.
     */
    @NonNull
    public final TextView widgetText2;
    @NonNull
    public final ImageView widgetTips1;
    @NonNull
    public final ImageView widgetTips2;
    @NonNull
    public final TextureVideoView widgetVideo;
    protected WidgetTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnOk, RelativeLayout lyDesc1, RelativeLayout lyDesc2, CustomTextView tvTitle, CustomTextView widgetText1, TextView widgetText2, ImageView widgetTips1, ImageView widgetTips2, TextureVideoView widgetVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.lyDesc1 = lyDesc1;
        this.lyDesc2 = lyDesc2;
        this.tvTitle = tvTitle;
        this.widgetText1 = widgetText1;
        this.widgetText2 = widgetText2;
        this.widgetTips1 = widgetTips1;
        this.widgetTips2 = widgetTips2;
        this.widgetVideo = widgetVideo;
    }
    @NonNull
    public static WidgetTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetTipsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WidgetTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is free to be handed to a dialog's setContentView.
        return ViewDataBinding.<WidgetTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_widget_tips, null, false, component);
    }
    @NonNull
    public static WidgetTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the dialog content to root and still returns the binding
        // for the inflated views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WidgetTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_widget_tips, root, attachToRoot, component);
    }
    @Deprecated
    public static WidgetTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetTipsDialogBinding)bind(component, view, R.layout.dialog_widget_tips);
    }
}
