/*
 * Gives typed access to the four views of the item_widget layout and to one bindable ThemeItem,
 * which a subclass applies to those views through setItem. The item is read back with getItem. The
 * static inflate and bind overloads all lead into the versions that take a component, passing
 * DataBindingUtil's default one when none is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.ThemeItem;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.weather.ZWeather.R;

public abstract class WidgetItemBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView preview;
    @NonNull
    public final ImageView sourceTag;
    @NonNull
    public final ImageView tag;
    @NonNull
    public final TextView title;
    /**
     * Protected so a subclass's setItem can write it directly. It stays null until the first
     * setItem call.
     */
    @androidx.databinding.Bindable
    protected ThemeItem item;

    /**
     * Assigns preview, sourceTag, tag and title in parameter order, so a subclass must pass the
     * views in that same order.
     */
    protected WidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RatioImageView preview, ImageView sourceTag, ImageView tag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
        this.sourceTag = sourceTag;
        this.tag = tag;
        this.title = title;
    }

    @Nullable
    public ThemeItem getItem() {
        return item;
    }

    /**
     * The concrete subclass defines how the item is stored and shown in the views.
     */
    public abstract void setItem(@Nullable ThemeItem item);

    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to the given parent or only takes
     * layout params from it.
     */
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WidgetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: null parent and attachToRoot false.
        return (WidgetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, null, false, component);
    }

    public static WidgetItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from R.layout.item_widget, cast to this
        // type.
        return (WidgetItemBinding) ViewDataBinding.bind(component, view, R.layout.item_widget);
    }
}
