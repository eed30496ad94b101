package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to FORMAT_1, so UNSET is not the stored default.
 */
public @interface DateFormatType {
    int UNSET = -1;
    int FORMAT_0 = 0;
    int FORMAT_1 = 1;
    int FORMAT_2 = 2;
}
