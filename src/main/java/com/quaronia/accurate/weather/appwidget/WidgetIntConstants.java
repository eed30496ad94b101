/*
 * Holds small int values as annotation-type fields, which Java makes public static final
 * compile-time constants.
 */
package com.quaronia.accurate.weather.appwidget;

/**
 *  Integer constants from -1 to 9.
 */

public @interface WidgetIntConstants {
    /**
     * The only negative value among these constants.
     */
    int VALUE_NEG_ONE = -1;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_6 = 6;
    int VALUE_7 = 7;
    int VALUE_8 = 8;
    int VALUE_9 = 9;
}
