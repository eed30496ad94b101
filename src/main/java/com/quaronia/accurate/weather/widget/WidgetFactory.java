/*
 * Provides no factory methods; the final class body is empty and cannot be extended.
 */
package com.quaronia.accurate.weather.widget;

public final class WidgetFactory {
}
