/*
 * Gives typed access to the plain icon, six animated icons and container of the item_icon_set
 * layout, and holds the IconSetModel the layout binds to. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind, with the short
 * forms using DataBindingUtil's default component. The constructor stores only the views; the
 * model enters through the abstract setIconSet, which a subclass implements, and getIconSet reads
 * it back from the shared mIconSet field.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.weather.ZWeather.R;

public abstract class ItemIconSetBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor, so it keeps the view located
     * when the binding was built.
     */
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final AnimatedImageView animatedIconFirst;
    @androidx.annotation.NonNull
    public final AnimatedImageView animatedIconSecond;
    @androidx.annotation.NonNull
    public final AnimatedImageView animatedIconThird;
    @androidx.annotation.NonNull
    public final AnimatedImageView animatedIconFourth;
    @androidx.annotation.NonNull
    public final AnimatedImageView animatedIconSixth;
    @androidx.annotation.NonNull
    public final AnimatedImageView animatedIconSeventh;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    /**
     * Protected so the subclass's setIconSet can store the model here; the constructor in this
     * class never assigns it, so it begins as null.
     */
    @Bindable
    protected IconSetModel mIconSet;

    /**
     * The six AnimatedImageView parameters share a type, so passing them in another order would
     * still compile but put each animated view under the wrong field.
     */
    protected ItemIconSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, AnimatedImageView animatedIconFirst,
                                 AnimatedImageView animatedIconSecond, AnimatedImageView animatedIconThird,
                                 AnimatedImageView animatedIconFourth, AnimatedImageView animatedIconSixth,
                                 AnimatedImageView animatedIconSeventh, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.animatedIconFirst = animatedIconFirst;
        this.animatedIconSecond = animatedIconSecond;
        this.animatedIconThird = animatedIconThird;
        this.animatedIconFourth = animatedIconFourth;
        this.animatedIconSixth = animatedIconSixth;
        this.animatedIconSeventh = animatedIconSeventh;
        this.container = container;
    }

    /**
     * Declared without a body; the concrete binding decides how a new model is stored and applied,
     * and null is accepted per the annotation.
     */
    public abstract void setIconSet(
            @androidx.annotation.Nullable IconSetModel iconSet);

    @androidx.annotation.NonNull
    public static ItemIconSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconSetBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public IconSetModel getIconSet() {
        // Returns the field directly, so it yields null until a model has been stored through
        // setIconSet.
        return mIconSet;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemIconSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the item tree is added to root; when false, root only supplies
        // layout parameters, so inflate(inflater, parent, false) gives a view sized for parent but
        // not yet added to it.
        return (ItemIconSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_set,
                root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemIconSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemIconSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root has no layout
        // parameters until the caller adds it.
        return (ItemIconSetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_icon_set, null, false, component);
    }

    @Deprecated
    public static ItemIconSetBinding bind(@androidx.annotation.NonNull View view,
                                          @androidx.annotation.Nullable Object component) {
        // The cast relies on the library mapping item_icon_set to this class; the view should be
        // the root of that layout.
        return (ItemIconSetBinding) ViewDataBinding.bind(component, view,
                R.layout.item_icon_set);
    }
}
