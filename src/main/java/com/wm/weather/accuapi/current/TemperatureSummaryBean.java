/*
 * Holds the past 6, 12 and 24 hour minimum and maximum temperatures, read from JSON by Gson under
 * the capitalized keys, stored flat in a Room table through embedded prefixes, and passed between
 * Android components as a Parcelable. Each range is a MinMaxBean holding two UnitBeans values.
 * Both classes write their fields to a Parcel in a fixed order, and their Parcel constructors read
 * them back in that same order.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

public class TemperatureSummaryBean implements Parcelable {
    /**
     * The three ranges share one type, so each needs its own prefix. Without distinct prefixes,
     * Room would build identical column names for their nested min and max fields.
     */
    @SerializedName("Past6HourRange")
    @Embedded(prefix = "p6r")
    private MinMaxBean past6HourRange;

    @SerializedName("Past12HourRange")
    @Embedded(prefix = "p12r")
    private MinMaxBean past12HourRange;

    @SerializedName("Past24HourRange")
    @Embedded(prefix = "p24r")
    private MinMaxBean past24HourRange;

    /**
     * Public no-argument constructor lets Gson and Room create an empty instance and fill it
     * through fields or setters.
     */
    public TemperatureSummaryBean(){

    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public MinMaxBean getPast12HourRange() {
        return past12HourRange;
    }

    public MinMaxBean getPast24HourRange() {
        return past24HourRange;
    }

    public MinMaxBean getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast12HourRange(MinMaxBean past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public void setPast24HourRange(MinMaxBean past24HourRange) {
        this.past24HourRange = past24HourRange;
    }

    public void setPast6HourRange(MinMaxBean past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public static class MinMaxBean implements Parcelable {
        /**
         * Nested prefixes combine with the outer one, so each UnitBeans gets its own columns,
         * separate from the other range fields.
         */
        @Embedded(prefix = "min")
        private UnitBeans min;
        @Embedded(prefix = "max")
        private UnitBeans max;

        public MinMaxBean(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public UnitBeans getMax() {
            return max;
        }

        public UnitBeans getMin() {
            return min;
        }

        public void setMax(UnitBeans max) {
            this.max = max;
        }

        public void setMin(UnitBeans min) {
            this.min = min;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes min before max; the Parcel constructor below must read them in that order.
            dest.writeParcelable(this.min, flags);
            dest.writeParcelable(this.max, flags);
        }

        protected MinMaxBean(Parcel in) {
            // The UnitBeans class loader is needed to rebuild the nested object. A null field
            // written by writeParcelable reads back as null.
            this.min = in.readParcelable(UnitBeans.class.getClassLoader());
            this.max = in.readParcelable(UnitBeans.class.getClassLoader());
        }

        public static final Creator<MinMaxBean> CREATOR = new Creator<MinMaxBean>() {
            @Override
            public MinMaxBean createFromParcel(Parcel source) {
                return new MinMaxBean(source);
            }

            @Override
            public MinMaxBean[] newArray(int size) {
                return new MinMaxBean[size];
            }
        };
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 6, then 12, then 24 hours. Reordering here without changing the constructor would
        // put each range into the wrong field.
        dest.writeParcelable(this.past6HourRange, flags);
        dest.writeParcelable(this.past12HourRange, flags);
        dest.writeParcelable(this.past24HourRange, flags);
    }

    protected TemperatureSummaryBean(Parcel in) {
        this.past6HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.past12HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.past24HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<TemperatureSummaryBean> CREATOR = new Creator<TemperatureSummaryBean>() {
        @Override
        public TemperatureSummaryBean createFromParcel(Parcel source) {
            return new TemperatureSummaryBean(source);
        }

        @Override
        public TemperatureSummaryBean[] newArray(int size) {
            return new TemperatureSummaryBean[size];
        }
    };
}
