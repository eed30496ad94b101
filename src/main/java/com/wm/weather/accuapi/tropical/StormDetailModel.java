/*
 * Holds one reported position of a storm as Gson reads it: the time value, the position, a
 * localized status and the movement. Nothing here is Parcelable or stored. The fields have no
 * setters, so only Gson fills them, and HurricaneInfoBean takes the last element of a list of
 * these as the latest.
 */
package com.wm.weather.accuapi.tropical;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.DirectionBean;

/**
 * One reported position of a storm: where it is, its status text and where it is heading.
 */
public class StormDetailModel {

    @SerializedName("EpochDateTime")
    private long epochDateTime;

    @SerializedName("Position")
    private PositionBean position;

    @SerializedName("LocalizedStatus")
    private String localizedStatus;

    /**
     * Null when the answer has no Movement, and getMovement passes the null on.
     */
    @SerializedName("Movement")
    private MovementBean movement;

    public PositionBean getPosition() {
        return position;
    }

    public String getLocalizedStatus() {
        return localizedStatus;
    }

    public MovementBean getMovement() {
        return movement;
    }

    /**
     * Each coordinate stays 0.0 when its key is missing from the answer.
     */
    public static class PositionBean {
        @SerializedName("Latitude")
        private double latitude;
        @SerializedName("Longitude")
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public static class MovementBean {
        @SerializedName("Direction")
        private DirectionBean direction;

        public DirectionBean getDirection() {
            return direction;
        }
    }
}
