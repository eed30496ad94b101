/*
 * Adapts SwipeRefreshLayout's refresh listener to an int-tagged callback. Each onRefresh()
 * forwards the fixed sourceId given at construction to SourceIdListener, so a single listener can
 * tell several refresh sources apart.
 */
package com.quaronia.accurate.weather.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final int sourceId;
    final SourceIdListener listener;

    public SwipeRefreshCallback(SourceIdListener listener, int sourceId) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.onSourceIdReceived(sourceId);
    }

    public interface SourceIdListener {
        void onSourceIdReceived(int sourceId);
    }
}
