/*
 * Abstract binding for the edit-location layout. It exposes the container, list and footer views
 * plus a bindable edit-action listener. Every factory method routes to ViewDataBinding with
 * R.layout.fragment_edit_location: inflate creates new views, and bind wraps an existing
 * hierarchy. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment2;
import com.weather.ZWeather.R;

public abstract class FragmentEditLocationBinding extends ViewDataBinding {
    /**
     * The constructor assigns these view fields once and they are marked non-null, so callers
     * access them directly.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View footerView;
    /**
     * This is the bound listener that getListener returns. It is null until setListener gives it a
     * value.
     */
    @Bindable
    protected EditLocationFragment2.EditActionListener mListener;

    /**
     * The superclass first records the component, root and number of observable slots. The views
     * are then stored in the order received.
     */
    protected FragmentEditLocationBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
        , View footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    /**
     * The concrete binding implements this, and the parameter may be null.
     */
    public abstract void setListener(@Nullable EditLocationFragment2.EditActionListener Listener);

    @Nullable
    public EditLocationFragment2.EditActionListener getListener() {
        return mListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view.
     */
    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that inflateInternal creates for this layout.
        return (FragmentEditLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the view comes back detached and gets no parent layout
        // parameters.
        return (FragmentEditLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location,
                null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentEditLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to views already inflated from this layout instead of inflating new
        // ones.
        return (FragmentEditLocationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_location);
    }
}
