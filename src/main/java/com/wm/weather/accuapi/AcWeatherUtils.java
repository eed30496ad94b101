package com.wm.weather.accuapi;

public class AcWeatherUtils {
    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
