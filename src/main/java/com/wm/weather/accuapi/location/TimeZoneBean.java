/*
 * Describes a location's time zone as the answer gives it and turns it into a java.util.TimeZone.
 * Gson fills the fields, and Room stores them under the timezone_ prefix in locations and inside
 * CountryBean's columns. The Parcel code writes them in a fixed order that the constructor reads
 * back. toTimeZone uses only name; code, gmtOffset, isDaylightSaving and nextOffsetChange are kept
 * as given and are not checked against it.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

/**
 * Time zone of a location: its zone ID ("Europe/Paris") in name, the short code ("CET") and the
 * current offset from GMT in hours.
 */
public class TimeZoneBean implements Parcelable {

    @SerializedName("Code")
    private String code;

    @SerializedName("Name")
    private String name;

    /**
     * A float in hours, so half-hour zones fit: 5.5 means five hours thirty minutes ahead of GMT.
     * It is the offset at the time of the answer, and nothing here updates it.
     */
    @SerializedName("GmtOffset")
    private float gmtOffset;

    @SerializedName("IsDaylightSaving")
    private boolean isDaylightSaving;

    /**
     * Kept as the text the answer sends; nothing here parses it.
     */
    @SerializedName("NextOffsetChange")
    private String nextOffsetChange;

    public TimeZoneBean() {
    }

    /**
     * The zone of the ID in name; a missing name gives the device's zone. An ID java.util does not
     * know gives GMT, as TimeZone.getTimeZone does.
     */
    public TimeZone toTimeZone() {
        // Depends on the device's zone setting, so when name is missing the same stored row can
        // give different zones on two devices.
        if (name == null) {
            return TimeZone.getDefault();
        }
        return TimeZone.getTimeZone(name);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getGmtOffset() {
        return gmtOffset;
    }

    public void setGmtOffset(float gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    public boolean isDaylightSaving() {
        return isDaylightSaving;
    }

    public void setDaylightSaving(boolean daylightSaving) {
        this.isDaylightSaving = daylightSaving;
    }

    public String getNextOffsetChange() {
        return nextOffsetChange;
    }

    public void setNextOffsetChange(String nextOffsetChange) {
        this.nextOffsetChange = nextOffsetChange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeFloat(this.gmtOffset);
        // The flag is written as one byte, and the constructor reads any non-zero byte as true.
        dest.writeByte(this.isDaylightSaving ? (byte) 1 : (byte) 0);
        dest.writeString(this.nextOffsetChange);
    }

    protected TimeZoneBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.gmtOffset = in.readFloat();
        this.isDaylightSaving = in.readByte() != 0;
        this.nextOffsetChange = in.readString();
    }

    public static final Creator<TimeZoneBean> CREATOR = new Creator<TimeZoneBean>() {
        @Override
        public TimeZoneBean createFromParcel(Parcel source) {
            return new TimeZoneBean(source);
        }

        @Override
        public TimeZoneBean[] newArray(int size) {
            return new TimeZoneBean[size];
        }
    };
}
