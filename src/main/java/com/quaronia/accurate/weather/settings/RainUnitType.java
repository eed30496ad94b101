package com.quaronia.accurate.weather.settings;

/**
 * UNSET (-1) triggers the locale default; a US country gets UNIT_1.
 */
public @interface RainUnitType {
    int UNSET = -1;
    int UNIT_0 = 0;
    int UNIT_1 = 1;
}
