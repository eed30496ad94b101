/*
 * Pairs a metric and an imperial UnitValueBean for one measurement, read by Gson from "Metric" and
 * "Imperial". Room stores both inline in the owning row, and the object is Parcelable in
 * metric-then-imperial order.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

public class UnitBeans implements Parcelable {
    
    @SerializedName("Metric")
    @Embedded(
            prefix = "metric"
    )
    private UnitValueBean metric;
    
    /**
     * Prefixed "imperial" for the same reason, giving columns such as imperialvalue.
     */
    @SerializedName("Imperial")
    @Embedded(
            prefix = "imperial"
    )
    private UnitValueBean imperial;
    
    public static final Creator< UnitBeans > CREATOR = new Creator< UnitBeans >() {
        @Override
        public UnitBeans createFromParcel(Parcel in) {
            return new UnitBeans(in);
        }

        @Override
        public UnitBeans[] newArray(int size) {
            return new UnitBeans[size];
        }
    };

    public UnitValueBean getImperial() {
        return imperial;
    }

    public UnitValueBean getMetric() {
        return metric;
    }

    public void setImperial(UnitValueBean imperial) {
        this.imperial = imperial;
    }

    public void setMetric(UnitValueBean metric) {
        this.metric = metric;
    }

    @Override
    public String toString() {
        return "UnitBeans{" +
                "metric=" + metric +
                ", imperial=" + imperial +
                '}';
    }
    
    public UnitBeans() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are written as parcelables with their class names; the constructor reads
        // metric first, then imperial, each resolved with UnitValueBean's class loader.
        dest.writeParcelable(this.metric, flags);
        dest.writeParcelable(this.imperial, flags);
    }
    
    protected UnitBeans(Parcel in) {
        this.metric = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.imperial = in.readParcelable(UnitValueBean.class.getClassLoader());
    }
}
