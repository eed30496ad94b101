package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

/**
 * The observed air quality of a location: the overall index (0..500 scale) and its category.
 */
public class AqiModel {

    @SerializedName("EpochDate")
    private long epochDate;

    @SerializedName("Index")
    private float index;

    @SerializedName("Category")
    private String category;

    public float getIndex() {
        return index;
    }
}
