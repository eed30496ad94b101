package com.quaronia.accurate.weather.util;

import android.location.Location;

public class GeoUtils {

    /**
     * Distance between two positions over the earth's surface, in kilometres.
     */
    public static float distance(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0] / 1000f;
    }
}
