package com.wm.weather.accuapi.tropical;

import com.google.gson.annotations.SerializedName;

/**
 * An active tropical storm: its year, basin ("AL", "EP", "NP" ...), number in the basin's season
 * (government id) and name.
 */
public class BasicStormModel {

    @SerializedName("Year")
    private int year;

    @SerializedName("BasinId")
    private String basinId;

    @SerializedName("GovId")
    private int govId;

    @SerializedName("Name")
    private String name;

    public int getYear() {
        return year;
    }

    public String getBasinId() {
        return basinId;
    }

    public int getGovId() {
        return govId;
    }

    public String getName() {
        return name;
    }
}
