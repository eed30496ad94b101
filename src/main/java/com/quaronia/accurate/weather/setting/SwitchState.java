/*
 * On and off codes for setAlertMode, where only SWITCH_ON means on.
 */
package com.quaronia.accurate.weather.setting;

public @interface SwitchState {

    int SWITCH_OFF = 0;
    int SWITCH_ON = 1;
}
