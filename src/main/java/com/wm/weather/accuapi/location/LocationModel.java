/*
 * Maps one location answer to an object and a database row at once. Gson fills the fields by their
 * SerializedName keys, Room stores the plain fields as columns and flattens the nested beans into
 * prefixed columns, and the supplemental areas go through SupplementalAreaJson as one column. The
 * getters in the middle turn the nested parts into display values with null fallbacks, so callers
 * need not check each part. Every class here is Parcelable, and each writeToParcel and its Parcel
 * constructor must list the same fields in the same order with matching types, because
 * toAutoLocationCity copies a location by writing it to a Parcel and reading it back.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.SupplementalAreaJson;

import java.util.List;

/**
 * One location as the locations API answers it, and a row of the locations table: one row per
 * location key and language. Plain columns come first and the embedded parts follow under their
 * prefixes (region_, country_, adminis_, timezone_, geo_, dtl_), as WeatherDb_Impl creates them.
 */
@Entity(primaryKeys = {"locationKey", "language"}, tableName = "locations")
public class LocationModel implements Parcelable {

    // Half of the primary key, together with language; Room requires it to be non-null, so the key
    // must be set before a row is inserted.
    @NonNull
    @SerializedName("Key")
    private String locationKey;

    // Not in the answer: the repositories stamp the language the location was asked in.
    @NonNull
    private String language;

    @SerializedName("Type")
    private String type;

    @SerializedName("Rank")
    private int rank;

    @SerializedName("LocalizedName")
    private String localizedName;

    @SerializedName("EnglishName")
    private String englishName;

    @SerializedName("PrimaryPostalCode")
    private String primaryPostalCode;

    // Room cannot embed a list, so SupplementalAreaJson keeps it in one column; the field is null
    // when the answer has no such key, since Gson then leaves it unset.
    @SerializedName("SupplementalAdministrativeAreas")
    @TypeConverters(SupplementalAreaJson.class)
    private List<SupplementalAdministrativeAreaBean> supplementalAdministrativeAreas;

    @SerializedName("IsAlias")
    private boolean isAlias;

    // Each embedded bean may be null when the answer leaves it out; Room then writes nulls into
    // all of that prefix's columns, and on reading it sets the field to null when all of those
    // columns are null.
    @SerializedName("Region")
    @Embedded(prefix = "region_")
    private RegionBean region;

    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private CountryBean country;

    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "adminis_")
    private AdministrativeAreaBean administrativeArea;

    @SerializedName("TimeZone")
    @Embedded(prefix = "timezone_")
    private TimeZoneBean timeZone;

    @SerializedName("GeoPosition")
    @Embedded(prefix = "geo_")
    private GeoPositionBean geoPosition;

    @SerializedName("Details")
    @Embedded(prefix = "dtl_")
    private DetailsBean details;

    // Only in the answer (the city a neighbourhood belongs to); not stored.
    @SerializedName("ParentCity")
    @Ignore
    private LocationModel parentCity;

    // Gson builds instances through this constructor and then sets the fields by reflection; the
    // only other constructor is the Parcel one.
    public LocationModel() {
    }

    // getKey and setKey work on the same field as getLocationKey and setLocationKey, so a change
    // made through one pair is seen through the other.
    @NonNull
    public String getKey() {
        return locationKey;
    }

    public void setKey(@NonNull String key) {
        this.locationKey = key;
    }

    @NonNull
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    // The second half of the primary key: the same location key fetched in two languages is stored
    // as two rows.
    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    /**
     * The name to show: the localized name, or the English one when the answer has none.
     */
    public String getLocationName() {
        // Example: with localizedName null and englishName "Munich" this gives "Munich"; an empty
        // localized string is not null, so it is returned as it is.
        return localizedName != null ? localizedName : englishName;
    }

    // Unlike getLocationName there is no English fallback: a missing area and a missing localized
    // name both give null.
    public String getAdminName() {
        return administrativeArea != null ? administrativeArea.getLocalizedName() : null;
    }

    // Same rule as getAdminName, applied to the country: localized name only, or null.
    public String getCountryName() {
        return country != null ? country.getLocalizedName() : null;
    }

    /**
     * The county: the first supplemental administrative area, or null when there is none.
     */
    public String getCountyName() {
        // A null list and an empty list are treated alike.
        if (supplementalAdministrativeAreas == null || supplementalAdministrativeAreas.isEmpty()) {
            return null;
        }
        // Only the first area counts: for [district X, sub-district Y] the result is X's localized
        // name. There is no English fallback, so a first area without a localized name gives null
        // even when a later area has one.
        return supplementalAdministrativeAreas.get(0).getLocalizedName();
    }

    /**
     * 0 when the position is unknown.
     */
    public double getLatitude() {
        return geoPosition != null ? geoPosition.getLatitude() : 0;
    }

    public double getLongitude() {
        return geoPosition != null ? geoPosition.getLongitude() : 0;
    }

    // Decided from locationKey alone through CityModel, so only a change of key changes the
    // answer.
    public boolean isAutoLocationCity() {
        return CityModel.isAutomaticLocationKey(locationKey);
    }

    /**
     * A copy of this location standing for the automatic location: same names, time zone and
     * position, under the automatic-location key. This location is left as it is.
     */
    public LocationModel toAutoLocationCity() {
        // A Parcel round trip gives a deep copy: every nested bean, the supplemental list and
        // parentCity are rebuilt as new objects, so later changes to the copy do not reach this
        // location.
        Parcel parcel = Parcel.obtain();
        try {
            // Flags 0 is the plain write; the beans here only pass the flags on.
            writeToParcel(parcel, 0);
            // Writing leaves the data position at the end, so without this rewind the constructor
            // would read past the written data.
            parcel.setDataPosition(0);
            LocationModel copy = CREATOR.createFromParcel(parcel);
            // Only the key changes, and language, names, time zone and position stay as copied.
            // The copy's primary key therefore differs from this one unless this location already
            // has the automatic-location key.
            copy.setKey(CityModel.autoLocationCity().getKey());
            return copy;
        } finally {
            // Runs in finally, so the Parcel goes back to the pool even when reading throws.
            parcel.recycle();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getPrimaryPostalCode() {
        return primaryPostalCode;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        this.primaryPostalCode = primaryPostalCode;
    }

    public List<SupplementalAdministrativeAreaBean> getSupplementalAdministrativeAreas() {
        return supplementalAdministrativeAreas;
    }

    public void setSupplementalAdministrativeAreas(List<SupplementalAdministrativeAreaBean> supplementalAdministrativeAreas) {
        this.supplementalAdministrativeAreas = supplementalAdministrativeAreas;
    }

    public boolean isAlias() {
        return isAlias;
    }

    public void setAlias(boolean alias) {
        this.isAlias = alias;
    }

    public RegionBean getRegion() {
        return region;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public AdministrativeAreaBean getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(AdministrativeAreaBean administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPositionBean getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPositionBean geoPosition) {
        this.geoPosition = geoPosition;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    // There is no setter: only Gson, through reflection, and the Parcel constructor set this
    // field. Because of @Ignore, Room neither stores nor loads it, so it is null for any location
    // read from the database.
    public LocationModel getParentCity() {
        return parentCity;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    // The Parcel constructor reads in this same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: writeString marks a null, and readString gives null back.
        dest.writeString(this.locationKey);
        dest.writeString(this.language);
        dest.writeString(this.type);
        dest.writeInt(this.rank);
        dest.writeString(this.localizedName);
        dest.writeString(this.englishName);
        dest.writeString(this.primaryPostalCode);
        // A null list is written as a marker that createTypedArrayList turns back into null; each
        // element goes through its own writeToParcel, without a class name.
        dest.writeTypedList(this.supplementalAdministrativeAreas);
        // The flag travels as one byte, and the constructor reads any non-zero byte as true.
        dest.writeByte(this.isAlias ? (byte) 1 : (byte) 0);
        // writeParcelable writes the class name ahead of the bean so that readParcelable can
        // rebuild the right type; a null bean is written as a null and reads back as null.
        dest.writeParcelable(this.region, flags);
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.administrativeArea, flags);
        dest.writeParcelable(this.timeZone, flags);
        dest.writeParcelable(this.geoPosition, flags);
        dest.writeParcelable(this.details, flags);
        // parentCity is itself a LocationModel, so this writes its whole tree, including its own
        // parentCity if it has one.
        dest.writeParcelable(this.parentCity, flags);
    }

    // Reads each field at the place writeToParcel wrote it; a field added to one side only, or
    // moved on one side, shifts every read that follows.
    protected LocationModel(Parcel in) {
        this.locationKey = in.readString();
        this.language = in.readString();
        this.type = in.readString();
        this.rank = in.readInt();
        this.localizedName = in.readString();
        this.englishName = in.readString();
        this.primaryPostalCode = in.readString();
        // Uses the element CREATOR directly, which matches writeTypedList because that call wrote
        // no class names.
        this.supplementalAdministrativeAreas = in.createTypedArrayList(SupplementalAdministrativeAreaBean.CREATOR);
        this.isAlias = in.readByte() != 0;
        // The class loader lets readParcelable find the bean class named in the parcel.
        this.region = in.readParcelable(RegionBean.class.getClassLoader());
        this.country = in.readParcelable(CountryBean.class.getClassLoader());
        this.administrativeArea = in.readParcelable(AdministrativeAreaBean.class.getClassLoader());
        this.timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
        this.geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
        this.details = in.readParcelable(DetailsBean.class.getClassLoader());
        this.parentCity = in.readParcelable(LocationModel.class.getClassLoader());
    }

    // Android looks this public static field up by name to rebuild a LocationModel from a Parcel,
    // both as a nested parcelable and as an Intent extra.
    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel source) {
            return new LocationModel(source);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    /**
     * The region (continent) of a location: columns region_id, region_localizedName,
     * region_englishName.
     */
    public static class RegionBean implements Parcelable {
        /**
         * Public fields with no accessors: Gson, Room and the Parcel code all use them directly.
         */
        @SerializedName("ID")
        public String id;
        @SerializedName("LocalizedName")
        public String localizedName;
        @SerializedName("EnglishName")
        public String englishName;

        public RegionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings in this order; the Parcel constructor reads them back the same way.
            dest.writeString(this.id);
            dest.writeString(this.localizedName);
            dest.writeString(this.englishName);
        }

        protected RegionBean(Parcel in) {
            this.id = in.readString();
            this.localizedName = in.readString();
            this.englishName = in.readString();
        }

        public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
            @Override
            public RegionBean createFromParcel(Parcel source) {
                return new RegionBean(source);
            }

            @Override
            public RegionBean[] newArray(int size) {
                return new RegionBean[size];
            }
        };
    }

    /**
     * A country. Besides id and names it holds a time zone and a position without prefix (columns
     * country_code ... country_longitude): a saved city (CityModel, table Citys) keeps its own time
     * zone and position there, as it has no columns of its own for them. The answer fills only id
     * and names.
     */
    public static class CountryBean implements Parcelable {
        @SerializedName("ID")
        private String id;
        @SerializedName("LocalizedName")
        private String localizedName;
        @SerializedName("EnglishName")
        private String englishName;
        /**
         * With no prefix of its own, this takes LocationModel's country_ prefix, so its columns
         * are country_ plus the TimeZoneBean field names; those names must not clash with id,
         * localizedName or englishName.
         */
        @Embedded
        private TimeZoneBean timeZone;
        @Embedded
        private GeoPositionBean geoPosition;

        public CountryBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public void setLocalizedName(String localizedName) {
            this.localizedName = localizedName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public TimeZoneBean getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(TimeZoneBean timeZone) {
            this.timeZone = timeZone;
        }

        public GeoPositionBean getGeoPosition() {
            return geoPosition;
        }

        public void setGeoPosition(GeoPositionBean geoPosition) {
            this.geoPosition = geoPosition;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.localizedName);
            dest.writeString(this.englishName);
            // The time zone and the position may each be null; writeParcelable carries the null
            // through.
            dest.writeParcelable(this.timeZone, flags);
            dest.writeParcelable(this.geoPosition, flags);
        }

        /**
         * Same order as writeToParcel: three strings, then the time zone and the position.
         */
        protected CountryBean(Parcel in) {
            this.id = in.readString();
            this.localizedName = in.readString();
            this.englishName = in.readString();
            this.timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
            this.geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
        }

        public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
            @Override
            public CountryBean createFromParcel(Parcel source) {
                return new CountryBean(source);
            }

            @Override
            public CountryBean[] newArray(int size) {
                return new CountryBean[size];
            }
        };
    }

    /**
     * The first-level administrative area (state, province): columns adminis_* in locations and
     * admin_* in Citys.
     */
    public static class AdministrativeAreaBean implements Parcelable {
        @SerializedName("ID")
        private String id;
        @SerializedName("LocalizedName")
        private String localizedName;
        @SerializedName("EnglishName")
        private String englishName;
        /**
         * Stays 0 when the answer has no Level.
         */
        @SerializedName("Level")
        private int level;
        @SerializedName("LocalizedType")
        private String localizedType;
        @SerializedName("EnglishType")
        private String englishType;
        @SerializedName("CountryID")
        private String countryID;

        public AdministrativeAreaBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public void setLocalizedName(String localizedName) {
            this.localizedName = localizedName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLocalizedType() {
            return localizedType;
        }

        public void setLocalizedType(String localizedType) {
            this.localizedType = localizedType;
        }

        public String getEnglishType() {
            return englishType;
        }

        public void setEnglishType(String englishType) {
            this.englishType = englishType;
        }

        public String getCountryID() {
            return countryID;
        }

        public void setCountryID(String countryID) {
            this.countryID = countryID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.localizedName);
            dest.writeString(this.englishName);
            // level is an int written between strings, so the constructor must read it with
            // readInt at the same place.
            dest.writeInt(this.level);
            dest.writeString(this.localizedType);
            dest.writeString(this.englishType);
            dest.writeString(this.countryID);
        }

        protected AdministrativeAreaBean(Parcel in) {
            this.id = in.readString();
            this.localizedName = in.readString();
            this.englishName = in.readString();
            this.level = in.readInt();
            this.localizedType = in.readString();
            this.englishType = in.readString();
            this.countryID = in.readString();
        }

        public static final Creator<AdministrativeAreaBean> CREATOR = new Creator<AdministrativeAreaBean>() {
            @Override
            public AdministrativeAreaBean createFromParcel(Parcel source) {
                return new AdministrativeAreaBean(source);
            }

            @Override
            public AdministrativeAreaBean[] newArray(int size) {
                return new AdministrativeAreaBean[size];
            }
        };
    }

    /**
     * Station and product codes the detailed answer carries (columns dtl_*). Kept as they come.
     */
    public static class DetailsBean implements Parcelable {
        @SerializedName("Key")
        public String key;
        @SerializedName("StationCode")
        public String stationCode;
        @SerializedName("StationGmtOffset")
        public float stationGmtOffset;
        @SerializedName("BandMap")
        public String bandMap;
        @SerializedName("Climo")
        public String climo;
        @SerializedName("LocalRadar")
        public String localRadar;
        @SerializedName("Metar")
        public String metar;
        @SerializedName("NXMetro")
        public String nXMetro;
        @SerializedName("NXState")
        public String nXState;
        /**
         * A long, so populations beyond the int range still fit; it stays 0 when the answer has no
         * Population.
         */
        @SerializedName("Population")
        public long population;
        @SerializedName("PrimaryWarningCountyCode")
        public String primaryWarningCountyCode;
        @SerializedName("PrimaryWarningZoneCode")
        public String primaryWarningZoneCode;
        @SerializedName("Satellite")
        public String satellite;
        @SerializedName("Synoptic")
        public String synoptic;
        @SerializedName("MarineStation")
        public String marineStation;
        @SerializedName("VideoCode")
        public String videoCode;

        public DetailsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.stationCode);
            // Floats and longs are mixed in with the strings. Each write must be paired with a
            // read of the same type at the same place in the constructor, or every later field
            // reads the wrong bytes.
            dest.writeFloat(this.stationGmtOffset);
            dest.writeString(this.bandMap);
            dest.writeString(this.climo);
            dest.writeString(this.localRadar);
            dest.writeString(this.metar);
            dest.writeString(this.nXMetro);
            dest.writeString(this.nXState);
            dest.writeLong(this.population);
            dest.writeString(this.primaryWarningCountyCode);
            dest.writeString(this.primaryWarningZoneCode);
            dest.writeString(this.satellite);
            dest.writeString(this.synoptic);
            dest.writeString(this.marineStation);
            dest.writeString(this.videoCode);
        }

        protected DetailsBean(Parcel in) {
            this.key = in.readString();
            this.stationCode = in.readString();
            this.stationGmtOffset = in.readFloat();
            this.bandMap = in.readString();
            this.climo = in.readString();
            this.localRadar = in.readString();
            this.metar = in.readString();
            this.nXMetro = in.readString();
            this.nXState = in.readString();
            this.population = in.readLong();
            this.primaryWarningCountyCode = in.readString();
            this.primaryWarningZoneCode = in.readString();
            this.satellite = in.readString();
            this.synoptic = in.readString();
            this.marineStation = in.readString();
            this.videoCode = in.readString();
        }

        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }
}
