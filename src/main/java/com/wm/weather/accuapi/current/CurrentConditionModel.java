/*
 * Holds one current-conditions observation in three roles: Gson fills the fields from the JSON
 * keys named in SerializedName, Room stores it in the CCTable table, and Parcelable lets it travel
 * between Android components. Room flattens the nested unit beans into columns using their
 * Embedded prefixes, while the precipitation summary and the photo list are Ignore fields that
 * Room neither writes nor reads. Derived getters turn the raw unit values into display numbers
 * through MetricValueConverter and UnitConverter, and they fall back to 0 when the source bean is
 * missing. The Parcel constructor must read fields in exactly the order that writeToParcel writes
 * them.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.MetricValueConverter;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.WindBean;

import java.util.Arrays;
import java.util.List;

/**
 * The three-column primary key allows one row per location key, details flag and language, so
 * storing a second observation for the same triple collides with the existing row.
 */
@Entity(primaryKeys = {"locationKey", "details", "language"}, tableName = CurrentConditionModel.CURRENT_CONDITION_TABLE)
public class CurrentConditionModel implements Parcelable {

    // Ignore keeps Room from treating this constant as a column, and the Entity annotation above
    // reads its table name from it, so the entity and the constant share one name.
    @Ignore
    public static final transient String CURRENT_CONDITION_TABLE = "CCTable";

    @SerializedName("LocalObservationDateTime")
    protected String localObservationDataTime;
    @SerializedName("EpochTime")
    protected long epochTime;
    @SerializedName("WeatherText")
    protected String weatherDesc;
    @SerializedName("WeatherIcon")
    protected String iconId;
    @SerializedName("IsDayTime")
    protected boolean isDayTime;
    // Each Embedded prefix is put in front of the nested bean's column names, which keeps the many
    // UnitBeans fields, such as temperature and real-feel temperature, in distinct columns;
    // changing a prefix renames columns in the stored schema.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp")
    protected UnitBeans temperature;
    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "real_temp")
    protected UnitBeans realFeelTemperature;
    @SerializedName("RealFeelTemperatureShade")
    @Embedded(prefix = "rts_")
    protected UnitBeans realFeelTemperatureShade;
    @SerializedName("RelativeHumidity")
    protected int relativeHumidity;
    @SerializedName("DewPoint")
    @Embedded(prefix = "dewpoint_")
    protected UnitBeans dewPoint;
    // Wind and WindGust share the WindBean type, so only their different prefixes, wind and
    // windgust_, keep their columns apart.
    @SerializedName("Wind")
    @Embedded(prefix = "wind")
    protected WindBean wind;
    @SerializedName("WindGust")
    @Embedded(prefix = "windgust_")
    protected WindBean windGustBean;
    @SerializedName("UVIndex")
    protected int uvIndex;
    @SerializedName("UVIndexText")
    protected String uvIndexStr;
    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    protected UnitBeans visibility;
    @SerializedName("CloudCover")
    protected int cloudCover;
    @SerializedName("Ceiling")
    @Embedded(prefix = "ceil_")
    protected UnitBeans ceiling;
    @SerializedName("Pressure")
    @Embedded(prefix = "pressure_")
    protected UnitBeans pressure;
    @SerializedName("PressureTendency")
    @Embedded(prefix = "pt_")
    protected PressureTendency pressureTendency;
    @SerializedName("Past24HourTemperatureDeparture")
    @Embedded(prefix = "p24htd_")
    protected UnitBeans past24HourTemperatureDeparture;
    @SerializedName("WindChillTemperature")
    @Embedded(prefix = "pct_")
    protected UnitBeans windChillTemperature;
    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    protected UnitBeans wetBulbTemperature;
    @SerializedName("Precip1hr")
    @Embedded(prefix = "precip1hr_")
    protected UnitBeans precip1hr;
    // Ignore leaves this field out of the table, so an instance read back from Room has it null,
    // although writeToParcel still carries it.
    @SerializedName("PrecipitationSummary")
    @Ignore
    protected PrecipitationSummaryBean precipitationSummary;
    @SerializedName("TemperatureSummary")
    @Embedded(prefix = "ts_")
    protected TemperatureSummaryBean temperatureSummary;
    // Also left out of Room; the photo list only arrives through JSON and crosses components as a
    // typed Parcel list.
    @SerializedName("Photos")
    @Ignore
    private List<PhotoBean> photos;
    // The three key fields have no SerializedName and are set through the setters; together they
    // form the row's primary key.
    @NonNull
    private String locationKey;
    @NonNull
    private String language;
    @NonNull
    private boolean details;

    public CurrentConditionModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public UnitBeans getCeiling() {
        return this.ceiling;
    }

    public int getCloudCover() {
        return this.cloudCover;
    }

    public int getCloudCoverPercent() {
        // Passes the stored cloud cover through MetricValueConverter, while getCloudCover returns
        // the value unchanged.
        return MetricValueConverter.toCloudCoverPercent(this.cloudCover);
    }

    public UnitBeans getDewPoint() {
        return this.dewPoint;
    }

    public float getDewPointC() {
        // Parses the metric reading with Float.valueOf before converting it; a missing dew point
        // yields 0.0, which looks the same as a real reading of 0.
        if(this.dewPoint != null) {
            return MetricValueConverter.toDewPointCelsius(Float.valueOf(this.dewPoint.getMetric().getValue()));
        } else {
            return 0.0F;
        }
    }

    public float getDewPointF() {
        // Reads the imperial side of the bean, so the Celsius and Fahrenheit results come from two
        // separately supplied values rather than one converted from the other.
        if(this.dewPoint != null) {
            return MetricValueConverter.toDewPointFahrenheit(Float.valueOf(this.dewPoint.getImperial().getValue()));
        } else {
            return 0.0F;
        }
    }

    public long getEpochTime() {
        return this.epochTime;
    }

    public String getIconId() {
        return this.iconId;
    }

    @NonNull
    public String getLanguage() {
        return this.language;
    }

    public String getLocalObservationDataTime() {
        return this.localObservationDataTime;
    }

    public String getLocationKey() {
        return this.locationKey;
    }

    public UnitBeans getPast24HourTemperatureDeparture() {
        return this.past24HourTemperatureDeparture;
    }

    public List<PhotoBean> getPhotos() {
        return this.photos;
    }

    public UnitBeans getPrecip1hr() {
        return this.precip1hr;
    }

    public PrecipitationSummaryBean getPrecipitationSummary() {
        return this.precipitationSummary;
    }

    public UnitBeans getPressure() {
        return this.pressure;
    }

    public float getPressureBar() {
        // Builds on getPressureMbar, so a missing or unparseable pressure reaches the conversion
        // as 0.
        return UnitConverter.mbarToBar(this.getPressureMbar());
    }

    public float getPressureInHg() {
        // Passing millibars to an hPa converter works because 1 mbar equals 1 hPa, so 1013 mbar is
        // taken as 1013 hPa.
        return UnitConverter.hpaToInHg(this.getPressureMbar());
    }

    public float getPressureMbar() {
        try {
            // The code checks both the bean and its metric side before reading the value, and the
            // catch below handles text that Float cannot parse, so every failure path ends at the
            // 0.0 return.
            if(this.pressure != null && this.pressure.getMetric() != null) {
                return MetricValueConverter.toPressureMbar(Float.valueOf(this.pressure.getMetric().getValue()));
            }
        } catch (NumberFormatException e) {
            // unparseable value falls back to 0
        }

        return 0.0F;
    }

    public float getPressureMmHg() {
        // Uses the same mbar-as-hPa input and the same 0 fallback as getPressureInHg.
        return UnitConverter.hpaToMmHg(this.getPressureMbar());
    }

    public float getPressurePsi() {
        return UnitConverter.hpaToPsi(this.getPressureMbar());
    }

    public PressureTendency getPressureTendency() {
        return this.pressureTendency;
    }

    public float getRealFeelTempC() {
        // Returns 0.0 when the bean is null; otherwise it parses and converts the metric reading.
        if(this.realFeelTemperature != null) {
            return MetricValueConverter.toCelsius(Float.valueOf(this.realFeelTemperature.getMetric().getValue()));
        } else {
            return 0.0F;
        }
    }

    public float getRealFeelTempF() {
        if(this.realFeelTemperature != null) {
            // Takes the imperial side of the bean instead of converting the metric value.
            return MetricValueConverter.toFahrenheit(Float.valueOf(this.realFeelTemperature.getImperial().getValue()));
        } else {
            return 0.0F;
        }
    }

    public UnitBeans getRealFeelTemperature() {
        return this.realFeelTemperature;
    }

    public UnitBeans getRealFeelTemperatureShade() {
        return this.realFeelTemperatureShade;
    }

    public int getRelativeHumidity() {
        return this.relativeHumidity;
    }

    public int getRelativeHumidityPercent() {
        // Passes the raw humidity through MetricValueConverter, while getRelativeHumidity returns
        // it as stored.
        return MetricValueConverter.toHumidityPercent(this.relativeHumidity);
    }

    public float getTempC() {
        // Follows the same null-to-0 rule as the real-feel getters, applied to the observed
        // temperature.
        if(this.temperature != null) {
            return MetricValueConverter.toCelsius(Float.valueOf(this.temperature.getMetric().getValue()));
        } else {
            return 0.0F;
        }
    }

    public float getTempF() {
        if(this.temperature != null) {
            return MetricValueConverter.toFahrenheit(Float.valueOf(this.temperature.getImperial().getValue()));
        } else {
            return 0.0F;
        }
    }

    public UnitBeans getTemperature() {
        return this.temperature;
    }

    public TemperatureSummaryBean getTemperatureSummary() {
        return this.temperatureSummary;
    }

    public int getUvIndex() {
        return this.uvIndex;
    }

    public String getUvIndexStr() {
        return this.uvIndexStr;
    }

    public UnitBeans getVisibility() {
        return this.visibility;
    }

    public float getVisibilityKm() {
        try {
            // Mirrors getPressureMbar: a null bean, a null metric side or an unparseable value all
            // give 0.0.
            if(this.visibility != null && this.visibility.getMetric() != null) {
                return MetricValueConverter.toVisibilityKm(Float.valueOf(this.visibility.getMetric().getValue()));
            }
        } catch (NumberFormatException e) {
            // unparseable value falls back to 0
        }

        return 0.0F;
    }

    public float getVisibilityMile() {
        // Derives miles from the kilometre value rather than from the imperial reading, so it
        // inherits the 0 fallback of getVisibilityKm.
        return UnitConverter.kmToMi(this.getVisibilityKm());
    }

    public String getWeatherDesc() {
        return this.weatherDesc;
    }

    public UnitBeans getWetBulbTemperature() {
        return this.wetBulbTemperature;
    }

    public WindBean getWind() {
        return this.wind;
    }

    public UnitBeans getWindChillTemperature() {
        return this.windChillTemperature;
    }

    public WindBean getWindGustBean() {
        return this.windGustBean;
    }

    public boolean isDayTime() {
        return this.isDayTime;
    }

    public boolean isDetails() {
        return this.details;
    }

    public void setCeiling(UnitBeans ceiling) {
        this.ceiling = ceiling;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setDayTime(boolean dayTime) {
        this.isDayTime = dayTime;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public void setDewPoint(UnitBeans dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public void setLocalObservationDataTime(String localObservationDataTime) {
        this.localObservationDataTime = localObservationDataTime;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setPast24HourTemperatureDeparture(UnitBeans past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public void setPhotos(List<PhotoBean> photos) {
        this.photos = photos;
    }

    public void setPrecip1hr(UnitBeans precip1hr) {
        this.precip1hr = precip1hr;
    }

    public void setPrecipitationSummary(PrecipitationSummaryBean precipitationSummary) {
        this.precipitationSummary = precipitationSummary;
    }

    public void setPressure(UnitBeans pressure) {
        this.pressure = pressure;
    }

    public void setPressureTendency(PressureTendency pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public void setRealFeelTemperature(UnitBeans realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public void setRealFeelTemperatureShade(UnitBeans realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public void setTemperature(UnitBeans temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureSummary(TemperatureSummaryBean temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setUvIndexStr(String uvIndexStr) {
        this.uvIndexStr = uvIndexStr;
    }

    public void setVisibility(UnitBeans visibility) {
        this.visibility = visibility;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWetBulbTemperature(UnitBeans wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public void setWindChillTemperature(UnitBeans windChillTemperature) {
        this.windChillTemperature = windChillTemperature;
    }

    public void setWindGustBean(WindBean windGustBean) {
        this.windGustBean = windGustBean;
    }

    @Override
    public String toString() {
        // Lists the JSON-mapped fields in declaration order; the key fields locationKey, language
        // and details are not included.
        StringBuilder builder = (new StringBuilder()).append("CurrentConditionModel{localObservationDataTime='").append(this.localObservationDataTime).append('\'').append(", epochTime=").append(this.epochTime).append(", weatherDesc='").append(this.weatherDesc).append('\'').append(", iconId='").append(this.iconId).append('\'').append(", isDayTime=").append(this.isDayTime).append(", temperature=").append(this.temperature).append(", realFeelTemperature=").append(this.realFeelTemperature).append(", realFeelTemperatureShade=").append(this.realFeelTemperatureShade).append(", relativeHumidity=").append(this.relativeHumidity).append(", dewPoint=").append(this.dewPoint).append(", wind=").append(this.wind).append(", windGustBean=").append(this.windGustBean).append(", uvIndex=").append(this.uvIndex).append(", uvIndexStr='").append(this.uvIndexStr).append('\'').append(", visibility=").append(this.visibility).append(", cloudCover=").append(this.cloudCover).append(", ceiling=").append(this.ceiling).append(", pressure=").append(this.pressure).append(", pressureTendency=").append(this.pressureTendency).append(", past24HourTemperatureDeparture=").append(this.past24HourTemperatureDeparture).append(", windChillTemperature=").append(this.windChillTemperature).append(", wetBulbTemperature=").append(this.wetBulbTemperature).append(", precip1hr=").append(this.precip1hr).append(", precipitationSummary=").append(this.precipitationSummary).append(", temperatureSummary=").append(this.temperatureSummary).append(", photos=");
        String photosText;
        // A null list prints as the text null, because StringBuilder appends null Strings that
        // way; otherwise Arrays.toString shows each photo's toString inside brackets.
        if(this.photos != null) {
            photosText = Arrays.toString(this.photos.toArray());
        } else {
            photosText = null;
        }

        return builder.append(photosText).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with the Parcel constructor, which reads the same types
        // in the same sequence; adding, removing or reordering a field on one side only moves
        // every later read onto the wrong data.
        dest.writeString(this.localObservationDataTime);
        dest.writeLong(this.epochTime);
        dest.writeString(this.weatherDesc);
        dest.writeString(this.iconId);
        // Stores the boolean as one byte, 1 for true and 0 for false, and the constructor reads it
        // back with a non-zero test.
        dest.writeByte(this.isDayTime ? (byte) 1 : (byte) 0);
        // writeParcelable records the bean's class name before its data, so a null bean writes
        // only a null marker and reads back as null.
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        dest.writeParcelable(this.realFeelTemperatureShade, flags);
        dest.writeInt(this.relativeHumidity);
        dest.writeParcelable(this.dewPoint, flags);
        dest.writeParcelable(this.wind, flags);
        dest.writeParcelable(this.windGustBean, flags);
        dest.writeInt(this.uvIndex);
        dest.writeString(this.uvIndexStr);
        dest.writeParcelable(this.visibility, flags);
        dest.writeInt(this.cloudCover);
        dest.writeParcelable(this.ceiling, flags);
        dest.writeParcelable(this.pressure, flags);
        dest.writeParcelable(this.pressureTendency, flags);
        dest.writeParcelable(this.past24HourTemperatureDeparture, flags);
        dest.writeParcelable(this.windChillTemperature, flags);
        dest.writeParcelable(this.wetBulbTemperature, flags);
        dest.writeParcelable(this.precip1hr, flags);
        dest.writeParcelable(this.precipitationSummary, flags);
        dest.writeParcelable(this.temperatureSummary, flags);
        // writeTypedList writes the element count first, using -1 for a null list, so the reading
        // side can tell a null list from an empty one.
        dest.writeTypedList(this.photos);
    }

    // Makes a field-by-field shallow copy: the nested beans and the photo list are the same
    // instances as in the source, so a change made to them through either object shows through
    // both.
    public CurrentConditionModel(CurrentConditionModel model) {
        this.localObservationDataTime = model.localObservationDataTime;
        this.epochTime = model.epochTime;
        this.weatherDesc = model.weatherDesc;
        this.iconId = model.iconId;
        this.isDayTime = model.isDayTime;
        this.temperature = model.temperature;
        this.realFeelTemperature = model.realFeelTemperature;
        this.realFeelTemperatureShade = model.realFeelTemperatureShade;
        this.relativeHumidity = model.relativeHumidity;
        this.dewPoint = model.dewPoint;
        this.wind = model.wind;
        this.windGustBean = model.windGustBean;
        this.uvIndex = model.uvIndex;
        this.uvIndexStr = model.uvIndexStr;
        this.visibility = model.visibility;
        this.cloudCover = model.cloudCover;
        this.ceiling = model.ceiling;
        this.pressure = model.pressure;
        this.pressureTendency = model.pressureTendency;
        this.past24HourTemperatureDeparture = model.past24HourTemperatureDeparture;
        this.windChillTemperature = model.windChillTemperature;
        this.wetBulbTemperature = model.wetBulbTemperature;
        this.precip1hr = model.precip1hr;
        this.precipitationSummary = model.precipitationSummary;
        this.temperatureSummary = model.temperatureSummary;
        this.photos = model.photos;
    }

    // Reads in writeToParcel's order, and each nested bean uses its own class's loader so that
    // readParcelable can resolve the class name stored in the parcel.
    protected CurrentConditionModel(Parcel in) {
        this.localObservationDataTime = in.readString();
        this.epochTime = in.readLong();
        this.weatherDesc = in.readString();
        this.iconId = in.readString();
        this.isDayTime = in.readByte() != 0;
        this.temperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.realFeelTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.realFeelTemperatureShade = in.readParcelable(UnitBeans.class.getClassLoader());
        this.relativeHumidity = in.readInt();
        this.dewPoint = in.readParcelable(UnitBeans.class.getClassLoader());
        this.wind = in.readParcelable(WindBean.class.getClassLoader());
        this.windGustBean = in.readParcelable(WindBean.class.getClassLoader());
        this.uvIndex = in.readInt();
        this.uvIndexStr = in.readString();
        this.visibility = in.readParcelable(UnitBeans.class.getClassLoader());
        this.cloudCover = in.readInt();
        this.ceiling = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pressure = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pressureTendency = in.readParcelable(PressureTendency.class.getClassLoader());
        this.past24HourTemperatureDeparture = in.readParcelable(UnitBeans.class.getClassLoader());
        this.windChillTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.wetBulbTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.precip1hr = in.readParcelable(UnitBeans.class.getClassLoader());
        this.precipitationSummary = in.readParcelable(PrecipitationSummaryBean.class.getClassLoader());
        this.temperatureSummary = in.readParcelable(TemperatureSummaryBean.class.getClassLoader());
        // PhotoBean.CREATOR builds each element, and the -1 count written for a null list gives
        // null back.
        this.photos = in.createTypedArrayList(PhotoBean.CREATOR);
    }

    // Android finds this static CREATOR field by name when it unmarshals; newArray only allocates
    // an empty array of the requested size.
    public static final Creator<CurrentConditionModel> CREATOR = new Creator<CurrentConditionModel>() {
        @Override
        public CurrentConditionModel createFromParcel(Parcel source) {
            return new CurrentConditionModel(source);
        }

        @Override
        public CurrentConditionModel[] newArray(int size) {
            return new CurrentConditionModel[size];
        }
    };
}
