package com.quaronia.accurate.weather.t;

/**
 * Base toggle: enabled unless a subclass overrides isEnabled.
 */
public abstract class Toggle {

    /**
     * Whether this {@link Toggle} is enabled.
     *
     * @return true if this {@link Toggle} is enabled, false if its disabled.
     */
    public boolean isEnabled() {
        return true;
    }
}
