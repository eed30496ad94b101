package com.quaronia.accurate.weather.util;

import androidx.databinding.InverseBindingListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Two-way binding of a SwipeRefreshLayout's refreshing state.
 */
public class ViewUtils {

    /**
     * A pull calls the listener, then tells the binding that the state changed.
     */
    public static void bindRefresh(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener,
                                   InverseBindingListener changed) {
        view.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
            if (changed != null) {
                changed.onChange();
            }
        });
    }

    public static boolean isRefreshing(SwipeRefreshLayout view) {
        return view.isRefreshing();
    }

    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        if (view.isRefreshing() != refreshing) {
            view.setRefreshing(refreshing);
        }
    }
}
