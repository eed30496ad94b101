package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A photo of the place that the detailed current conditions may carry; kept only in memory and in
 * parcels.
 */
public class PhotoBean implements Parcelable {

    @SerializedName("LandscapeLink")
    private String landscapeLink;

    public PhotoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.landscapeLink);
    }

    protected PhotoBean(Parcel in) {
        this.landscapeLink = in.readString();
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
