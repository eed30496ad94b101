/*
 * Holds one hour of a forecast as a single object with three roles. Gson fills it from JSON
 * through the @SerializedName keys. Room stores it as a row of the hourly table, with each nested
 * unit bean flattened into prefixed columns. Parcelable lets it be passed through a Parcel. The
 * four primary-key fields carry no @SerializedName and are filled through plain setters. The
 * derived getters parse a bean's string value, branch on its numeric unit type and convert or
 * format it, returning 0 when the bean is null or the unit type is not handled, while
 * writeToParcel, the Parcel constructor and readFromParcel share one fixed field order.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.MetricValueConverter;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;

/**
 * Rows are unique per locationKey, language, position and groupNum, so the same hour for one
 * location can be stored once per language and per group; saving a second model with all four
 * values equal collides with the existing row.
 */
@Entity(primaryKeys = {"locationKey", "language", "position", "groupNum"}
        , tableName = HourlyForecastModel.HOURLY_TABLE)
public class HourlyForecastModel implements Parcelable {

    /**
     * The Room table name.
     */
    @Ignore
    public static final transient String HOURLY_TABLE = "HourlyTable";
    /**
     * The Location key.
     */
    @NonNull
    private String locationKey;

    // Stored in the "position" column and part of the primary key. Being transient, it is skipped
    // by Gson's default field handling. It is also never written to or read from the parcel, so a
    // model rebuilt from a parcel has 0 here until setHourlyPosition is called.
    @NonNull
    @ColumnInfo(name = "position")
    private transient int hourlyPosition;
    /**
     * The Group num.
     */
    @NonNull
    private int groupNum;

    // Refills an existing instance in the same order as writeToParcel and the Parcel constructor.
    // A field added to one of the three must go at the same position in the other two, or every
    // later read takes the bytes of a different field. hourlyPosition is not read, so it keeps
    // whatever value the instance already had.
    public void readFromParcel(Parcel source) {
        locationKey = source.readString();
        groupNum = source.readInt();
        language = source.readString();
        dateTime = source.readString();
        epochDateTime = source.readLong();
        weatherIcon = source.readString();
        iconPhrase = source.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isDaylight = source.readByte() != 0;
        relativeHumidity = source.readInt();
        uvIndex = source.readInt();
        uvIndexText = source.readString();
        precipitationProbability = source.readInt();
        rainProbability = source.readInt();
        snowProbability = source.readInt();
        iceProbability = source.readInt();
        cloudCover = source.readInt();
        // Each nested bean is read with its own class loader; a null written by writeParcelable
        // reads back as null, so the derived getters still have to handle absent beans after a
        // round trip.
        temperature = source.readParcelable(UnitValueBean.class.getClassLoader());
        realFeelTemperature = source.readParcelable(UnitValueBean.class.getClassLoader());
        wetBulbTemperature = source.readParcelable(UnitValueBean.class.getClassLoader());
        dewPoint = source.readParcelable(UnitValueBean.class.getClassLoader());
        // wind and windGust use the older WindBean type, and wind1 and windGust1 use WindBean1.
        // These four reads alternate to match the write order exactly.
        wind = source.readParcelable(WindBean.class.getClassLoader());
        wind1 = source.readParcelable(WindBean1.class.getClassLoader());
        windGust = source.readParcelable(WindBean.class.getClassLoader());
        windGust1 = source.readParcelable(WindBean1.class.getClassLoader());
        visibility = source.readParcelable(UnitValueBean.class.getClassLoader());
        ceiling = source.readParcelable(UnitValueBean.class.getClassLoader());
        rain = source.readParcelable(UnitValueBean.class.getClassLoader());
        totalLiquid = source.readParcelable(UnitValueBean.class.getClassLoader());
        snow = source.readParcelable(UnitValueBean.class.getClassLoader());
        ice = source.readParcelable(UnitValueBean.class.getClassLoader());

    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    // With Gson skipping transient fields by default and the parcel leaving it out, this setter is
    // the only path shown here that puts a value into the position key column.
    public void setHourlyPosition(int hourlyPosition) {
        this.hourlyPosition = hourlyPosition;
    }

    /**
     * Sets group num.
     *
     * @param groupNum the group num
     */
    public void setGroupNum(@NonNull int groupNum) {
        // Part of the primary key; in the parcel it sits directly after locationKey.
        this.groupNum = groupNum;
    }

    /**
     * Gets language.
     *
     * @return the language
     */
    @NonNull
    public String getLanguage() {
        return language;
    }

    /**
     * Sets language.
     *
     * @param language the language
     */
    public void setLanguage(@NonNull String language) {
        // language is part of the primary key, so changing it on a stored model makes the model
        // address a different row.
        this.language = language;
    }

    /**
     * The Language.
     */
    @NonNull
    private String language;


    /**
     * Instantiates a new Hourly forecast model.
     */
    public HourlyForecastModel() {
    }

    /**
     * Gets location key.
     *
     * @return the location key
     */
    public String getLocationKey() {
        return locationKey;
    }

    /**
     * Gets group num.
     *
     * @return the group num
     */
    @NonNull
    public int getGroupNum() {
        return groupNum;
    }

    /**
     * Gets hourly position.
     *
     * @return the hourly position
     */
    public int getHourlyPosition() {
        return hourlyPosition;
    }


    // Kept as the raw string from the JSON; nothing in this class parses it, so time arithmetic
    // here works from epochDateTime instead.
    @SerializedName("DateTime")
    private String dateTime;

    /**
     * Gets date time.
     *
     * @return the date time
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     * Sets date time.
     *
     * @param dateTime the date time
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    // Seconds since the Unix epoch, as the factor of 1000 in getEpochDateMillies implies; taken
    // from the "EpochDateTime" key.
    @SerializedName("EpochDateTime")
    private long epochDateTime;

    /**
     * Gets epoch date time.
     *
     * @return the epoch date time
     */
    public long getEpochDateTime() {
        return epochDateTime;
    }

    public long getEpochDateMillies() {
        // Scales seconds to milliseconds in long arithmetic, e.g. 3600 becomes 3600000, so the
        // product does not overflow for any realistic timestamp.
        return epochDateTime * 1000;
    }

    /**
     * Sets epoch date time.
     *
     * @param epochDateTime the epoch date time
     */
    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    @SerializedName("WeatherIcon")
    private String weatherIcon;

    /**
     * Gets weather icon.
     *
     * @return the weather icon
     */
    public String getWeatherIcon() {
        return weatherIcon;
    }

    /**
     * Sets weather icon.
     *
     * @param weatherIcon the weather icon
     */
    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    @SerializedName("IconPhrase")
    private String iconPhrase;

    /**
     * Gets icon phrase.
     *
     * @return the icon phrase
     */
    public String getIconPhrase() {
        return iconPhrase;
    }

    /**
     * Sets icon phrase.
     *
     * @param iconPhrase the icon phrase
     */
    public void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    @SerializedName("IsDaylight")
    private boolean isDaylight;

    /**
     * Is daylight boolean.
     *
     * @return the boolean
     */
    public boolean isDaylight() {
        return isDaylight;
    }

    /**
     * Sets daylight.
     *
     * @param daylight the daylight
     */
    public void setDaylight(boolean daylight) {
        isDaylight = daylight;
    }

    @SerializedName("RelativeHumidity")
    private int relativeHumidity;

    /**
     * Gets relative humidity.
     *
     * @return the relative humidity
     */
    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    /**
     * Sets relative humidity.
     *
     * @param relativeHumidity the relative humidity
     */
    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    @SerializedName("UVIndex")
    private int uvIndex;

    /**
     * Gets uv index.
     *
     * @return the uv index
     */
    public int getUvIndex() {
        return uvIndex;
    }

    /**
     * Sets uv index.
     *
     * @param uvIndex the uv index
     */
    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    @SerializedName("UVIndexText")
    private String uvIndexText;

    /**
     * Gets uv index text.
     *
     * @return the uv index text
     */
    public String getUvIndexText() {
        return uvIndexText;
    }

    /**
     * Sets uv index text.
     *
     * @param uvIndexText the uv index text
     */
    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    // The Deprecated getter returns this raw value unchanged, while
    // getPrecipitationProbabilityPercent passes it through MetricValueConverter.formatProbability.
    // The rain, snow and ice probabilities below follow the same pattern.
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;

    /**
     * Gets precipitation probability.
     *
     * @return the precipitation probability
     */
    @Deprecated
    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public int getPrecipitationProbabilityPercent() {
        return MetricValueConverter.formatProbability(precipitationProbability);
    }

    /**
     * Sets precipitation probability.
     *
     * @param precipitationProbability the precipitation probability
     */
    public void setPrecipitationProbability(int precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    @SerializedName("RainProbability")
    private int rainProbability;

    /**
     * Gets rain probability.
     *
     * @return the rain probability
     */
    @Deprecated
    public int getRainProbability() {
        return rainProbability;
    }

    public int getRainProbabilityPercent() {
        return MetricValueConverter.formatProbability(rainProbability);
    }

    /**
     * Sets rain probability.
     *
     * @param rainProbability the rain probability
     */
    public void setRainProbability(int rainProbability) {
        this.rainProbability = rainProbability;
    }

    @SerializedName("SnowProbability")
    private int snowProbability;

    /**
     * Gets snow probability.
     *
     * @return the snow probability
     */
    @Deprecated
    public int getSnowProbability() {
        return snowProbability;
    }

    public int getSnowProbabilityPercent() {
        return MetricValueConverter.formatProbability(snowProbability);
    }

    /**
     * Sets snow probability.
     *
     * @param snowProbability the snow probability
     */
    public void setSnowProbability(int snowProbability) {
        this.snowProbability = snowProbability;
    }

    @SerializedName("IceProbability")
    private int iceProbability;

    /**
     * Gets ice probability.
     *
     * @return the ice probability
     */
    @Deprecated
    public int getIceProbability() {
        return iceProbability;
    }

    public int getIceProbabilityPercent() {
        return MetricValueConverter.formatProbability(iceProbability);
    }

    /**
     * Sets ice probability.
     *
     * @param iceProbability the ice probability
     */
    public void setIceProbability(int iceProbability) {
        this.iceProbability = iceProbability;
    }

    @SerializedName("CloudCover")
    private int cloudCover;

    /**
     * Gets cloud cover.
     *
     * @return the cloud cover
     */
    public int getCloudCover() {
        return cloudCover;
    }

    // Goes through formatCloudCover rather than the formatProbability used by the four probability
    // getters.
    public int getCloudCoverPercent() {
        return MetricValueConverter.formatCloudCover(cloudCover);
    }

    /**
     * Sets cloud cover.
     *
     * @param cloudCover the cloud cover
     */
    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    // Embedded with the temp_ prefix, so Room stores this bean's fields as columns whose names
    // start with temp_. The distinct prefixes on every embedded bean keep their identically named
    // fields from clashing in the one table.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp_")
    private UnitValueBean temperature;

    /**
     * Gets temperature.
     *
     * @return the temperature
     */
    public UnitValueBean getTemperature() {
        return temperature;
    }

    /**
     * Gets temp c.
     *
     * @return the temp c
     */
    public float getTempC() {
        // Returns 0 when the bean is null or its unit type is neither 17 nor 18, so a real zero
        // reading and a missing value look the same to callers.
        if (temperature != null) {
            // Unit type 17 is taken as Celsius already and only formatted, while type 18 is
            // converted with fahrenheitToCelsius first. For example, a value "68" with type 18 is
            // parsed to 68f, converted, then passed to formatCelsius.
            if (temperature.getUnitType() == 17) {
                // Float.parseFloat throws NumberFormatException for a non-numeric value and
                // NullPointerException for a null one; neither is caught here, so such a value
                // fails the caller.
                return MetricValueConverter.formatCelsius(Float.parseFloat(temperature.getValue()));
            } else if (temperature.getUnitType() == 18) {
                return MetricValueConverter.formatCelsius(UnitConverter.fahrenheitToCelsius(Float.parseFloat(temperature.getValue())));
            }
        }
        return 0;
    }

    /**
     * Gets temp f.
     *
     * @return the temp f
     */
    public float getTempF() {
        // Mirror of getTempC: type 18 is only formatted, type 17 goes through celsiusToFahrenheit
        // first, and any other type or a null bean gives 0.
        if (temperature != null) {
            if (temperature.getUnitType() == 18) {
                return MetricValueConverter.formatFahrenheit(Float.parseFloat(temperature.getValue()));
            } else if (temperature.getUnitType() == 17) {
                return MetricValueConverter.formatFahrenheit(UnitConverter.celsiusToFahrenheit(Float.parseFloat(temperature.getValue())));
            }
        }
        return 0;
    }

    /**
     * Sets temperature.
     *
     * @param temperature the temperature
     */
    public void setTemperature(UnitValueBean temperature) {
        this.temperature = temperature;
    }

    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "rtemp_")
    private UnitValueBean realFeelTemperature;

    /**
     * Gets real feel temperature.
     *
     * @return the real feel temperature
     */
    public UnitValueBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    /**
     * Gets real feel temp c.
     *
     * @return the real feel temp c
     */
    public float getRealFeelTempC() {
        // Same branching as getTempC, applied to the real-feel bean; the wet-bulb bean below has
        // no derived getters and is exposed only raw.
        if (realFeelTemperature != null) {
            if (realFeelTemperature.getUnitType() == 17) {
                return MetricValueConverter.formatCelsius(Float.parseFloat(realFeelTemperature.getValue()));
            } else if (realFeelTemperature.getUnitType() == 18) {
                return MetricValueConverter.formatCelsius(UnitConverter.fahrenheitToCelsius(Float.parseFloat(realFeelTemperature.getValue())));
            }
        }
        return 0;
    }

    /**
     * Gets real feel temp f.
     *
     * @return the real feel temp f
     */
    public float getRealFeelTempF() {
        // Same branching as getTempF: type 18 formatted directly, type 17 converted first,
        // otherwise 0.
        if (realFeelTemperature != null) {
            if (realFeelTemperature.getUnitType() == 18) {
                return MetricValueConverter.formatFahrenheit(Float.parseFloat(realFeelTemperature.getValue()));
            } else if (realFeelTemperature.getUnitType() == 17) {
                return MetricValueConverter.formatFahrenheit(UnitConverter.celsiusToFahrenheit(Float.parseFloat(realFeelTemperature.getValue())));
            }
        }
        return 0;
    }

    /**
     * Sets real feel temperature.
     *
     * @param realFeelTemperature the real feel temperature
     */
    public void setRealFeelTemperature(UnitValueBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    private UnitValueBean wetBulbTemperature;

    /**
     * Gets wet bulb temperature.
     *
     * @return the wet bulb temperature
     */
    public UnitValueBean getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    /**
     * Sets wet bulb temperature.
     *
     * @param wetBulbTemperature the wet bulb temperature
     */
    public void setWetBulbTemperature(UnitValueBean wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    @SerializedName("DewPoint")
    @Embedded(prefix = "dp_")
    private UnitValueBean dewPoint;

    /**
     * Gets dew point.
     *
     * @return the dew point
     */
    public UnitValueBean getDewPoint() {
        return dewPoint;
    }

    /**
     * Gets dew point c.
     *
     * @return the dew point c
     */
    public float getDewPointC() {
        // Same unit handling as getTempC: 17 formatted directly, 18 converted from Fahrenheit,
        // anything else 0.
        if (dewPoint != null) {
            if (dewPoint.getUnitType() == 17) {
                return MetricValueConverter.formatCelsius(Float.parseFloat(dewPoint.getValue()));
            } else if (dewPoint.getUnitType() == 18) {
                return MetricValueConverter.formatCelsius(UnitConverter.fahrenheitToCelsius(Float.parseFloat(dewPoint.getValue())));
            }
        }
        return 0;
    }

    /**
     * Gets dew point f.
     *
     * @return the dew point f
     */
    public float getDewPointF() {
        // Same unit handling as getTempF: 18 formatted directly, 17 converted from Celsius,
        // anything else 0.
        if (dewPoint != null) {
            if (dewPoint.getUnitType() == 18) {
                return MetricValueConverter.formatFahrenheit(Float.parseFloat(dewPoint.getValue()));
            } else if (dewPoint.getUnitType() == 17) {
                return MetricValueConverter.formatFahrenheit(UnitConverter.celsiusToFahrenheit(Float.parseFloat(dewPoint.getValue())));
            }
        }
        return 0;
    }

    /**
     * Sets dew point.
     *
     * @param dewPoint the dew point
     */
    public void setDewPoint(UnitValueBean dewPoint) {
        this.dewPoint = dewPoint;
    }

    // Filled from the "WindDeprecated" key into the older WindBean type, while wind1 takes the
    // "Wind" key. Both are stored, under the wind_ and wind1_ prefixes, and both are parcelled.
    @SerializedName("WindDeprecated")
    @Embedded(prefix = "wind_")
    private WindBean wind;

    /**
     * Gets wind.
     *
     * @return the wind
     */
    public WindBean getWind() {
        return wind;
    }

    /**
     * Sets wind.
     *
     * @param wind the wind
     */
    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    @SerializedName("Wind")
    @Embedded(prefix = "wind1_")
    private WindBean1 wind1;

    /**
     * Gets wind 1.
     *
     * @return the wind 1
     */
    public WindBean1 getWind1() {
        return wind1;
    }

    /**
     * Sets wind 1.
     *
     * @param wind1 the wind 1
     */
    public void setWind1(WindBean1 wind1) {
        this.wind1 = wind1;
    }

    // windGust and windGust1 repeat the same split for gusts, with the wg_ and wg1_ column
    // prefixes.
    @SerializedName("WindGustDeprecated")
    @Embedded(prefix = "wg_")
    private WindBean windGust;

    /**
     * Gets wind gust.
     *
     * @return the wind gust
     */
    public WindBean getWindGust() {
        return windGust;
    }

    /**
     * Sets wind gust.
     *
     * @param windGust the wind gust
     */
    public void setWindGust(WindBean windGust) {
        this.windGust = windGust;
    }

    @SerializedName("WindGust")
    @Embedded(prefix = "wg1_")
    private WindBean1 windGust1;

    /**
     * Gets wind gust 1.
     *
     * @return the wind gust 1
     */
    public WindBean1 getWindGust1() {
        return windGust1;
    }

    /**
     * Sets wind gust 1.
     *
     * @param windGust1 the wind gust 1
     */
    public void setWindGust1(WindBean1 windGust1) {
        this.windGust1 = windGust1;
    }

    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    private UnitValueBean visibility;

    /**
     * Gets visibility.
     *
     * @return the visibility
     */
    public UnitValueBean getVisibility() {
        return visibility;
    }

    /**
     * Gets visibility km.
     *
     * @return the visibility km
     */
    public float getVisibilityKm() {
        // Unit type 6 is treated as kilometres and only formatted, and type 2 as miles, passed
        // through miToKm first. Any other type or a null bean gives 0.
        if (visibility != null) {
            if (visibility.getUnitType() == 6) {
                return MetricValueConverter.formatKilometers(Float.parseFloat(visibility.getValue()));
            } else if (visibility.getUnitType() == 2) {
                return MetricValueConverter.formatKilometers(UnitConverter.miToKm(Float.parseFloat(visibility.getValue())));
            }
        }
        return 0;
    }

    public float getVisibilityMile() {
        // Always derived from the kilometre result, never from the raw value. A type 2 value
        // therefore goes from miles to kilometres and back, including whatever formatKilometers
        // did to it, and an unhandled unit yields kmToMi(0).
        return UnitConverter.kmToMi(getVisibilityKm());
    }

    /**
     * Sets visibility.
     *
     * @param visibility the visibility
     */
    public void setVisibility(UnitValueBean visibility) {
        this.visibility = visibility;
    }

    // Stored and parcelled, but this class offers no derived unit getters for it.
    @SerializedName("Ceiling")
    @Embedded(prefix = "ceiling_")
    private UnitValueBean ceiling;

    /**
     * Gets ceiling.
     *
     * @return the ceiling
     */
    public UnitValueBean getCeiling() {
        return ceiling;
    }

    /**
     * Sets ceiling.
     *
     * @param ceiling the ceiling
     */
    public void setCeiling(UnitValueBean ceiling) {
        this.ceiling = ceiling;
    }

    @SerializedName("Rain")
    @Embedded(prefix = "rain_")
    private UnitValueBean rain;

    /**
     * Gets rain.
     *
     * @return the rain
     */
    public UnitValueBean getRain() {
        return rain;
    }

    /**
     * Gets rain mm.
     *
     * @return the rain mm
     */
    public float getRainByMM() {
        // Type 3 is treated as millimetres and only formatted, and type 1 as inches, converted
        // with inchToMm. Other types and a null bean give 0.
        if (rain != null) {
            if (rain.getUnitType() == 3) {
                return MetricValueConverter.formatMetricAmount(Float.parseFloat(rain.getValue()));
            } else if (rain.getUnitType() == 1) {
                return MetricValueConverter.formatMetricAmount(UnitConverter.inchToMm(Float.parseFloat(rain.getValue())));
            }

        }
        return 0;
    }

    /**
     * Gets rain in.
     *
     * @return the rain in
     */
    public float getRainByIN() {
        // Reverse of getRainByMM: type 1 is formatted as inches directly, and type 3 is converted
        // with mmToInch.
        if (rain != null) {
            if (rain.getUnitType() == 1) {
                return MetricValueConverter.formatInches(Float.parseFloat(rain.getValue()));
            } else if (rain.getUnitType() == 3) {
                return MetricValueConverter.formatInches(UnitConverter.mmToInch(Float.parseFloat(rain.getValue())));
            }
        }
        return 0;
    }

    /**
     * Sets rain.
     *
     * @param rain the rain
     */
    public void setRain(UnitValueBean rain) {
        this.rain = rain;
    }

    // Its derived getters use the same type 3 and type 1 branches as rain, and like rain it has no
    // centimetre getter.
    @SerializedName("TotalLiquid")
    @Embedded(prefix = "tl_")
    private UnitValueBean totalLiquid;

    /**
     * Gets total liquid.
     *
     * @return the total liquid
     */
    public UnitValueBean getTotalLiquid() {
        return totalLiquid;
    }

    /**
     * Sets total liquid.
     *
     * @param totalLiquid the total liquid
     */
    public void setTotalLiquid(UnitValueBean totalLiquid) {
        this.totalLiquid = totalLiquid;
    }

    /**
     * Gets total liquid by mm.
     *
     * @return the total liquid by mm
     */
    public float getTotalLiquidByMM() {
        if (totalLiquid != null) {
            if (totalLiquid.getUnitType() == 3) {
                return MetricValueConverter.formatMetricAmount(Float.parseFloat(totalLiquid.getValue()));
            } else if (totalLiquid.getUnitType() == 1) {
                return MetricValueConverter.formatMetricAmount(UnitConverter.inchToMm(Float.parseFloat(totalLiquid.getValue())));
            }
        }
        return 0;
    }

    /**
     * Gets total liquid by in.
     *
     * @return the total liquid by in
     */
    public float getTotalLiquidByIN() {
        if (totalLiquid != null) {
            if (totalLiquid.getUnitType() == 1) {
                return MetricValueConverter.formatInches(Float.parseFloat(totalLiquid.getValue()));
            } else if (totalLiquid.getUnitType() == 3) {
                return MetricValueConverter.formatInches(UnitConverter.mmToInch(Float.parseFloat(totalLiquid.getValue())));
            }
        }
        return 0;
    }

    @SerializedName("Snow")
    @Embedded(prefix = "snow_")
    private UnitValueBean snow;


    /*Gets Snow */
    public UnitValueBean getSnow() {
        return snow;
    }

    // Snow accepts one more unit than rain. A type 4 value is multiplied by 10 before formatting,
    // e.g. "2.5" becomes 25.0, while type 3 passes straight through and type 1 goes through
    // inchToMm.
    public float getSnowByMM() {
        if (snow != null) {

            if (snow.getUnitType() == 3) { //mm to mm
                return MetricValueConverter.formatMetricAmount(Float.parseFloat(snow.getValue()));
            } else if (snow.getUnitType() == 4) {//cm to mm
                return MetricValueConverter.formatMetricAmount(Float.parseFloat(snow.getValue()) * 10);
            } else if (snow.getUnitType() == 1) {// inch to mm
                return MetricValueConverter.formatMetricAmount(UnitConverter.inchToMm(Float.parseFloat(snow.getValue())));
            }
        }
        return 0;
    }

    // A type 4 value is first scaled by 10 into the millimetre range and then converted with
    // mmToInch, so "2.5" enters mmToInch as 25.0.
    public float getSnowByIN() {
        if (snow != null) {
            if (snow.getUnitType() == 1) {
                return MetricValueConverter.formatInches(Float.parseFloat(snow.getValue()));
            } else if (snow.getUnitType() == 3) {
                return MetricValueConverter.formatInches(UnitConverter.mmToInch(Float.parseFloat(snow.getValue())));
            } else if (snow.getUnitType() == 4) {
                return MetricValueConverter.formatInches(UnitConverter.mmToInch(Float.parseFloat(snow.getValue()) * 10));
            }
        }
        return 0;
    }

    // A type 3 value is divided by 10, e.g. "30" gives 3.0, and a type 4 value is formatted as is.
    // Every branch formats its result with formatMetricAmount, and other types or a null bean give
    // 0.
    public float getSnowByCM() {
        if (snow != null) {
            if (snow.getUnitType() == 3) {//mm to cm
                return MetricValueConverter.formatMetricAmount(Float.parseFloat(snow.getValue()) / 10);
            } else if (snow.getUnitType() == 4) {// cm to cm
                return MetricValueConverter.formatMetricAmount((Float.parseFloat(snow.getValue())));
            } else if (snow.getUnitType() == 1) {// inch to cm
                float inch = Float.parseFloat(snow.getValue());
                // The parsed inch value is divided by 10 before inchToMm, so "2" enters inchToMm
                // as 0.2; the scaling by 10 is applied to the input rather than to the millimetre
                // output.
                float cm = inch / 10;
                return MetricValueConverter.formatMetricAmount((UnitConverter.inchToMm(cm)));
            }
        }
        return 0;
    }

    public void setSnow(UnitValueBean snow) {
        this.snow = snow;
    }

    // Ice handles only unit types 3 and 1 in its derived getters, without the type 4 branch that
    // snow has.
    @SerializedName("Ice")
    @Embedded(prefix = "ice_")
    private UnitValueBean ice;

    public UnitValueBean getIce() {
        return ice;
    }

    public float getIceByMM() {
        if (ice != null) {

            if (ice.getUnitType() == 3) { //mm to mm
                return MetricValueConverter.formatMetricAmount(Float.parseFloat(ice.getValue()));
            } else if (ice.getUnitType() == 1) {// inch to mm
                return MetricValueConverter.formatMetricAmount(UnitConverter.inchToMm(Float.parseFloat(ice.getValue())));
            }
        }
        return 0;
    }

    public float getIceByIN() {
        if (ice != null) {
            if (ice.getUnitType() == 1) {
                return MetricValueConverter.formatInches(Float.parseFloat(ice.getValue()));
            } else if (ice.getUnitType() == 3) {

                return MetricValueConverter.formatInches(UnitConverter.mmToInch(Float.parseFloat(ice.getValue())));
            }
        }
        return 0;
    }

    public void setIce(UnitValueBean ice) {
        this.ice = ice;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors for this object.
        return 0;
    }

    @Override
    public String toString() {
        // Each nested bean is rendered through its own toString, and a null field prints as the
        // word null.
        return "HourlyForecastModel{" +
                "locationKey='" + locationKey + '\'' +
                ", hourlyPosition=" + hourlyPosition +
                ", groupNum=" + groupNum +
                ", language='" + language + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", epochDateTime=" + epochDateTime +
                ", weatherIcon='" + weatherIcon + '\'' +
                ", iconPhrase='" + iconPhrase + '\'' +
                ", isDaylight=" + isDaylight +
                ", relativeHumidity=" + relativeHumidity +
                ", uvIndex=" + uvIndex +
                ", uvIndexText='" + uvIndexText + '\'' +
                ", precipitationProbability=" + precipitationProbability +
                ", rainProbability=" + rainProbability +
                ", snowProbability=" + snowProbability +
                ", iceProbability=" + iceProbability +
                ", cloudCover=" + cloudCover +
                ", temperature=" + temperature +
                ", realFeelTemperature=" + realFeelTemperature +
                ", wetBulbTemperature=" + wetBulbTemperature +
                ", dewPoint=" + dewPoint +
                ", wind=" + wind +
                ", wind1=" + wind1 +
                ", windGust=" + windGust +
                ", visibility=" + visibility +
                ", ceiling=" + ceiling +
                ", rain=" + rain +
                ", snow=" + snow +
                ", ice=" + ice +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order that the Parcel constructor and readFromParcel read back one for
        // one. hourlyPosition is left out, so it does not survive a parcel round trip.
        dest.writeString(this.locationKey);
        dest.writeInt(this.groupNum);
        dest.writeString(this.language);
        dest.writeString(this.dateTime);
        dest.writeLong(this.epochDateTime);
        dest.writeString(this.weatherIcon);
        dest.writeString(this.iconPhrase);
        dest.writeByte(this.isDaylight ? (byte) 1 : (byte) 0);
        dest.writeInt(this.relativeHumidity);
        dest.writeInt(this.uvIndex);
        dest.writeString(this.uvIndexText);
        dest.writeInt(this.precipitationProbability);
        dest.writeInt(this.rainProbability);
        dest.writeInt(this.snowProbability);
        dest.writeInt(this.iceProbability);
        dest.writeInt(this.cloudCover);
        // writeParcelable stores the bean's class name with its data, or a null marker for a null
        // field, so each matching read can rebuild the bean or return null.
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        dest.writeParcelable(this.wetBulbTemperature, flags);
        dest.writeParcelable(this.dewPoint, flags);
        dest.writeParcelable(this.wind, flags);
        dest.writeParcelable(this.wind1, flags);
        dest.writeParcelable(this.windGust, flags);
        dest.writeParcelable(this.windGust1, flags);
        dest.writeParcelable(this.visibility, flags);
        dest.writeParcelable(this.ceiling, flags);
        dest.writeParcelable(this.rain, flags);
        dest.writeParcelable(this.totalLiquid, flags);
        dest.writeParcelable(this.snow, flags);
        dest.writeParcelable(this.ice, flags);
    }

    // Used by CREATOR. It reads the same sequence as readFromParcel but builds a fresh instance,
    // leaving hourlyPosition at its default of 0.
    protected HourlyForecastModel(Parcel in) {
        this.locationKey = in.readString();
        this.groupNum = in.readInt();
        this.language = in.readString();
        this.dateTime = in.readString();
        this.epochDateTime = in.readLong();
        this.weatherIcon = in.readString();
        this.iconPhrase = in.readString();
        this.isDaylight = in.readByte() != 0;
        this.relativeHumidity = in.readInt();
        this.uvIndex = in.readInt();
        this.uvIndexText = in.readString();
        this.precipitationProbability = in.readInt();
        this.rainProbability = in.readInt();
        this.snowProbability = in.readInt();
        this.iceProbability = in.readInt();
        this.cloudCover = in.readInt();
        this.temperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.realFeelTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.wetBulbTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.dewPoint = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.wind = in.readParcelable(WindBean.class.getClassLoader());
        this.wind1 = in.readParcelable(WindBean1.class.getClassLoader());
        this.windGust = in.readParcelable(WindBean.class.getClassLoader());
        this.windGust1 = in.readParcelable(WindBean1.class.getClassLoader());
        this.visibility = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.ceiling = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.rain = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.totalLiquid = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.snow = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.ice = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    // Android finds this static field by the name CREATOR to rebuild models from a parcel.
    // newArray only allocates the array, whose slots start as null.
    public static final Parcelable.Creator<HourlyForecastModel> CREATOR = new Parcelable.Creator<HourlyForecastModel>() {
        @Override
        public HourlyForecastModel createFromParcel(Parcel source) {
            return new HourlyForecastModel(source);
        }

        @Override
        public HourlyForecastModel[] newArray(int size) {
            return new HourlyForecastModel[size];
        }
    };
}
