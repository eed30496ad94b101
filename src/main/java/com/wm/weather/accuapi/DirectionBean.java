/*
 * Wind direction as an integer degree value together with localized and English names, read by
 * Gson from the capitalized keys "Degrees", "Localized" and "English" and carried across Parcels.
 * WindBean.getDirectionName chooses between the two names.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DirectionBean implements Parcelable {

    public static final Creator< DirectionBean > CREATOR = new Creator< DirectionBean >() {
        @Override
        public DirectionBean createFromParcel(Parcel in) {
            return new DirectionBean(in);
        }

        @Override
        public DirectionBean[] newArray(int size) {
            return new DirectionBean[size];
        }
    };

    public DirectionBean() {
    }
    
    @SerializedName("Degrees")
    private int degrees;
    
    @SerializedName("Localized")
    private String localized;

    public int getDegrees() {
        return degrees;
    }

    public String getEnglish() {
        return english;
    }

    public String getLocalized() {
        return localized;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }
    
    /**
     * Gson binds by annotation and not by position, so this field declared after the accessors
     * still reads the "English" key.
     */
    @SerializedName("English")
    private String english;

    @Override
    public String toString() {
        return "DirectionBean{" +
                "degrees=" + degrees +
                ", localized='" + localized + '\'' +
                ", english='" + english + '\'' +
                '}';
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is int, string, string; the constructor below reads degrees, localized and
        // english in that order.
        dest.writeInt(this.degrees);
        dest.writeString(this.localized);
        dest.writeString(this.english);
    }
    
    protected DirectionBean(Parcel in) {
        this.degrees = in.readInt();
        this.localized = in.readString();
        this.english = in.readString();
    }
}
