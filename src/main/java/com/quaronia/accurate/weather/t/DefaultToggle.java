/*
 * A toggle that keeps Toggle's default isEnabled, so it reports enabled.
 */
package com.quaronia.accurate.weather.t;

public class DefaultToggle extends Toggle {
}
