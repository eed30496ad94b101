package com.quaronia.accurate.weather.settings;

/**
 * Reads fall back to MBAR, so initDefaultUnits leaves pressure alone.
 */
public @interface PressureUnitType {
    int UNSET = -1;
    int MBAR = 0;
    int BAR = 1;
    int PSI = 2;
    int INHG = 3;
    int MMHG = 4;
}
