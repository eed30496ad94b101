/*
 * Names the four icon set numbers 0 to 3; unset reads give SET_0.
 */
package com.quaronia.accurate.weather.settings;

public @interface IconSetType {
    int SET_0 = 0;
    int SET_1 = 1;
    int SET_2 = 2;
    int SET_3 = 3;
}
