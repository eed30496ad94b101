/*
 * RadioGroup listener that forwards each checked change to a shared callback with a position fixed
 * at construction, so one callback can tell its sources apart.
 */
package com.quaronia.accurate.weather.ui.listener;

import android.widget.RadioGroup;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final CheckedChangeCallback callback;
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup view, int checkedId) {
        callback.onGroupChecked(position, view, checkedId);
    }

    public interface CheckedChangeCallback {
        void onGroupChecked(int position, RadioGroup view, int checkedId);
    }
}
