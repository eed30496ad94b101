package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to FORMAT_1 when nothing is stored.
 */
public @interface TimeFormatType {
    int UNSET = -1;
    int FORMAT_0 = 0;
    int FORMAT_1 = 1;
}
