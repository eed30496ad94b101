/*
 * Models the minute-by-minute precipitation answer, which Gson parses into a summary, a list of
 * periods and a list of per-minute intervals, and which Android passes between components as a
 * Parcelable. The fields are private and have getters only, so their values come either from
 * Gson's reflection or from the Parcel constructors, and nothing here changes them afterwards.
 * Each nested bean writes and reads its own fields in one fixed order. The outer object nests
 * those beans through writeParcelable and writeTypedList. The two colour-scale classes are plain
 * Gson targets: they are not Parcelable and are not fields of the outer object.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The minute-by-minute precipitation forecast for a position: a summary, the precipitation
 * periods (summaries, in minutes from now) and one interval per minute.
 */
public class MinuteCastPrem implements Parcelable {

    @SerializedName("Summary")
    private SummaryBean summary;

    @SerializedName("Summaries")
    private List<SummariesBean> summaries;

    @SerializedName("Intervals")
    private List<IntervalsBean> intervals;

    /**
     * Gson creates the object through this constructor and then sets the private fields directly.
     */
    public MinuteCastPrem() {
    }

    public SummaryBean getSummary() {
        return summary;
    }

    /**
     * Null when the answer had no Summaries array; the caller receives the stored list itself, not
     * a copy.
     */
    public List<SummariesBean> getSummaries() {
        return summaries;
    }

    public List<IntervalsBean> getIntervals() {
        return intervals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The summary is written with its class name, so the reader can rebuild it with
        // SummaryBean's class loader. The two lists are written as typed lists whose items carry
        // no class name, so they are rebuilt through each bean's CREATOR.
        dest.writeParcelable(this.summary, flags);
        dest.writeTypedList(this.summaries);
        dest.writeTypedList(this.intervals);
    }

    /**
     * Reads in the order writeToParcel wrote: summary, then periods, then intervals.
     */
    protected MinuteCastPrem(Parcel in) {
        this.summary = in.readParcelable(SummaryBean.class.getClassLoader());
        this.summaries = in.createTypedArrayList(SummariesBean.CREATOR);
        this.intervals = in.createTypedArrayList(IntervalsBean.CREATOR);
    }

    public static final Creator<MinuteCastPrem> CREATOR = new Creator<MinuteCastPrem>() {
        @Override
        public MinuteCastPrem createFromParcel(Parcel source) {
            return new MinuteCastPrem(source);
        }

        @Override
        public MinuteCastPrem[] newArray(int size) {
            return new MinuteCastPrem[size];
        }
    };

    /**
     * What the whole period looks like, in a short, a normal and a long phrase.
     */
    public static class SummaryBean implements Parcelable {
        @SerializedName("Phrase")
        private String phrase;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("LongPhrase")
        private String longPhrase;
        @SerializedName("IconCode")
        private int iconCode;

        public SummaryBean() {
        }

        public String getPhrase() {
            return phrase;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public int getIconCode() {
            return iconCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.phrase);
            dest.writeString(this.shortPhrase);
            dest.writeString(this.longPhrase);
            dest.writeInt(this.iconCode);
        }

        protected SummaryBean(Parcel in) {
            this.phrase = in.readString();
            this.shortPhrase = in.readString();
            this.longPhrase = in.readString();
            this.iconCode = in.readInt();
        }

        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel source) {
                return new SummaryBean(source);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                return new SummaryBean[size];
            }
        };
    }

    /**
     * One period of the same kind of weather, from StartMinute to EndMinute (0-based minutes from
     * now).
     */
    public static class SummariesBean implements Parcelable {
        @SerializedName("StartMinute")
        private int startMinute;
        @SerializedName("EndMinute")
        private int endMinute;
        @SerializedName("MinuteText")
        private String minuteText;

        public SummariesBean() {
        }

        /**
         * Only the end of a period has a getter. Start and text are still written to the Parcel,
         * so an unparcelled copy keeps them.
         */
        public int getEndMinute() {
            return endMinute;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.startMinute);
            dest.writeInt(this.endMinute);
            dest.writeString(this.minuteText);
        }

        protected SummariesBean(Parcel in) {
            this.startMinute = in.readInt();
            this.endMinute = in.readInt();
            this.minuteText = in.readString();
        }

        public static final Creator<SummariesBean> CREATOR = new Creator<SummariesBean>() {
            @Override
            public SummariesBean createFromParcel(Parcel source) {
                return new SummariesBean(source);
            }

            @Override
            public SummariesBean[] newArray(int size) {
                return new SummariesBean[size];
            }
        };
    }

    /**
     * One minute: radar reflectivity (dBZ), precipitation type ("RAIN", "SNOW", "ICE", "MIX", or
     * null when dry), phrase and icon code.
     */
    public static class IntervalsBean implements Parcelable {
        /**
         * Stays in epoch seconds as the answer gives it. The getter does the conversion, and the
         * Parcel carries the raw seconds, so the value is never scaled twice.
         */
        @SerializedName("StartEpochDateTime")
        private long startEpochDateTime;
        @SerializedName("Minute")
        private int minute;
        @SerializedName("Dbz")
        private float dbz;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("PrecipitationType")
        private String precipitationType;
        @SerializedName("IconCode")
        private int iconCode;

        public IntervalsBean() {
        }

        /**
         * The start of the minute in epoch milliseconds (the answer gives seconds).
         */
        public long getStartEpochDateTime() {
            // The multiplication is done in long arithmetic, so 60 seconds becomes 60000
            // milliseconds with no int overflow.
            return startEpochDateTime * 1000;
        }

        public float getDbz() {
            return dbz;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        /**
         * Null for a dry minute, so a caller that switches on this value must check for null
         * first, because a switch on a null String throws.
         */
        public String getPrecipitationType() {
            return precipitationType;
        }

        public int getIconCode() {
            return iconCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.startEpochDateTime);
            // minute has no getter but is still parcelled, so the copy stays complete.
            dest.writeInt(this.minute);
            dest.writeFloat(this.dbz);
            dest.writeString(this.shortPhrase);
            dest.writeString(this.precipitationType);
            dest.writeInt(this.iconCode);
        }

        /**
         * Reads the six fields in writeToParcel's order, so long, int and float reads line up with
         * the bytes written.
         */
        protected IntervalsBean(Parcel in) {
            this.startEpochDateTime = in.readLong();
            this.minute = in.readInt();
            this.dbz = in.readFloat();
            this.shortPhrase = in.readString();
            this.precipitationType = in.readString();
            this.iconCode = in.readInt();
        }

        public static final Creator<IntervalsBean> CREATOR = new Creator<IntervalsBean>() {
            @Override
            public IntervalsBean createFromParcel(Parcel source) {
                return new IntervalsBean(source);
            }

            @Override
            public IntervalsBean[] newArray(int size) {
                return new IntervalsBean[size];
            }
        };
    }

    /**
     * One band of the full MinuteCast colour scale: a precipitation type, its dBZ threshold and
     * colour.
     */
    public static class MinuteColorLegend {
        /**
         * Has no getters and no Parcel support; Gson fills the private fields by reflection.
         */
        @SerializedName("Type")
        private String type;
        @SerializedName("Threshold")
        private float threshold;
        @SerializedName("Hex")
        private String hex;
    }

    /**
     * One band of the simplified colour scale (fewer, wider bands).
     */
    public static class MinuteColorSwatch {
        @SerializedName("Type")
        private String type;
        @SerializedName("Threshold")
        private float threshold;
        @SerializedName("Hex")
        private String hex;
    }
}
