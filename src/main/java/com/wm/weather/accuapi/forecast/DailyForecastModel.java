/*
 * Holds one daily forecast answer in three roles: Gson parses it, Room stores it as a row, and
 * Android passes it between components as a Parcelable. Gson fills only dailyForecasts and
 * headline. The four key fields come from setters alone, so each must be set before the object can
 * be saved under the composite primary key. Room stores the list through the DailyForecastJson
 * converter and flattens the headline into head_-prefixed columns of the same row. writeToParcel
 * and the Parcel constructor are tied together only by reading and writing the same fields in the
 * same order.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.DailyForecastJson;

import java.util.List;

/**
 * The daily forecast answer and a row of DailyTable: one row per location key, details flag, day
 * count and language. The days are kept as one JSON text column, the headline inline under head_.
 */
@Entity(primaryKeys = {"locationKey", "details", "num", "language"}, tableName = "DailyTable")
public class DailyForecastModel implements Parcelable {

    // The four key fields are not in the answer; the repositories stamp them before saving.
    @NonNull
    private String locationKey;

    // Part of the key, so two rows that differ only in this flag can both exist for one location
    // and language.
    private boolean details;

    // Also part of the key, so answers with different day counts for one location are stored as
    // separate rows.
    private int num;

    @NonNull
    private String language;

    @SerializedName("DailyForecasts")
    @TypeConverters(DailyForecastJson.class)
    public List<DailyForecastBean> dailyForecasts;

    @SerializedName("Headline")
    @Embedded(prefix = "head_")
    public Headline headline;

    // Room and Gson build instances through this empty constructor and then set the fields.
    public DailyForecastModel() {
    }

    @NonNull
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationKey);
        // The flag is written as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.details ? (byte) 1 : (byte) 0);
        dest.writeInt(this.num);
        dest.writeString(this.language);
        // A null list is written as length -1, and createTypedArrayList turns that back into null,
        // so an unparsed answer round-trips unchanged.
        dest.writeTypedList(this.dailyForecasts);
        // writeParcelable also records the class name, which is why the reader passes Headline's
        // class loader to find the class again.
        dest.writeParcelable(this.headline, flags);
    }

    // Reads in exactly the order writeToParcel wrote. A new field must go at the same position in
    // both, or every later value is read from the wrong bytes.
    protected DailyForecastModel(Parcel in) {
        this.locationKey = in.readString();
        this.details = in.readByte() != 0;
        this.num = in.readInt();
        this.language = in.readString();
        this.dailyForecasts = in.createTypedArrayList(DailyForecastBean.CREATOR);
        this.headline = in.readParcelable(Headline.class.getClassLoader());
    }

    public static final Creator<DailyForecastModel> CREATOR = new Creator<DailyForecastModel>() {
        @Override
        public DailyForecastModel createFromParcel(Parcel source) {
            return new DailyForecastModel(source);
        }

        @Override
        public DailyForecastModel[] newArray(int size) {
            return new DailyForecastModel[size];
        }
    };

    /**
     * The forecast's headline: a text about the coming days, its severity and when it applies.
     */
    public static class Headline implements Parcelable {
        @SerializedName("EffectiveDate")
        public String effectiveDate;
        @SerializedName("EffectiveEpochDate")
        public long effectiveEpochDate;
        @SerializedName("Severity")
        public int severity;
        @SerializedName("Text")
        public String text;
        @SerializedName("Category")
        public String category;
        @SerializedName("EndDate")
        public String endDate;
        @SerializedName("EndEpochDate")
        public long endEpochDate;

        /**
         * Room builds the embedded headline from its head_ columns through this constructor, and
         * Gson builds it from the answer.
         */
        public Headline() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.effectiveDate);
            // The epoch values are written as longs, and the date strings beside them travel as
            // plain text without being parsed.
            dest.writeLong(this.effectiveEpochDate);
            dest.writeInt(this.severity);
            dest.writeString(this.text);
            dest.writeString(this.category);
            dest.writeString(this.endDate);
            dest.writeLong(this.endEpochDate);
        }

        protected Headline(Parcel in) {
            this.effectiveDate = in.readString();
            this.effectiveEpochDate = in.readLong();
            this.severity = in.readInt();
            this.text = in.readString();
            this.category = in.readString();
            this.endDate = in.readString();
            this.endEpochDate = in.readLong();
        }

        public static final Creator<Headline> CREATOR = new Creator<Headline>() {
            @Override
            public Headline createFromParcel(Parcel source) {
                return new Headline(source);
            }

            @Override
            public Headline[] newArray(int size) {
                return new Headline[size];
            }
        };
    }
}
