/*
 * Names off and on as the ints 0 and 1.
 */
package com.quaronia.accurate.weather.settings;

public @interface SwitchType {
    int OFF = 0;
    int ON = 1;
}
