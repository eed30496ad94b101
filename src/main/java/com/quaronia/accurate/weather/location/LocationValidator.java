/*
 * Rejects coordinates that cannot be a real fix before a source emits them.
 */
package com.quaronia.accurate.weather.location;

public class LocationValidator {

    public static boolean isValid(double latitude,double longitude) {
        if (latitude > 90.0 || latitude < -90.0) {
            return false;
        }
        if (longitude > 180.0 || longitude < -180.0) {
            return false;
        }

        // Exactly 0,0 is treated as an unset position.
        if (latitude == 0 && longitude == 0) {
            return false;
        }

        // MIN_VALUE and MAX_VALUE are rejected as sentinels. Double.MIN_VALUE is the smallest
        // positive double, not the most negative one.
        return latitude != Double.MIN_VALUE
                && longitude != Double.MIN_VALUE
                && latitude != Double.MAX_VALUE
                && longitude != Double.MAX_VALUE;
    }
}
