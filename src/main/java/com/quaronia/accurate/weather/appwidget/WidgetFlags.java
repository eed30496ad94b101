/*
 * Groups eleven int constants, minus one through nine, as named members of an annotation type.
 */
package com.quaronia.accurate.weather.appwidget;

public @interface WidgetFlags {
    int VALUE_MINUS_ONE = -1;
    int VALUE_ZERO = 0;
    int VALUE_ONE = 1;
    int VALUE_TWO = 2;
    int VALUE_THREE = 3;
    int VALUE_FOUR = 4;
    int VALUE_FIVE = 5;
    int VALUE_SIX = 6;
    int VALUE_SEVEN = 7;
    int VALUE_EIGHT = 8;
    int VALUE_NINE = 9;
}
