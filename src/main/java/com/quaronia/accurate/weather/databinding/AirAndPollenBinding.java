/*
 * Holds typed references to the RecyclerView and title text view of the holder_air_and_pollen
 * layout, and gives static factories that inflate that layout or bind an already inflated view to
 * it. The short inflate and bind overloads add DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass the layout id to ViewDataBinding and cast what
 * comes back to this type. The concrete binding object comes from the data binding library's
 * mapping for that layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.ZWeather.R;

public abstract class AirAndPollenBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tvTitle;

    protected AirAndPollenBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , CustomTextView tvTitle
    ) {
        // The base constructor runs before the view fields are set; localFieldCount is the number
        // of observable fields the concrete subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AirAndPollenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AirAndPollenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated holder_air_and_pollen layout, or the result will
     * not match these fields.
     */
    public static AirAndPollenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirAndPollenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return (AirAndPollenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_air_and_pollen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AirAndPollenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and the caller has to add it to a
        // hierarchy.
        return (AirAndPollenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_air_and_pollen, null, false, component);
    }

    @Deprecated
    public static AirAndPollenBinding bind(@NonNull View view, @Nullable Object component) {
        return (AirAndPollenBinding)ViewDataBinding.bind(component, view, R.layout.holder_air_and_pollen);
    }
}
