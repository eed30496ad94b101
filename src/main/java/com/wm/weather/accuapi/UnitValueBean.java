/*
 * One measurement in one unit system: the value as text, a unit label and an integer unit type,
 * bound by Gson to "Value", "Unit" and "UnitType". It is Parcelable and shared by UnitBeans for
 * both its metric and imperial slots.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UnitValueBean implements Parcelable {
    
    /**
     * Kept as a String; WindBean parses it with Float.valueOf when it needs a number.
     */
    @SerializedName("Value")
    private String value;
    
    public UnitValueBean() {
    }

    @SerializedName("Unit")
    private String unit;

    public String getUnit() {
        return unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public String getValue() {
        return value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gson matches fields by annotation and not by position, so this late declaration still binds
     * to "UnitType".
     */
    @SerializedName("UnitType")
    private int unitType;

    @Override
    public String toString() {
        return "UnitValueBean{" +
                "value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                ", unitType=" + unitType +
                '}';
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is string, string, int; the Parcel constructor reads value, unit and unitType in
        // this order.
        dest.writeString(this.value);
        dest.writeString(this.unit);
        dest.writeInt(this.unitType);
    }
    
    protected UnitValueBean(Parcel in) {
        this.value = in.readString();
        this.unit = in.readString();
        this.unitType = in.readInt();
    }
    
    public static final Creator< UnitValueBean > CREATOR = new Creator< UnitValueBean >() {
        @Override
        public UnitValueBean createFromParcel(Parcel in) {
            return new UnitValueBean(in);
        }

        @Override
        public UnitValueBean[] newArray(int size) {
            return new UnitValueBean[size];
        }
    };
}
