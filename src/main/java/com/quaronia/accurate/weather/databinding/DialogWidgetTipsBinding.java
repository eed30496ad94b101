/*
 * Abstract base for bindings of the dialog_widget_tips layout. It holds nine views as public final
 * fields: CustomTextViews, a TextView, two RelativeLayouts, two ImageViews and a TextureVideoView.
 * It declares no variables, so subclasses only supply views. Callers reach it through the static
 * inflate overloads, which inflate R.layout.dialog_widget_tips, or through bind for a view that is
 * already inflated. The short overloads fill in DataBindingUtil's default component and call the
 * deprecated forms that take it explicitly.
 */
package com.quaronia.accurate.weather.databinding;

import com.weather.ZWeather.R;

public abstract class DialogWidgetTipsBinding extends androidx.databinding.ViewDataBinding {
    
    // views
    @androidx.annotation.NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView btnOk;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyDesc1;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout lyDesc2;
    @androidx.annotation.NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView tvTitle;
    @androidx.annotation.NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView widgetText1;
    @androidx.annotation.NonNull
    public final android.widget.TextView widgetText2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView widgetTips1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView widgetTips2;
    @androidx.annotation.NonNull
    public final com.quaronia.accurate.weather.widget.TextureVideoView widgetVideo;

    /**
     * Parameters arrive in the order the concrete subclass passes them; each is stored unchanged
     * in the field of the same name.
     */
    protected DialogWidgetTipsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.quaronia.accurate.weather.widget.CustomTextView btnOk
        , android.widget.RelativeLayout lyDesc1
        , android.widget.RelativeLayout lyDesc2
        , com.quaronia.accurate.weather.widget.CustomTextView tvTitle
        , com.quaronia.accurate.weather.widget.CustomTextView widgetText1
        , android.widget.TextView widgetText2
        , android.widget.ImageView widgetTips1
        , android.widget.ImageView widgetTips2
        , com.quaronia.accurate.weather.widget.TextureVideoView widgetVideo
    ) {
        // Java requires this call first, so the views are assigned only after the base class is
        // set up.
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

    @androidx.annotation.NonNull
    public static DialogWidgetTipsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWidgetTipsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot are passed through to layout inflation with the same meaning as in
        // LayoutInflater.inflate; the cast relies on the layout's binding extending this class.
        return (DialogWidgetTipsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_widget_tips, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogWidgetTipsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWidgetTipsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and attachToRoot false leave the new view unattached, so the caller must
        // add the binding's root to a view group itself.
        return (DialogWidgetTipsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_widget_tips, null, false, component);
    }
    @androidx.annotation.NonNull
    public static DialogWidgetTipsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Used for a view already inflated from dialog_widget_tips, with the default component
        // supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWidgetTipsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells bind which binding to build for the view; the cast assumes that
        // binding extends DialogWidgetTipsBinding.
        return (DialogWidgetTipsBinding)bind(component, view, R.layout.dialog_widget_tips);
    }
}
