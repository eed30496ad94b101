/*
 * Int constants only: UNSET is -1, OPTION_0 is 0, OPTION_1 is 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface UnitType {
    int UNSET = -1;
    int OPTION_0 = 0;
    int OPTION_1 = 1;
}
