/*
 * Holds one forecast day as Gson reads it and derives display values from it. Raw readings stay in
 * nested beans; the getters here pick the day or night part, search the air-and-pollen list, and
 * turn UnitValueBean temperatures into rounded degrees of either scale through celsius and
 * fahrenheit, which also convert when the answer came in the other scale. Most derived getters
 * check for a null nested part and return null or 0 instead. The class and each nested bean are
 * Parcelable, writing and reading their fields in one fixed order.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.MetricValueConverter;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean1;

import java.util.List;

/**
 * One day of the daily forecast. DailyForecastModel stores the list as JSON text
 * (DailyForecastJson). Values come in one unit system, told by each UnitValueBean's unit type: 17
 * Celsius, 18 Fahrenheit; 3 millimetres, 1 inches.
 */
public class DailyForecastBean implements Parcelable {

    @SerializedName("Date")
    private String date;

    @SerializedName("EpochDate")
    private long epochDate;

    @SerializedName("Sun")
    private RiseSetBean sun;

    @SerializedName("Moon")
    private RiseSetBean moon;

    @SerializedName("Temperature")
    private TemperatureBean temperature;

    @SerializedName("RealFeelTemperature")
    private TemperatureBean realFeelTemperature;

    /**
     * Null when the answer has no AirAndPollen key; getUvIndex allows for that.
     */
    @SerializedName("AirAndPollen")
    private List<AirAndPollenBean> airAndPollen;

    @SerializedName("Day")
    private DayBean day;

    @SerializedName("Night")
    private DayBean night;

    public DailyForecastBean() {
    }

    // Same unit codes as HourlyForecastModel: 17 passes through, 18 is converted; a missing value or
    // another unit gives 0.
    private static float celsius(UnitValueBean value) {
        // getValue is text and parseFloat throws NumberFormatException on a non-numeric text, so
        // the answer must hold a number here. Example: unit 17 with "21.46" gives 21.5.
        if (value != null) {
            if (value.getUnitType() == 17) {
                return MetricValueConverter.formatCelsius(Float.parseFloat(value.getValue()));
            } else if (value.getUnitType() == 18) {
                // A unit 18 reading is converted by UnitConverter first and rounded afterwards, so
                // the one-decimal rounding happens in the target scale.
                return MetricValueConverter.formatCelsius(UnitConverter.fahrenheitToCelsius(Float.parseFloat(value.getValue())));
            }
        }
        // 0 also covers any unit code other than 17 and 18, so a real 0 degrees and an unreadable
        // reading look alike to callers.
        return 0;
    }

    /**
     * Mirror of celsius with the roles of 17 and 18 swapped.
     */
    private static float fahrenheit(UnitValueBean value) {
        if (value != null) {
            if (value.getUnitType() == 18) {
                return MetricValueConverter.formatFahrenheit(Float.parseFloat(value.getValue()));
            } else if (value.getUnitType() == 17) {
                return MetricValueConverter.formatFahrenheit(UnitConverter.celsiusToFahrenheit(Float.parseFloat(value.getValue())));
            }
        }
        return 0;
    }

    public String getDate() {
        return date;
    }

    /**
     * Epoch seconds of the day's start.
     */
    public long getEpochDate() {
        return epochDate;
    }

    public long getEpochDateMillis() {
        // Seconds to milliseconds for date APIs; the multiplication is in long arithmetic, so
        // realistic epoch seconds cannot overflow.
        return epochDate * 1000;
    }

    public RiseSetBean getSun() {
        return sun;
    }

    public RiseSetBean getMoon() {
        return moon;
    }

    public DayBean getDay() {
        return day;
    }

    public DayBean getNight() {
        return night;
    }

    public List<AirAndPollenBean> getAirAndPollen() {
        return airAndPollen;
    }

    /**
     * The "UVIndex" entry of the air-and-pollen list, or null when the list has none.
     */
    public AirAndPollenBean getUvIndex() {
        // A null list gives null; names are compared ignoring case, so "uvindex" also matches, and
        // the first match wins.
        if (airAndPollen != null) {
            for (AirAndPollenBean bean : airAndPollen) {
                if ("UVIndex".equalsIgnoreCase(bean.getName())) {
                    return bean;
                }
            }
        }
        return null;
    }

    public String getDayIcon() {
        // Null when the day part is missing; the night and phrase getters below behave the same
        // way.
        return day != null ? day.getIcon() : null;
    }

    public String getNightIcon() {
        return night != null ? night.getIcon() : null;
    }

    public String getDayDesc() {
        return day != null ? day.getIconPhrase() : null;
    }

    public String getDayShortPhrase() {
        return day != null ? day.getShortPhrase() : null;
    }

    public String getNightShortPhrase() {
        return night != null ? night.getShortPhrase() : null;
    }

    /**
     * The daytime chance of precipitation in percent.
     */
    public int getPrecipitationProbability() {
        // The raw value, not clamped to 0..100 as DayBean.getPrecipitationProbabilityPercent is; 0
        // when there is no day part.
        return day != null ? day.getPrecipitationProbability() : 0;
    }

    public int getTempMaxC() {
        // celsius gives one decimal and Math.round makes it whole: 21.5 becomes 22 and -2.5
        // becomes -2, because Math.round rounds halves up. A null maximum also gives 0, since
        // celsius returns 0 for null.
        return temperature != null ? Math.round(celsius(temperature.maximum)) : 0;
    }

    public int getTempMaxF() {
        return temperature != null ? Math.round(fahrenheit(temperature.maximum)) : 0;
    }

    public int getTempMinC() {
        return temperature != null ? Math.round(celsius(temperature.minimum)) : 0;
    }

    public int getTempMinF() {
        return temperature != null ? Math.round(fahrenheit(temperature.minimum)) : 0;
    }

    public float getRealFeelTempMaxC() {
        // Unlike the temperature getters above, the feels-like values stay floats with one
        // decimal.
        return realFeelTemperature != null ? celsius(realFeelTemperature.maximum) : 0;
    }

    public float getRealFeelTempMaxF() {
        return realFeelTemperature != null ? fahrenheit(realFeelTemperature.maximum) : 0;
    }

    public float getRealFeelTempMinC() {
        return realFeelTemperature != null ? celsius(realFeelTemperature.minimum) : 0;
    }

    public float getRealFeelTempMinF() {
        return realFeelTemperature != null ? fahrenheit(realFeelTemperature.minimum) : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these nine fields in this same order; a new field must be
        // added at the same position in both places.
        dest.writeString(this.date);
        dest.writeLong(this.epochDate);
        dest.writeParcelable(this.sun, flags);
        dest.writeParcelable(this.moon, flags);
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        // A null list round-trips as null through writeTypedList and createTypedArrayList.
        dest.writeTypedList(this.airAndPollen);
        dest.writeParcelable(this.day, flags);
        dest.writeParcelable(this.night, flags);
    }

    protected DailyForecastBean(Parcel in) {
        this.date = in.readString();
        this.epochDate = in.readLong();
        // Sun and moon share one bean type, so only their order tells them apart in the parcel;
        // the same holds for the two TemperatureBean fields and the two DayBean fields.
        this.sun = in.readParcelable(RiseSetBean.class.getClassLoader());
        this.moon = in.readParcelable(RiseSetBean.class.getClassLoader());
        this.temperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        this.realFeelTemperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        this.airAndPollen = in.createTypedArrayList(AirAndPollenBean.CREATOR);
        this.day = in.readParcelable(DayBean.class.getClassLoader());
        this.night = in.readParcelable(DayBean.class.getClassLoader());
    }

    /**
     * Looked up by this name when a DailyForecastBean is read back from a parcel.
     */
    public static final Creator<DailyForecastBean> CREATOR = new Creator<DailyForecastBean>() {
        @Override
        public DailyForecastBean createFromParcel(Parcel source) {
            return new DailyForecastBean(source);
        }

        @Override
        public DailyForecastBean[] newArray(int size) {
            return new DailyForecastBean[size];
        }
    };

    /**
     * Rise and set of the sun or the moon, in epoch seconds; the moon also has its phase name
     * ("New", "WaxingCrescent", "First", ..., "WaningCrescent"). An epoch of 0 means no rise (or
     * set) that day.
     */
    public static class RiseSetBean implements Parcelable {
        @SerializedName("Rise")
        private String rise;
        /**
         * Epoch seconds; 0 when the key is absent, since Gson leaves the default.
         */
        @SerializedName("EpochRise")
        private long epochRise;
        @SerializedName("Set")
        private String set;
        @SerializedName("EpochSet")
        private long epochSet;
        @SerializedName("Phase")
        private String moonPhase;

        public RiseSetBean() {
        }

        public long getEpochRise() {
            return epochRise;
        }

        /**
         * The only setter in this bean; it replaces the rise time after parsing, and the
         * millisecond getter follows it.
         */
        public void setEpochRise(long epochRise) {
            this.epochRise = epochRise;
        }

        public long getEpochSet() {
            return epochSet;
        }

        public long getEpochRiseMillies() {
            // Seconds to milliseconds, e.g. 1,500 becomes 1,500,000; a 0 stays 0.
            return epochRise * 1000;
        }

        public long getEpochSetMillies() {
            return epochSet * 1000;
        }

        public String getMoonPhase() {
            return moonPhase;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Rise text, rise epoch, set text, set epoch, phase: the constructor below must read
            // this same sequence.
            dest.writeString(this.rise);
            dest.writeLong(this.epochRise);
            dest.writeString(this.set);
            dest.writeLong(this.epochSet);
            dest.writeString(this.moonPhase);
        }

        protected RiseSetBean(Parcel in) {
            this.rise = in.readString();
            this.epochRise = in.readLong();
            this.set = in.readString();
            this.epochSet = in.readLong();
            this.moonPhase = in.readString();
        }

        public static final Creator<RiseSetBean> CREATOR = new Creator<RiseSetBean>() {
            @Override
            public RiseSetBean createFromParcel(Parcel source) {
                return new RiseSetBean(source);
            }

            @Override
            public RiseSetBean[] newArray(int size) {
                return new RiseSetBean[size];
            }
        };
    }

    /**
     * The day's low and high.
     */
    public static class TemperatureBean implements Parcelable {
        /**
         * Either bound may be null; the outer getters pass it on to celsius or fahrenheit, which
         * return 0 for null.
         */
        @SerializedName("Minimum")
        private UnitValueBean minimum;
        @SerializedName("Maximum")
        private UnitValueBean maximum;

        public TemperatureBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.minimum, flags);
            dest.writeParcelable(this.maximum, flags);
        }

        protected TemperatureBean(Parcel in) {
            this.minimum = in.readParcelable(UnitValueBean.class.getClassLoader());
            this.maximum = in.readParcelable(UnitValueBean.class.getClassLoader());
        }

        public static final Creator<TemperatureBean> CREATOR = new Creator<TemperatureBean>() {
            @Override
            public TemperatureBean createFromParcel(Parcel source) {
                return new TemperatureBean(source);
            }

            @Override
            public TemperatureBean[] newArray(int size) {
                return new TemperatureBean[size];
            }
        };
    }

    /**
     * One air-quality, pollen or UV reading of the day: its name ("Grass", "UVIndex" ...), value
     * and category text.
     */
    public static class AirAndPollenBean implements Parcelable {
        /**
         * Matched case-insensitively against "UVIndex" by getUvIndex.
         */
        @SerializedName("Name")
        private String name;
        @SerializedName("Value")
        private int value;
        @SerializedName("Category")
        private String category;
        @SerializedName("CategoryValue")
        private int categoryValue;

        public AirAndPollenBean() {
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public String getCategory() {
            return category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // String, int, String, int; the constructor below must read the same order.
            dest.writeString(this.name);
            dest.writeInt(this.value);
            dest.writeString(this.category);
            dest.writeInt(this.categoryValue);
        }

        protected AirAndPollenBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readInt();
            this.category = in.readString();
            this.categoryValue = in.readInt();
        }

        public static final Creator<AirAndPollenBean> CREATOR = new Creator<AirAndPollenBean>() {
            @Override
            public AirAndPollenBean createFromParcel(Parcel source) {
                return new AirAndPollenBean(source);
            }

            @Override
            public AirAndPollenBean[] newArray(int size) {
                return new AirAndPollenBean[size];
            }
        };
    }

    /**
     * The day part or the night part of the day.
     */
    public static class DayBean implements Parcelable {
        @SerializedName("Icon")
        private String icon;
        @SerializedName("IconPhrase")
        private String iconPhrase;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("LongPhrase")
        private String longPhrase;
        /**
         * The raw percent from the answer; the Percent getters below clamp it to 0..100 through
         * MetricValueConverter.
         */
        @SerializedName("PrecipitationProbability")
        private int precipitationProbability;
        @SerializedName("RainProbability")
        private int rainProbability;
        @SerializedName("CloudCover")
        private int cloudCover;
        @SerializedName("Wind")
        private WindBean1 wind;
        @SerializedName("WindGust")
        private WindBean1 windGust;
        @SerializedName("Rain")
        private UnitValueBean rain;

        public DayBean() {
        }

        public String getIcon() {
            return icon;
        }

        public String getIconPhrase() {
            return iconPhrase;
        }

        public String getShortPhrase() {
            return shortPhrase;
        }

        public String getLongPhrase() {
            return longPhrase;
        }

        public int getPrecipitationProbability() {
            return precipitationProbability;
        }

        public int getPrecipitationProbabilityPercent() {
            // Clamped, e.g. 105 gives 100, while getPrecipitationProbability returns the raw
            // value.
            return MetricValueConverter.formatProbability(precipitationProbability);
        }

        public int getRainProbabilityPercent() {
            return MetricValueConverter.formatProbability(rainProbability);
        }

        public int getCloudCoverPercent() {
            return MetricValueConverter.formatCloudCover(cloudCover);
        }

        public WindBean1 getWind() {
            return wind;
        }

        public WindBean1 getWindGust() {
            return windGust;
        }

        // Unit 3 is millimetres and 1 inches, as in HourlyForecastModel; otherwise 0.
        public float getRainByMM() {
            // Example: unit 3 with "2.46" gives 2.5. A unit 1 value is converted by
            // UnitConverter.inchToMm first and rounded afterwards, and a missing Rain object gives
            // 0.
            if (rain != null) {
                if (rain.getUnitType() == 3) {
                    return MetricValueConverter.formatMetricAmount(Float.parseFloat(rain.getValue()));
                } else if (rain.getUnitType() == 1) {
                    return MetricValueConverter.formatMetricAmount(UnitConverter.inchToMm(Float.parseFloat(rain.getValue())));
                }
            }
            return 0;
        }

        public float getRainByIN() {
            if (rain != null) {
                // Rounded to two decimals half up, so "0.125" gives 0.13; a unit 3 value is
                // converted by UnitConverter.mmToInch first and rounded afterwards.
                if (rain.getUnitType() == 1) {
                    return MetricValueConverter.formatInches(Float.parseFloat(rain.getValue()));
                } else if (rain.getUnitType() == 3) {
                    return MetricValueConverter.formatInches(UnitConverter.mmToInch(Float.parseFloat(rain.getValue())));
                }
            }
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four Strings, three ints, then three parcelables; the constructor below reads the
            // same order, and wind and windGust share a type, so only their position tells them
            // apart.
            dest.writeString(this.icon);
            dest.writeString(this.iconPhrase);
            dest.writeString(this.shortPhrase);
            dest.writeString(this.longPhrase);
            dest.writeInt(this.precipitationProbability);
            dest.writeInt(this.rainProbability);
            dest.writeInt(this.cloudCover);
            dest.writeParcelable(this.wind, flags);
            dest.writeParcelable(this.windGust, flags);
            dest.writeParcelable(this.rain, flags);
        }

        protected DayBean(Parcel in) {
            this.icon = in.readString();
            this.iconPhrase = in.readString();
            this.shortPhrase = in.readString();
            this.longPhrase = in.readString();
            this.precipitationProbability = in.readInt();
            this.rainProbability = in.readInt();
            this.cloudCover = in.readInt();
            this.wind = in.readParcelable(WindBean1.class.getClassLoader());
            this.windGust = in.readParcelable(WindBean1.class.getClassLoader());
            this.rain = in.readParcelable(UnitValueBean.class.getClassLoader());
        }

        /**
         * Serves both the day and the night part when the outer bean is read back from a parcel.
         */
        public static final Creator<DayBean> CREATOR = new Creator<DayBean>() {
            @Override
            public DayBean createFromParcel(Parcel source) {
                return new DayBean(source);
            }

            @Override
            public DayBean[] newArray(int size) {
                return new DayBean[size];
            }
        };
    }
}
