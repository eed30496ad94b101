/*
 * An empty class with no fields or methods, so it carries no state.
 */
package com.quaronia.accurate.weather.t;

public class Marker {
}
