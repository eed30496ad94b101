/*
 * Gives SwipeRefreshLayout a two-way "refreshing" attribute. Values from the layout go in through
 * setRefreshing. A user pull runs the wrapper installed by setRefreshListeners, which calls the
 * bound listener and then signals refreshingAttrChanged, so the binding reads the state back
 * through isRefreshing.
 */
package com.quaronia.accurate.weather.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.weather.ZWeather.R;

@InverseBindingMethods({
        @InverseBindingMethod(
                attribute = "refreshing",
                event = "refreshingAttrChanged",
                method = "isRefreshing",
                type = SwipeRefreshLayout.class)
})
public class SwipeRefreshBindingAdapters {

    @InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
    public static boolean isRefreshing(SwipeRefreshLayout view) {
        return view.isRefreshing();
    }

    // The user callback runs first, so the value isRefreshing returns at onChange reflects
    // whatever that callback changed. Because requireAll is false, either argument may be null
    // when its attribute is absent from the layout.
    private static void dispatchRefresh(OnRefreshListener onRefreshListener, InverseBindingListener refreshingAttrChanged) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
        if (refreshingAttrChanged != null) {
            refreshingAttrChanged.onChange();
        }
    }

    @BindingAdapter(
            value = {
                    "onRefreshListener",
                    "refreshingAttrChanged",
            },
            requireAll = false)
    public static void setRefreshListeners(final SwipeRefreshLayout view,
                                           final OnRefreshListener onRefreshListener,
                                           final InverseBindingListener refreshingAttrChanged) {
        OnRefreshListener listener;
        listener = () -> dispatchRefresh(onRefreshListener, refreshingAttrChanged);
        // trackListener stores the new wrapper under the R.id.on_refresh_listener tag and returns
        // the one it replaces.
        OnRefreshListener oldRefreshingListener = ListenerUtil.trackListener(view, listener, R.id.on_refresh_listener);
        if (oldRefreshingListener != null) {
            view.setOnRefreshListener(null);
        }
        view.setOnRefreshListener(listener);
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        // The view is changed only when the value differs, so a two-way write-back of the same
        // value neither restarts the spinner nor loops.
        if (refreshing != view.isRefreshing()) {
            view.setRefreshing(refreshing);
        }
    }
}
