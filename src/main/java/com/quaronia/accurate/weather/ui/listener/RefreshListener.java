/*
 * Pull-to-refresh listener that reports a position fixed at construction to a shared callback, so
 * one handler knows which refresh fired.
 */
package com.quaronia.accurate.weather.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback callback;
    final int position;

    public RefreshListener(RefreshCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        callback.onRefreshPosition(position);
    }

    public interface RefreshCallback {
        void onRefreshPosition(int position);
    }
}
