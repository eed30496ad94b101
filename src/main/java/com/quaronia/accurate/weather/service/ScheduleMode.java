package com.quaronia.accurate.weather.service;

/**
 * Annotation holding four int mode constants, numbered 0 to 3 in order.
 */
public @interface ScheduleMode {
    int MODE_FIRST = 0;
    int MODE_SECOND = 1;
    int MODE_THIRD = 2;
    int MODE_FOURTH = 3;
}
