/*
 * Static float conversions between metric and imperial units for temperature, pressure, speed,
 * distance and length. Each is a single multiply, divide or offset, and only kmhToMs rounds its
 * result.
 */
package com.wm.weather.accuapi;

import java.math.BigDecimal;

public class UnitConverter {
    public static float celsiusToFahrenheit(float value) {
        // Example: 20°C gives 20 × 1.8 + 32 = 68°F, and fahrenheitToCelsius undoes it.
        return (value * 1.8f) + 32.0f;
    }

    public static float fahrenheitToCelsius(float value) {
        return (value - 32.0f) / 1.8f;
    }

    public static float inHgToHpa(float value) {
        // Divides by the same factor that hpaToInHg multiplies by, so the two are inverses up to
        // float rounding.
        return value / 0.02953f;
    }

    public static float hpaToInHg(float value) {
        return value * 0.02953f;
    }

    public static float hpaToMmHg(float value) {
        return value * 0.7500617f;
    }

    public static float kmhToMph(float speed) {
        return speed / 1.609344f;
    }

    public static float mphToKmh(float speed) {
        return speed * 1.609344f;
    }

    public static float mbarToBar(float value) {
        return value / 1000.0f;
    }

    public static float hpaToPsi(float value) {
        return value * 0.0145038f;
    }

    public static float kmToMi(float value) {
        return value * 0.6213712f;
    }

    public static float miToKm(float value) {
        return value / 0.6213712f;
    }

    public static float mmToInch(float value) {
        return value / 25.4f;
    }

    public static float inchToMm(float value) {
        return value * 25.4f;
    }

    public static float mmToM(float value) {
        return value * 0.001f;
    }

    public static float kmhToMs(float value) {
        // value / 3.6 is computed in double, then rounded half-up (mode 4) to one decimal. For
        // example, 10 km/h gives 2.777… and returns 2.8.
        return new BigDecimal(value / 3.6).setScale(1, 4).floatValue();
    }
}
