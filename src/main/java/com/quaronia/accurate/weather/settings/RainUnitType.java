package com.quaronia.accurate.weather.settings;

/**
 * UNSET (-1) triggers the locale default; a US country gets IN.
 */
public @interface RainUnitType {
    int UNSET = -1;
    int MM = 0;
    int IN = 1;
}
