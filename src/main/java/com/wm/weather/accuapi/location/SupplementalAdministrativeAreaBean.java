/*
 * Holds one area below the first administrative level, with its level and two names. Gson fills it
 * from each element of the SupplementalAdministrativeAreas array, and LocationModel reads only the
 * localized name of the first element for getCountyName. LocationModel's Parcel code passes the
 * list through writeTypedList and createTypedArrayList, which call writeToParcel and CREATOR here
 * directly. Level and English name have no getters but are still carried through Parcel copies.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An area below the administrative area (a county, a district). LocationModel keeps the list as
 * one JSON text column through SupplementalAreaJson.
 */
public class SupplementalAdministrativeAreaBean implements Parcelable {

    @SerializedName("Level")
    private int level;

    @SerializedName("LocalizedName")
    private String localizedName;

    @SerializedName("EnglishName")
    private String englishName;

    public SupplementalAdministrativeAreaBean() {
    }

    public String getLocalizedName() {
        return localizedName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, string, and the constructor reads in the same order.
        dest.writeInt(this.level);
        dest.writeString(this.localizedName);
        dest.writeString(this.englishName);
    }

    protected SupplementalAdministrativeAreaBean(Parcel in) {
        this.level = in.readInt();
        this.localizedName = in.readString();
        this.englishName = in.readString();
    }

    public static final Creator<SupplementalAdministrativeAreaBean> CREATOR = new Creator<SupplementalAdministrativeAreaBean>() {
        @Override
        public SupplementalAdministrativeAreaBean createFromParcel(Parcel source) {
            return new SupplementalAdministrativeAreaBean(source);
        }

        @Override
        public SupplementalAdministrativeAreaBean[] newArray(int size) {
            return new SupplementalAdministrativeAreaBean[size];
        }
    };
}
