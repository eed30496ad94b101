/*
 * Provides a typed holder for the views of the activity_weather_briefing layout: a title, an
 * animated icon, a status icon, an icon container, four row layouts and six text views. The
 * constructor stores the views it is given, and the static inflate and bind methods create
 * instances through ViewDataBinding. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the result of
 * inflateInternal or ViewDataBinding.bind to this type. The presenter variable lives in a
 * protected field; a subclass implements setPresenter, and getPresenter reads the field back.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ActivityWeatherBriefingBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleView;
    /**
     * Holds the listener that a subclass's setPresenter stores; getPresenter returns it, and it
     * stays null until a presenter is set.
     */
    @Bindable
    protected BriefWeatherActivity.BriefWeatherListener presenter;
    @NonNull
    public final AnimatedImageView animatedIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout middleRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final RelativeLayout detailRow;
    @NonNull
    public final CustomTextView textView1;
    @NonNull
    public final CustomTextView textView2;
    @NonNull
    public final CustomTextView textView3;
    @NonNull
    public final CustomTextView textView4;
    @NonNull
    public final CustomTextView textView5;
    @NonNull
    public final CustomTextView textView6;

    /**
     * Takes the views in a fixed parameter order and keeps them in final fields. Six parameters
     * share the type CustomTextView, so a caller that swaps two of them compiles but binds the
     * wrong views.
     */
    protected ActivityWeatherBriefingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView titleView, AnimatedImageView animatedIcon, ImageView statusIcon, FrameLayout iconContainer, LinearLayout topRow, LinearLayout middleRow, LinearLayout bottomRow, RelativeLayout detailRow, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4, CustomTextView textView5, CustomTextView textView6
    ) {
        // The superclass receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.animatedIcon = animatedIcon;
        this.statusIcon = statusIcon;
        this.iconContainer = iconContainer;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.detailRow = detailRow;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already exists instead of inflating one; the layout id is passed along, so
     * the view must come from activity_weather_briefing.
     */
    public static ActivityWeatherBriefingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. The cast succeeds only if
        // inflateInternal returns an instance of this type or of a subclass.
        return (ActivityWeatherBriefingBinding) ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.activity_weather_briefing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no layout params from
        // a parent.
        return (ActivityWeatherBriefingBinding) ViewDataBinding.inflateInternal(inflater, com.weather.ZWeather.R.layout.activity_weather_briefing, null, false, component);
    }

    @Deprecated
    public static ActivityWeatherBriefingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWeatherBriefingBinding) ViewDataBinding.bind(component, view, com.weather.ZWeather.R.layout.activity_weather_briefing);
    }

    /**
     * Left to a subclass, which decides how the stored presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable BriefWeatherActivity.BriefWeatherListener presenter);

    @Nullable
    public BriefWeatherActivity.BriefWeatherListener getPresenter() {
        return presenter;
    }
}
