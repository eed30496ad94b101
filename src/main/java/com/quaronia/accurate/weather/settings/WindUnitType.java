package com.quaronia.accurate.weather.settings;

/**
 * By default, language tags starting "en" get UNIT_1 and "ru" get UNIT_2.
 */
public @interface WindUnitType {
    int UNSET = -1;
    int UNIT_0 = 0;
    int UNIT_1 = 1;
    int UNIT_2 = 2;
}
