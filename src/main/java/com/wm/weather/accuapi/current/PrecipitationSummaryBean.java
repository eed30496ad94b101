/*
 * Groups an overall Precipitation value and precipitation totals for trailing windows from one
 * hour to twenty-four hours, each a UnitBeans value that Gson fills from the keys in
 * SerializedName. The class is a plain holder with getters and setters, plus Parcelable support
 * whose write and read methods must keep the same field order. The Embedded prefixes only take
 * effect when the bean is embedded in a Room entity, and CurrentConditionModel marks its summary
 * field Ignore, so in that entity the bean travels only through JSON and Parcel.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

public class PrecipitationSummaryBean implements Parcelable {

    /**
     * The prefixes keep the eight sets of UnitBeans columns apart when embedded, and each numeric
     * prefix matches its window's hour count.
     */
    @SerializedName("Precipitation")
    @Embedded(prefix = "p_")
    private UnitBeans precipitation;
    @SerializedName("PastHour")
    @Embedded(prefix = "1_")
    private UnitBeans pastHour;
    @SerializedName("Past3Hours")
    @Embedded(prefix = "3_")
    private UnitBeans past3Hours;
    @SerializedName("Past6Hours")
    @Embedded(prefix = "6_")
    private UnitBeans past6Hours;
    @SerializedName("Past9Hours")
    @Embedded(prefix = "9_")
    private UnitBeans past9Hours;
    @SerializedName("Past12Hours")
    @Embedded(prefix = "12_")
    private UnitBeans past12Hours;
    @SerializedName("Past18Hours")
    @Embedded(prefix = "18_")
    private UnitBeans past18Hours;
    @SerializedName("Past24Hours")
    @Embedded(prefix = "24_")
    private UnitBeans past24Hours;

    public PrecipitationSummaryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UnitBeans getPast12Hours() {
        return this.past12Hours;
    }

    public UnitBeans getPast18Hours() {
        return this.past18Hours;
    }

    public UnitBeans getPast24Hours() {
        return this.past24Hours;
    }

    public UnitBeans getPast3Hours() {
        return this.past3Hours;
    }

    public UnitBeans getPast6Hours() {
        return this.past6Hours;
    }

    public UnitBeans getPast9Hours() {
        return this.past9Hours;
    }

    public UnitBeans getPastHour() {
        return this.pastHour;
    }

    public UnitBeans getPrecipitation() {
        return this.precipitation;
    }

    public void setPast12Hours(UnitBeans past12Hours) {
        this.past12Hours = past12Hours;
    }

    public void setPast18Hours(UnitBeans past18Hours) {
        this.past18Hours = past18Hours;
    }

    public void setPast24Hours(UnitBeans past24Hours) {
        this.past24Hours = past24Hours;
    }

    public void setPast3Hours(UnitBeans past3Hours) {
        this.past3Hours = past3Hours;
    }

    public void setPast6Hours(UnitBeans past6Hours) {
        this.past6Hours = past6Hours;
    }

    public void setPast9Hours(UnitBeans past9Hours) {
        this.past9Hours = past9Hours;
    }

    public void setPastHour(UnitBeans pastHour) {
        this.pastHour = pastHour;
    }

    public void setPrecipitation(UnitBeans precipitation) {
        this.precipitation = precipitation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly; a null window writes a null
        // marker and reads back as null.
        dest.writeParcelable(this.precipitation, flags);
        dest.writeParcelable(this.pastHour, flags);
        dest.writeParcelable(this.past3Hours, flags);
        dest.writeParcelable(this.past6Hours, flags);
        dest.writeParcelable(this.past9Hours, flags);
        dest.writeParcelable(this.past12Hours, flags);
        dest.writeParcelable(this.past18Hours, flags);
        dest.writeParcelable(this.past24Hours, flags);
    }

    protected PrecipitationSummaryBean(Parcel in) {
        // Reads the eight windows in the order they were written, using the UnitBeans class loader
        // to resolve each stored class name.
        this.precipitation = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pastHour = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past3Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past6Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past9Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past12Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past18Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past24Hours = in.readParcelable(UnitBeans.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it rebuilds the bean from a parcel, for example inside
     * CurrentConditionModel's own Parcel constructor.
     */
    public static final Creator<PrecipitationSummaryBean> CREATOR = new Creator<PrecipitationSummaryBean>() {
        @Override
        public PrecipitationSummaryBean createFromParcel(Parcel source) {
            return new PrecipitationSummaryBean(source);
        }

        @Override
        public PrecipitationSummaryBean[] newArray(int size) {
            return new PrecipitationSummaryBean[size];
        }
    };
}
