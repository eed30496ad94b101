/*
 * Int constants OPTION_0 to OPTION_2, valued 0 to 2, with no UNSET value.
 */
package com.quaronia.accurate.weather.setting;

public @interface TimeFormatOptions {
    int OPTION_0 = 0;
    int OPTION_1 = 1;
    int OPTION_2 = 2;
}
