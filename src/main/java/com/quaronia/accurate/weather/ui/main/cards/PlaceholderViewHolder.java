package com.quaronia.accurate.weather.ui.main.cards;

import android.view.View;

import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;

/**
 * Empty card holder. It binds no data and registers no observers.
 */
public class PlaceholderViewHolder extends LifecycleViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
