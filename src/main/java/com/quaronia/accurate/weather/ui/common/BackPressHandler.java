package com.quaronia.accurate.weather.ui.common;

/**
 * A screen part that can take the BACK press first.
 */
public interface BackPressHandler {
    /**
     * @return true if event handled, false otherwise.
     */
    boolean onBackPressed();
}
