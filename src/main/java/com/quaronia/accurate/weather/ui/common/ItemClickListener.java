package com.quaronia.accurate.weather.ui.common;

/**
 * Receives the item of the row that was tapped.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
