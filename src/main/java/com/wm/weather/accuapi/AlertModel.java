/*
 * Holds one weather alert as Gson reads it from the answer and carries it between Android
 * components as a Parcelable. Gson fills the private fields by their serialized names, and
 * writeToParcel and the parcel constructor copy the same fields in one fixed order, each nested
 * bean parcelling itself. Readers get the first area through getAeraBean and a single description
 * text through descriptionString, and both return null when the part is missing.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A weather alert for a location: its id, priority (1 is the most severe), colour, description
 * and the areas it covers with their times in epoch seconds.
 */
public class AlertModel implements Parcelable {

    /**
     * Filled by Gson from the JSON key named in the annotation; if the key is absent, Gson leaves
     * the int at its default of 0.
     */
    @SerializedName("AlertID")
    private int alertID;

    @SerializedName("Priority")
    private int priority;

    @SerializedName("Description")
    private DescriptionBean description;

    @SerializedName("Color")
    private AlertLevelColor color;

    /**
     * May be null when the answer has no Area key; getAeraBean and the parcel code both allow
     * that.
     */
    @SerializedName("Area")
    private List<AreaBean> area;

    public AlertModel() {
    }

    public int getAlertID() {
        return alertID;
    }

    public int getPriority() {
        return priority;
    }

    public AlertLevelColor getAlertLevelColor() {
        return color;
    }

    /**
     * The first area, or null when the alert names none.
     */
    public AreaBean getAeraBean() {
        // Only the first area is exposed, so an alert covering several areas shows just that one.
        // A null list and an empty list both give null, so callers must check.
        return area != null && !area.isEmpty() ? area.get(0) : null;
    }

    /**
     * The localized description, or the English one when there is no localized text.
     */
    public String descriptionString() {
        // With no Description object at all the result is null, not an empty text.
        if (description == null) {
            return null;
        }
        // Only a null localized text falls back to English; when both are null the result is null.
        return description.localized != null ? description.localized : description.english;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format: the parcel constructor must read int, int,
        // description, colour and area list in exactly this sequence, or values land in the wrong
        // fields.
        dest.writeInt(this.alertID);
        dest.writeInt(this.priority);
        dest.writeParcelable(this.description, flags);
        dest.writeParcelable(this.color, flags);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // missing area list survives the round trip.
        dest.writeTypedList(this.area);
    }

    protected AlertModel(Parcel in) {
        this.alertID = in.readInt();
        this.priority = in.readInt();
        // Each nested bean is read with its own class loader so that readParcelable can find its
        // CREATOR; a null written by writeParcelable comes back as null.
        this.description = in.readParcelable(DescriptionBean.class.getClassLoader());
        this.color = in.readParcelable(AlertLevelColor.class.getClassLoader());
        this.area = in.createTypedArrayList(AreaBean.CREATOR);
    }

    /**
     * Android looks up this field by name when it rebuilds an AlertModel from a parcel, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<AlertModel> CREATOR = new Creator<AlertModel>() {
        @Override
        public AlertModel createFromParcel(Parcel source) {
            return new AlertModel(source);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    };

    /**
     * The alert text in two languages; callers reach it only through descriptionString.
     */
    public static class DescriptionBean implements Parcelable {
        @SerializedName("Localized")
        private String localized;
        @SerializedName("English")
        private String english;

        public DescriptionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Localized first, then English, the order the parcel constructor below reads them.
            dest.writeString(this.localized);
            dest.writeString(this.english);
        }

        protected DescriptionBean(Parcel in) {
            this.localized = in.readString();
            this.english = in.readString();
        }

        public static final Creator<DescriptionBean> CREATOR = new Creator<DescriptionBean>() {
            @Override
            public DescriptionBean createFromParcel(Parcel source) {
                return new DescriptionBean(source);
            }

            @Override
            public DescriptionBean[] newArray(int size) {
                return new DescriptionBean[size];
            }
        };
    }

    /**
     * The alert's colour; its name ("Blue", "Yellow", "Orange", "Red") picks the icon.
     */
    public static class AlertLevelColor implements Parcelable {
        @SerializedName("Name")
        private String name;
        @SerializedName("Hex")
        private String hex;

        public AlertLevelColor() {
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name then hex, the order the parcel constructor below reads them back.
            dest.writeString(this.name);
            dest.writeString(this.hex);
        }

        protected AlertLevelColor(Parcel in) {
            this.name = in.readString();
            this.hex = in.readString();
        }

        public static final Creator<AlertLevelColor> CREATOR = new Creator<AlertLevelColor>() {
            @Override
            public AlertLevelColor createFromParcel(Parcel source) {
                return new AlertLevelColor(source);
            }

            @Override
            public AlertLevelColor[] newArray(int size) {
                return new AlertLevelColor[size];
            }
        };
    }

    /**
     * One area of the alert: when it applies (epoch seconds), a summary line and the full text.
     */
    public static class AreaBean implements Parcelable {
        @SerializedName("Name")
        private String name;
        @SerializedName("EpochStartTime")
        private long epochStartTime;
        @SerializedName("EpochEndTime")
        private long epochEndTime;
        @SerializedName("Summary")
        private String summary;
        @SerializedName("Text")
        private String detail;

        public AreaBean() {
        }

        public long getEpochStartTime() {
            return epochStartTime;
        }

        public long getEpochEndTime() {
            return epochEndTime;
        }

        public String getSummary() {
            return summary;
        }

        public String getDetail() {
            return detail;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order is String, long, long, String, String and must match the constructor
            // below; swapping a long with a String would misread the whole parcel.
            dest.writeString(this.name);
            dest.writeLong(this.epochStartTime);
            dest.writeLong(this.epochEndTime);
            dest.writeString(this.summary);
            dest.writeString(this.detail);
        }

        protected AreaBean(Parcel in) {
            this.name = in.readString();
            this.epochStartTime = in.readLong();
            this.epochEndTime = in.readLong();
            this.summary = in.readString();
            this.detail = in.readString();
        }

        public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
            @Override
            public AreaBean createFromParcel(Parcel source) {
                return new AreaBean(source);
            }

            @Override
            public AreaBean[] newArray(int size) {
                return new AreaBean[size];
            }
        };
    }
}
