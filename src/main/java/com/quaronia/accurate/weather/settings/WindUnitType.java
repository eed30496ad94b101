package com.quaronia.accurate.weather.settings;

/**
 * By default, language tags starting "en" get MPH and "ru" get MS.
 */
public @interface WindUnitType {
    int UNSET = -1;
    int KMH = 0;
    int MPH = 1;
    int MS = 2;
}
