package com.quaronia.accurate.weather.generated.callback;

import android.view.View;

/**
 * Forwards a click with a fixed sourceId, so one binding can tell which of its views was clicked.
 */
public final class ClickCallback implements View.OnClickListener {
    final int sourceId;
    final ClickListener listener;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
