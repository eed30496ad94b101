/*
 * A toggle whose isEnabled override always returns false, so it reports disabled.
 */
package com.quaronia.accurate.weather.t;

public class DisabledToggle extends Toggle {

    @Override
    public boolean isEnabled() {
        return false;
    }
}
