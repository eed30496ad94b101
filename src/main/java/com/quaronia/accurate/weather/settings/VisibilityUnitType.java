package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to UNIT_0, so initDefaultUnits leaves visibility alone.
 */
public @interface VisibilityUnitType {
    int UNSET = -1;
    int UNIT_0 = 0;
    int UNIT_1 = 1;
}
