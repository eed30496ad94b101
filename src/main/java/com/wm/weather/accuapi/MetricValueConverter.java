/*
 * Static helpers that either round a float to a fixed number of decimals or clamp an int into
 * 0..100; none of them converts between units.
 */
package com.wm.weather.accuapi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds the values the models read from the answer to the precision shown: temperatures,
 * distances, speeds, pressures and amounts to one decimal (inches to two), percentages to 0..100.
 * Rounding is half-up, as in UnitConverter.kmhToMs.
 */
public class MetricValueConverter {

    /**
     * Goes through Float.toString so that the decimal the float prints as is rounded rather than
     * its binary expansion: 1.05f is stored as about 1.0499999, yet gives 1.1 here. HALF_UP rounds
     * away from zero, so -2.45 gives -2.5.
     */
    private static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    private static int percent(int value) {
        // Clamps into 0..100, e.g. 120 gives 100 and -5 gives 0.
        return Math.max(0, Math.min(100, value));
    }

    public static float formatCelsius(float value) {
        return round(value, 1);
    }

    /**
     * Only rounds, so the value must already be in Fahrenheit.
     */
    public static float formatFahrenheit(float value) {
        return round(value, 1);
    }

    public static float formatKilometers(float value) {
        return round(value, 1);
    }

    public static float formatMetricAmount(float value) {
        return round(value, 1);
    }

    public static float formatInches(float value) {
        return round(value, 2);
    }

    public static int formatProbability(int value) {
        return percent(value);
    }

    public static int formatCloudCover(int value) {
        return percent(value);
    }

    /**
     * The boxed Float is unboxed for round, so a null argument throws NullPointerException; the
     * other Float methods below behave the same.
     */
    public static float toCelsius(Float value) {
        return round(value, 1);
    }

    public static float toFahrenheit(Float value) {
        return round(value, 1);
    }

    public static float toDewPointCelsius(Float value) {
        return round(value, 1);
    }

    public static float toDewPointFahrenheit(Float value) {
        return round(value, 1);
    }

    public static float toPressureMbar(Float value) {
        return round(value, 1);
    }

    public static float toVisibilityKm(Float value) {
        return round(value, 1);
    }

    public static float toKmh(Float value) {
        return round(value, 1);
    }

    public static float toMph(Float value) {
        return round(value, 1);
    }

    public static int toCloudCoverPercent(int value) {
        return percent(value);
    }

    public static int toHumidityPercent(int value) {
        return percent(value);
    }
}
