/*
 * Exposes the views of the activity_map_city layout as public final fields and offers static
 * inflate and bind factories that build the binding from R.layout.activity_map_city through
 * ViewDataBinding. Each short overload fills in DataBindingUtil's default component and ends in
 * the overload that takes a component. That overload casts the ViewDataBinding result to this
 * type. A subclass supplies the concrete constructor call that hands over the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.weather.ZWeather.R;

public abstract class ActivityMapCityBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView addButton;
    @NonNull
    public final FrameLayout closeButton;
    @NonNull
    public final TopCityTextView editNameButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView dot;
    @NonNull
    public final View line;
    @NonNull
    public final CardView loadingView;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final LinearLayout locationName;
    @NonNull
    public final CardView searchView;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final CustomTextView fetchLocation;
    @NonNull
    public final TopCityTextView locationNameView;

    /**
     * Lets ViewDataBinding set up the component, root and observed field count first, then stores
     * each view the subclass hands in. The fields are final, so these handles cannot be reassigned
     * after construction.
     */
    protected ActivityMapCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomTextView addButton, FrameLayout closeButton, TopCityTextView editNameButton,
                                     RelativeLayout container, ImageView dot, View line, CardView loadingView,
                                     FrameLayout frameTop, LinearLayout locationName, CardView searchView, FrameLayout mapContainer,
                                     CustomTextView fetchLocation, TopCityTextView locationNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.closeButton = closeButton;
        this.editNameButton = editNameButton;
        this.container = container;
        this.dot = dot;
        this.line = line;
        this.loadingView = loadingView;
        this.frameTop = frameTop;
        this.locationName = locationName;
        this.searchView = searchView;
        this.mapContainer = mapContainer;
        this.fetchLocation = fetchLocation;
        this.locationNameView = locationNameView;
    }

    /**
     * Uses DataBindingUtil's default component and no parent, ending in the two-argument inflate
     * below.
     */
    @NonNull
    public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against an optional parent. When attachToRoot is false, the parent only supplies
     * layout params and the root is not added to it.
     */
    @NonNull
    public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for R.layout.activity_map_city, and the
        // result is cast to this type.
        return (ActivityMapCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_city, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // returned root is detached from any hierarchy.
        return (ActivityMapCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_city, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityMapCityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under R.layout.activity_map_city and returns it cast
        // to this type.
        return (ActivityMapCityBinding) ViewDataBinding.bind(component, view, R.layout.activity_map_city);
    }
}
