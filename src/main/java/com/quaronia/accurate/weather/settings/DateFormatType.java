package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to MM_DD_YYYY, so UNSET is not the stored default.
 */
public @interface DateFormatType {
    int UNSET = -1;
    int DD_MM_YYYY = 0;
    int MM_DD_YYYY = 1;
    int YYYY_MM_DD = 2;
}
