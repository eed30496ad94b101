/*
 * Annotation holding four int notification style constants, valued 0 through 3.
 */
package com.quaronia.accurate.weather.service.notification;

public @interface NotificationStyle {

    int STYLE_FIRST = 0;

    int STYLE_SECOND = 1;

    int STYLE_THIRD = 2;

    int STYLE_FOURTH = 3;
}
