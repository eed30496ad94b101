/*
 * Gives typed access to the edit-location drawer layout: two FrameLayout containers and a
 * RecyclerView. It also holds a presenter of type EditLocationFragment.EditActionListener that the
 * layout can bind against. Instances come from inflating fragment_drawer_edit_location or from
 * binding a view already inflated from it. All overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass implements setPresenter, while getPresenter reads
 * the protected field directly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import com.weather.ZWeather.R;

public abstract class DrawerEditLocationBinding extends ViewDataBinding {

    // Bindable fields
    @Bindable
    protected EditLocationFragment.EditActionListener presenter;

    // View references
    @androidx.annotation.NonNull
    public final FrameLayout topContainer;

    @androidx.annotation.NonNull
    public final FrameLayout bottomContainer;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores only the views it is given. presenter stays null until setPresenter assigns it.
     */
    protected DrawerEditLocationBinding(Object obj, View view, int localFieldCount,
                                        FrameLayout topContainer,
                                        FrameLayout bottomContainer,
                                        RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static DrawerEditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerEditLocationBinding bind(@androidx.annotation.NonNull View view) {
        // Goes through the component overload below, which casts the result of
        // ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to the concrete binding for this layout, which decides how the stored value reaches the
     * views.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable EditLocationFragment.EditActionListener presenter);

    @androidx.annotation.Nullable
    public EditLocationFragment.EditActionListener getPresenter() {
        // Returns null until setPresenter has assigned a value, and again after null is passed.
        return presenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DrawerEditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToParent,
                                                    @androidx.annotation.Nullable Object component) {
        // Uses the parent only for layout parameters unless attachToParent is true, in which case
        // the root is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer_edit_location, container, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static DrawerEditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DrawerEditLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and false: the root comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drawer_edit_location, null, false, component);
    }

    @Deprecated
    public static DrawerEditLocationBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of a fragment_drawer_edit_location inflation.
        return (DrawerEditLocationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_drawer_edit_location);
    }
}
