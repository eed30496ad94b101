/*
 * Holds no constants or code: a final class with only Java's implicit public constructor.
 */
package com.quaronia.accurate.weather.widget;

public final class WidgetConstants {
}
