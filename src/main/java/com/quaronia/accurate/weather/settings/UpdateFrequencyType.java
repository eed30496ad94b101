package com.quaronia.accurate.weather.settings;

/**
 * MIN_15, MIN_30 and MIN_60 map to 15, 30 and 60 minute intervals.
 */
public @interface UpdateFrequencyType {
    int MIN_15 = 0;
    int MIN_30 = 1;
    int MIN_60 = 2;
}
