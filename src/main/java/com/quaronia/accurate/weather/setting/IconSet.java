/*
 * Integer codes for icon sets; AppSettings defaults to ICON_SET_FIRST.
 */
package com.quaronia.accurate.weather.setting;

public @interface IconSet {

    int ICON_SET_FIRST = 0;

    int ICON_SET_SECOND = 1;

    int ICON_SET_THIRD = 2;

    int ICON_SET_FOURTH = 3;

}
