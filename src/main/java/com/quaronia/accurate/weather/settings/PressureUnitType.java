package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to UNIT_0, so initDefaultUnits leaves pressure alone.
 */
public @interface PressureUnitType {
    int UNSET = -1;
    int UNIT_0 = 0;
    int UNIT_1 = 1;
    int UNIT_2 = 2;
    int UNIT_3 = 3;
    int UNIT_4 = 4;
}
