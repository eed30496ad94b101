/*
 * Groups int constants that name location modes: -1 for none, 0 for cached and 1 for system.
 */
package com.quaronia.accurate.weather.location;

public @interface LocationMode {
    int MODE_NONE = -1;
    int MODE_CACHED = 0;
    int MODE_SYSTEM = 1;
}
