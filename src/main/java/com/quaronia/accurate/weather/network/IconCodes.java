/*
 * Lists twenty int constants, one through eighteen plus minus one and zero. They sit on an
 * annotation type with source-only retention, so the annotation is not kept in class files, while
 * the constants stay usable.
 */
package com.quaronia.accurate.weather.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IconCodes {
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_FOUR = 4;
    int CODE_FIVE = 5;
    int CODE_SIX = 6;
    int CODE_SEVEN = 7;
    int CODE_EIGHT = 8;
    int CODE_NINE = 9;
    int CODE_TEN = 10;
    int CODE_ELEVEN = 11;
    int CODE_TWELVE = 12;
    int CODE_THIRTEEN = 13;
    int CODE_FOURTEEN = 14;
    int CODE_FIFTEEN = 15;
    int CODE_SIXTEEN = 16;
    int CODE_SEVENTEEN = 17;
    int CODE_EIGHTEEN = 18;
    int CODE_NEGATIVE_ONE = -1;
    int CODE_ZERO = 0;
}
