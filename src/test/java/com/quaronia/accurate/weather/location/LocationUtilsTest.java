/*
 * Checks two location helpers. The permission check passes with coarse location alone. Coordinate
 * checks reject a zero position and values beyond ±90 latitude or ±180 longitude.
 */
package com.quaronia.accurate.weather.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {
    @Test
    public void eitherLocationPermissionCounts() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric starts with no permissions granted, so the check is false until coarse
        // location alone is granted.
        assertFalse(LocationUtils.hasLocationPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(LocationUtils.hasLocationPermission(app));
    }

    @Test
    public void noFixAndOutOfRangeCoordinatesAreRejected() {
        assertTrue(LocationUtils.isValidCoordinate(52.52, 13.40));
        assertFalse(LocationUtils.isValidCoordinate(0, 0));
        assertFalse(LocationUtils.isValidCoordinate(90.5, 10));
        assertFalse(LocationUtils.isValidCoordinate(10, -180.5));
        // Double.MAX_VALUE as latitude is checked on LocationValidator directly.
        assertFalse(LocationValidator.isValid(Double.MAX_VALUE, 10));
    }
}
