/*
 * Integer codes for a location attempt's state: idle, failed or succeeded.
 */
package com.quaronia.accurate.weather.location;

public @interface LocationStatus {
    int IDLE = 0;
    int FAILED = -1;
    int SUCCESS = 1;
}
