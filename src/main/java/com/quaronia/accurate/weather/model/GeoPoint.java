package com.quaronia.accurate.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * The position the wifi location service gives for an access point.
 */
public class GeoPoint {
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lon")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
