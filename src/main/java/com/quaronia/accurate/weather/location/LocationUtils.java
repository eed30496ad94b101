/*
 * Static helpers for location permission checks and for screening coordinates before they are
 * emitted.
 */
package com.quaronia.accurate.weather.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LocationUtils {

    /**
     * Either the fine or the coarse permission alone is enough to return true.
     */
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }


    /**
     * True if the rationale should be shown for either the fine or the coarse permission.
     */
    public static boolean shouldShowLocationRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Bounds are inclusive, so (90, 180) passes. (0, 0) is rejected, and so are the two extreme
     * double values checked below.
     */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        if (latitude > 90.0) {
            return false;
        }

        if (latitude < -90.0) {
            return false;
        }

        if (longitude > 180.0) {
            return false;
        }

        if (longitude < -180.0) {
            return false;
        }

        if (latitude == 0 && longitude == 0) {
            return false;
        }

        // Double.MIN_VALUE is the smallest positive double, not the most negative one, so this
        // rejects only that exact tiny value.
        if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
            return false;
        }

        if (latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE) {
            return false;
        }

        return true;
    }
}
