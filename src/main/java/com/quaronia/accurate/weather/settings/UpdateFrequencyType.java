package com.quaronia.accurate.weather.settings;

/**
 * FREQ_0, FREQ_1 and FREQ_2 map to 15, 30 and 60 minute intervals.
 */
public @interface UpdateFrequencyType {
    int FREQ_0 = 0;
    int FREQ_1 = 1;
    int FREQ_2 = 2;
}
