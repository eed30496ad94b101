package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to KM, so initDefaultUnits leaves visibility alone.
 */
public @interface VisibilityUnitType {
    int UNSET = -1;
    int KM = 0;
    int MI = 1;
}
