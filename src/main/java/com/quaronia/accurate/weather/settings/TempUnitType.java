package com.quaronia.accurate.weather.settings;

/**
 * UNSET (-1) triggers the locale default; a US country gets FAHRENHEIT.
 */
public @interface TempUnitType {
    int UNSET = -1;
    int CELSIUS = 0;
    int FAHRENHEIT = 1;
}
