package com.quaronia.accurate.weather.model;

import com.wm.weather.accuapi.current.CurrentConditionModel;

/**
 * The temperatures and text of a current condition, as a city list row shows them.
 */
public class CurrentConditionItem {
    private final float tempCelsius;
    private final float tempFahrenheit;
    private final String weatherText;

    public CurrentConditionItem(CurrentConditionModel model) {
        this.tempCelsius = model.getTempC();
        this.tempFahrenheit = model.getTempF();
        this.weatherText = model.getWeatherDesc();
    }

    public float getTempCelsius() {
        return tempCelsius;
    }

    public float getTempFahrenheit() {
        return tempFahrenheit;
    }

    public String getWeatherText() {
        return weatherText;
    }
}
