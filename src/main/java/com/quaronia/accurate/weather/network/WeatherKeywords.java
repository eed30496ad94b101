/*
 * Eight lowercase weather keyword strings, two of them slash-joined pairs, held as constants on an
 * annotation type.
 */
package com.quaronia.accurate.weather.network;

public @interface WeatherKeywords {
    String RAIN = "rain";
    String SNOW = "snow";
    String THUNDERSTORM = "thunderstorm";
    String COLD = "cold";
    String COOLER = "cooler";
    String HEAT = "heat";
    String SNOW_RAIN = "snow/rain";
    String SNOW_ICE = "snow/ice";
}
