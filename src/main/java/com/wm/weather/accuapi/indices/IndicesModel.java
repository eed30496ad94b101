/*
 * Holds one index value as Gson parses it from the indices answer, and passes it between Android
 * components as a Parcelable. The fields are private and have getters only, so their values come
 * from Gson or from the Parcel constructor. writeToParcel and that constructor must keep the same
 * order of all seven fields.
 */
package com.wm.weather.accuapi.indices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One day's value of one weather index (pollen, running, ...): the value, its category text and
 * category number (1 lowest), and a sentence about it.
 */
public class IndicesModel implements Parcelable {

    @SerializedName("ID")
    private int id;

    @SerializedName("Name")
    private String name;

    /**
     * Kept in seconds, and unlike MinuteCastPrem's interval time the getter does not scale it, so
     * a caller that needs milliseconds multiplies by 1000.
     */
    @SerializedName("EpochDateTime")
    private long epochDateTime;

    @SerializedName("Value")
    private float value;

    @SerializedName("Category")
    private String category;

    @SerializedName("CategoryValue")
    private int categoryValue;

    @SerializedName("Text")
    private String text;

    public IndicesModel() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Epoch seconds of the day.
     */
    public long getEpochDateTime() {
        return epochDateTime;
    }

    public float getValue() {
        return value;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryValue() {
        return categoryValue;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.epochDateTime);
        // value is a float and must be read back with readFloat; a read of another width would
        // shift every field after it.
        dest.writeFloat(this.value);
        dest.writeString(this.category);
        dest.writeInt(this.categoryValue);
        dest.writeString(this.text);
    }

    protected IndicesModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.epochDateTime = in.readLong();
        this.value = in.readFloat();
        this.category = in.readString();
        this.categoryValue = in.readInt();
        this.text = in.readString();
    }

    public static final Creator<IndicesModel> CREATOR = new Creator<IndicesModel>() {
        @Override
        public IndicesModel createFromParcel(Parcel source) {
            return new IndicesModel(source);
        }

        @Override
        public IndicesModel[] newArray(int size) {
            return new IndicesModel[size];
        }
    };
}
