/*
 * Integer codes for date formats; AppSettings defaults to DATE_FORMAT_SECOND.
 */
package com.quaronia.accurate.weather.setting;

public @interface DateFormat2 {

    int DATE_FORMAT_UNSET = -1;

    int DATE_FORMAT_FIRST = 0;

    int DATE_FORMAT_SECOND = 1;

    int DATE_FORMAT_THIRD = 2;

}
