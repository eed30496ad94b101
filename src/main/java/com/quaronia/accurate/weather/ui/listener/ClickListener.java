/*
 * Passes each clicked view, with a position fixed at construction, to one shared callback.
 */
package com.quaronia.accurate.weather.ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onViewClicked(position, v);
    }

    public interface ClickCallback {
        void onViewClicked(int position, View view);
    }
}
