/*
 * An annotation type holding three int constants numbered 0, 1 and 2.
 */
package com.quaronia.accurate.weather.t;

public @interface StateFlags {

    int FIRST_STATE = 0;

    int SECOND_STATE = 1;

    int THIRD_STATE = 2;

}
