/*
 * Holds a wind reading made of a direction bean and a speed bean. Room stores it as embedded
 * columns, Gson fills it from the Direction and Speed keys, and it travels between Android
 * components as a Parcelable. The speed getters all start from the stored speed value through
 * MetricValueConverter.toKmh. Mph then comes from UnitConverter.kmhToMph, and m/s from dividing by
 * 3.6 with one-decimal rounding. Each getter yields 0 when the speed or its value is missing.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WindBean1 implements Parcelable {
    /**
     * Room prefixes the direction bean's columns with dir and the speed bean's columns with
     * spreed, so both can share one table without name clashes. Renaming a prefix changes the
     * stored column names.
     */
    @Embedded(prefix = "dir")
    @SerializedName("Direction")
    private DirectionBean direction;
    @Embedded(prefix = "spreed")
    @SerializedName("Speed")
    private com.wm.weather.accuapi.UnitValueBean speed;

    public int describeContents() {
        return 0;
    }

    public com.wm.weather.accuapi.DirectionBean getDirection() {
        return this.direction;
    }

    public String getDirectionName() {
        // Prefers the localized direction name and falls back to the English one only when the
        // localized one is null.
        return this.direction.getLocalized() != null ? this.direction.getLocalized() : this.direction.getEnglish();
    }

    public int getDirectionValue() {
        return this.direction.getDegrees();
    }

    public com.wm.weather.accuapi.UnitValueBean getSpeed() {
        return this.speed;
    }

    public float getSpeedByKmh() {
        try {
            com.wm.weather.accuapi.UnitValueBean unitValueBean = this.speed;
            // A missing speed or speed value yields 0 instead of an exception. Any exception
            // thrown while parsing or converting is also caught below and reported as 0.
            if (unitValueBean == null || unitValueBean.getValue() == null) {
                return 0.0f;
            }
            return MetricValueConverter.toKmh(Float.valueOf(this.speed.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    public float getSpeedByMph() {
        try {
            com.wm.weather.accuapi.UnitValueBean unitValueBean = this.speed;
            if (unitValueBean == null || unitValueBean.getValue() == null) {
                return 0.0f;
            }
            // Always converts through km/h first, so the mph figure follows whatever
            // MetricValueConverter.toKmh produces from the stored value.
            return UnitConverter.kmhToMph(MetricValueConverter.toKmh(Float.valueOf(this.speed.getValue())));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    public float getSpeedByMs() {
        // Rounds half-up (mode 4) to one decimal, as UnitConverter.kmhToMs does. For example, 50
        // km/h gives 13.888… m/s and returns 13.9.
        return new BigDecimal(getSpeedByKmh() / 3.6).setScale(1, 4).floatValue();
    }

    public void setDirection(com.wm.weather.accuapi.DirectionBean directionBean) {
        this.direction = directionBean;
    }

    public void setSpeed(com.wm.weather.accuapi.UnitValueBean unitValueBean) {
        this.speed = unitValueBean;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Speed is written before direction. The Parcel constructor below must read them back in
        // this same order, or each field receives the other's data.
        parcel.writeParcelable(this.speed, flags);
        parcel.writeParcelable(this.direction, flags);
    }

    public WindBean1() {
    }

    protected WindBean1(Parcel parcel) {
        this.speed = parcel.readParcelable(UnitValueBean.class.getClassLoader());
        this.direction = (DirectionBean) parcel.readParcelable(DirectionBean.class.getClassLoader());
    }

    public static final Creator<WindBean1> CREATOR = new Creator<WindBean1>() {
        public WindBean1 createFromParcel(Parcel parcel) {
            return new WindBean1(parcel);
        }

        public WindBean1[] newArray(int size) {
            return new WindBean1[size];
        }
    };
}
