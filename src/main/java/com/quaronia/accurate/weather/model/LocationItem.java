/*
 * List entry for a location. It is built from a CityModel (sourceKind 1, with name, admin name,
 * key and city), from a LocationModel (sourceKind 0, no key), or empty (sourceKind 0, all fields
 * null).
 */
package com.quaronia.accurate.weather.model;

import com.quaronia.accurate.weather.location.LocationStatus;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.TimeZone;

public class LocationItem {
    @LocationStatus
    public final int sourceKind;
    public final String name;
    public final String adminName;
    public final String key;
    /**
     * Only the CityModel constructor sets this field; the others leave it null, so getTimeZoneName
     * falls back to the device zone.
     */
    public CityModel cityModel;

    public LocationItem(CityModel cityModel) {
        // The CityModel must be non-null, because its getters are called directly.
        this.sourceKind = 1;
        this.name = cityModel.getLocalizedName();
        this.adminName = cityModel.getAdministrativeName();
        this.key = cityModel.getKey();
        this.cityModel = cityModel;
    }

    public String getTimeZoneName() {
        if (cityModel == null || cityModel.getTimeZone() == null) {
            // With no city model or no time zone, the result is the ID of the device's default
            // zone.
            return TimeZone.getDefault().getID();
        } else {
            return cityModel.getTimeZone().getName();
        }
    }

    public LocationItem(LocationModel model) {
        this.sourceKind = 0;
        // A null LocationModel still gives sourceKind 0, with every text field null.
        if (model != null) {
            this.name = model.getLocationName();
            this.adminName = model.getAdminName();
            this.key = null;
        } else {
            this.name = null;
            this.adminName = null;
            this.key = null;
        }
    }

    public LocationItem() {
        this.sourceKind = 0;
        this.name = null;
        this.adminName = null;
        this.key = null;
    }
}
