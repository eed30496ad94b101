package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to TWENTY_FOUR_HOUR when nothing is stored.
 */
public @interface TimeFormatType {
    int UNSET = -1;
    int TWELVE_HOUR = 0;
    int TWENTY_FOUR_HOUR = 1;
}
