/*
 * Holds one city in two forms, as a Room row keyed by its location key and as an item Gson parses
 * from the city search answer, and passes it between components as a Parcelable. A city built from
 * a LocationModel, and an automatic city filled from one, both go through fillFrom. fillFrom also
 * puts the location's time zone and position into the embedded country, so they are stored in the
 * country_ columns. The automatic city starts with only its fixed key and stays that way until
 * fillAutoLocationCity receives a non-null location. getKey/setKey and
 * getLocationKey/setLocationKey read and write the same field.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A saved city (table Citys, one row per location key) and one item of the city search answer.
 * The automatic-location city is a row under the fixed key AUTO_LOCATION_KEY whose names and time
 * zone are filled from the located place.
 */
@Entity(tableName = "Citys")
public class CityModel implements Parcelable {

    // The key AppSettings falls back to when no location was chosen.
    private static final String AUTO_LOCATION_KEY = "auto_location_key";

    @SerializedName("Version")
    private int version;

    /**
     * Gson reads this from Key, and Room uses it as the primary key, so two cities with the same
     * key cannot both be rows.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("Key")
    private String locationKey;

    @SerializedName("Type")
    private String type;

    @SerializedName("Rank")
    private int rank;

    @SerializedName("LocalizedName")
    private String localizedName;

    // Place in the user's list; not in the answer.
    @ColumnInfo(name = "order_field")
    private int order;

    /**
     * Embedded with the country_ prefix, so the country's columns, including the time zone and
     * position that fillFrom puts there, live in this row.
     */
    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private LocationModel.CountryBean country;

    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "admin_")
    private LocationModel.AdministrativeAreaBean administrativeArea;

    /**
     * Used by Room, by Gson and by autoLocationCity; it leaves every field unset.
     */
    public CityModel() {
    }

    /**
     * The city of a location: its key, names, country and area; the location's time zone and
     * position are kept with the country (see LocationModel.CountryBean).
     */
    public CityModel(LocationModel locationModel) {
        // The key is set here and nowhere in fillFrom, which is what lets the automatic city keep
        // its own key when it is filled.
        this.locationKey = locationModel.getKey();
        fillFrom(locationModel);
    }

    public static CityModel autoLocationCity() {
        // Every field except the key stays empty until fillAutoLocationCity runs, and getTimeZone
        // returns null until then.
        CityModel city = new CityModel();
        city.setKey(AUTO_LOCATION_KEY);
        return city;
    }

    public static boolean isAutomaticLocationKey(String key) {
        // The constant is on the left, so a null key gives false instead of throwing.
        return AUTO_LOCATION_KEY.equals(key);
    }

    public boolean isAutomaticLocationCity() {
        return isAutomaticLocationKey(locationKey);
    }

    /**
     * Takes the names, country, area and time zone of the located place; the key stays the
     * automatic one.
     */
    public void fillAutoLocationCity(LocationModel locationModel) {
        // A null location leaves the city as it was, including its names and time zone.
        if (locationModel != null) {
            fillFrom(locationModel);
        }
    }

    private void fillFrom(LocationModel locationModel) {
        this.type = locationModel.getType();
        this.rank = locationModel.getRank();
        this.localizedName = locationModel.getLocationName();
        this.administrativeArea = locationModel.getAdministrativeArea();
        // When the location has no country, a new CountryBean is made, so the time zone and
        // position always have a place to go and country is non-null after this method.
        LocationModel.CountryBean countryBean = locationModel.getCountry() != null ? locationModel.getCountry() : new LocationModel.CountryBean();
        // These calls change the very CountryBean object that getCountry returned, so that object
        // now carries the time zone and position as well.
        countryBean.setTimeZone(locationModel.getTimeZone());
        countryBean.setGeoPosition(locationModel.getGeoPosition());
        this.country = countryBean;
    }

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

    public String getAdministrativeName() {
        // Returns null when no area was parsed or stored, rather than throwing.
        return administrativeArea != null ? administrativeArea.getLocalizedName() : null;
    }

    public String getCountryName() {
        return country != null ? country.getLocalizedName() : null;
    }

    /**
     * Null for a search result and for an automatic city not filled yet.
     */
    public TimeZoneBean getTimeZone() {
        return country != null ? country.getTimeZone() : null;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public LocationModel.CountryBean getCountry() {
        return country;
    }

    public void setCountry(LocationModel.CountryBean country) {
        this.country = country;
    }

    public LocationModel.AdministrativeAreaBean getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(LocationModel.AdministrativeAreaBean administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.version);
        dest.writeString(this.locationKey);
        dest.writeString(this.type);
        dest.writeInt(this.rank);
        dest.writeString(this.localizedName);
        // order is parcelled even though the answer does not contain it, so a city passed between
        // screens keeps its place in the list.
        dest.writeInt(this.order);
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.administrativeArea, flags);
    }

    protected CityModel(Parcel in) {
        this.version = in.readInt();
        this.locationKey = in.readString();
        this.type = in.readString();
        this.rank = in.readInt();
        this.localizedName = in.readString();
        this.order = in.readInt();
        // Each embedded bean is read with its own class loader, in the same order as the
        // writeParcelable calls; reading them in another order would mix up the fields.
        this.country = in.readParcelable(LocationModel.CountryBean.class.getClassLoader());
        this.administrativeArea = in.readParcelable(LocationModel.AdministrativeAreaBean.class.getClassLoader());
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
