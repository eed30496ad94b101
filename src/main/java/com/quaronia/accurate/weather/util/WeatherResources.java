/*
 * Turns string weather icon codes into a small weather state index and then into images, colours,
 * raw backgrounds and a precipitation flag. A code is normalized (padded to two digits, with "n"
 * appended for ten codes when the day flag is false) and looked up in a shared static table. Each
 * rendering method switches on that index, or on -1 for an empty or unknown code. Icon-set lookups
 * read the chosen set from AppSettings on every call and dispatch to one of four parallel families
 * of switches, and the ByIndex variants skip the code step for callers that already hold an index.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.weather.ZWeather.R;

import java.util.Map;

/**
 * Holds no instance state; the code table is its only shared data. Each public member takes either
 * a raw icon code plus a day flag, or a weather state index.
 */
public class WeatherResources {
    /**
     * These ten codes have a separate night key in the table, and normalizeIconCode appends "n" to
     * exactly these when the day flag is false. Each one therefore needs a matching "n" entry
     * below, or its night lookups return -1.
     */
    private static final String ICON_CODE_24 = "24";
    private static final String ICON_CODE_18 = "18";
    private static final String ICON_CODE_07 = "07";
    private static final String ICON_CODE_22 = "22";
    private static final String ICON_CODE_08 = "08";
    private static final String ICON_CODE_30 = "30";
    private static final String ICON_CODE_31 = "31";
    private static final String ICON_CODE_32 = "32";
    private static final String ICON_CODE_19 = "19";
    private static final String ICON_CODE_11 = "11";

    /**
     * Maps normalized icon codes to weather state indices 0 to 18, plus the "-1" key for empty
     * input. Several codes can share one index. The table is filled once in the static initializer
     * and is only read afterwards, through getWeatherCodeIndex.
     */
    private static final Map<String, Integer> codeIndexMap = new androidx.collection.ArrayMap<>();

    static {
        // normalizeIconCode produces this key for an empty code, so empty input reaches -1 through
        // the same table lookup as an unknown code.
        codeIndexMap.put("-1", -1);
        codeIndexMap.put("01", 0);
        codeIndexMap.put("02", 0);
        codeIndexMap.put("03", 2);
        codeIndexMap.put("04", 2);
        // "05" maps to 10, which the image switches draw as hazy. It has no night key, so the day
        // flag never changes its result.
        codeIndexMap.put("05", 10);
        codeIndexMap.put("06", 4);
        // Day and night keys sit side by side: "07" gives 6 and "07n" gives 7. Switches that have
        // separate night art, such as getCityBackground and getWeatherColor, use it for 7.
        codeIndexMap.put(ICON_CODE_07, 6);
        codeIndexMap.put("07n", 7);
        codeIndexMap.put(ICON_CODE_08, 6);
        codeIndexMap.put("08n", 7);
        // "11" splits into 8 by day and 9 by night. Most families draw both as fog;
        // getP4WeatherIcon and getBriefIcon pick a separate image for 9.
        codeIndexMap.put("11", 8);
        codeIndexMap.put("11n", 9);
        // Index 11 is shared by "12" to "14", "18" by day, "39" and "40", and every image switch
        // here draws it as rain.
        codeIndexMap.put("12", 11);
        codeIndexMap.put("13", 11);
        codeIndexMap.put("14", 11);
        codeIndexMap.put("15", 13);
        codeIndexMap.put("16", 13);
        codeIndexMap.put("17", 13);
        codeIndexMap.put("18", 11);
        // By night "18" resolves to 17 rather than 11, so switches with a night rain image, such
        // as getCityBackground, can tell the two apart.
        codeIndexMap.put("18n", 17);
        // "19" to "29", "43" and "44" share index 12, the snow state. The night keys of "19", "22"
        // and "24" move to 18 instead.
        codeIndexMap.put("19", 12);
        codeIndexMap.put("19n", 18);
        codeIndexMap.put("20", 12);
        codeIndexMap.put("21", 12);
        codeIndexMap.put("22", 12);
        codeIndexMap.put("22n", 18);
        codeIndexMap.put("23", 12);
        codeIndexMap.put("24", 12);
        codeIndexMap.put("24n", 18);
        codeIndexMap.put("25", 12);
        codeIndexMap.put("26", 12);
        codeIndexMap.put("27", 12);
        codeIndexMap.put("28", 12);
        codeIndexMap.put("29", 12);
        // "30" to "32" resolve to the clear state: 0 by day and 1 by night.
        codeIndexMap.put(ICON_CODE_30, 0);
        codeIndexMap.put("30n", 1);
        codeIndexMap.put(ICON_CODE_31, 0);
        codeIndexMap.put("31n", 1);
        codeIndexMap.put(ICON_CODE_32, 0);
        codeIndexMap.put("32n", 1);
        // "33" and "34" always resolve to 1, whatever the flag, because they are not in
        // normalizeIconCode's night list. The same holds for "35" to "38" with 3, 5 and 7.
        codeIndexMap.put("33", 1);
        codeIndexMap.put("34", 1);
        codeIndexMap.put("35", 3);
        codeIndexMap.put("36", 5);
        codeIndexMap.put("37", 7);
        codeIndexMap.put("38", 7);
        codeIndexMap.put("39", 11);
        codeIndexMap.put("40", 11);
        codeIndexMap.put("41", 13);
        codeIndexMap.put("42", 13);
        codeIndexMap.put("43", 12);
        codeIndexMap.put("44", 12);
    }

    /**
     * Blocks instantiation; every member is static.
     */
    private WeatherResources() {
    }

    /**
     * Returns the icon for a weather index in the given icon set
     *
     * @param color        icon set number
     * @param iconPackNum  weather index
     * @return returns the icon of the icon set for the weather index
     */
    @DrawableRes
    public static int getIconSetAnimatedIconByIndex(int color, int iconPackNum) {
        // color selects the icon set and iconPackNum is the weather state index. For example, (2,
        // 11) returns the P3 animated rain drawable. Set 3 uses the static P4 mipmap because this
        // class has no P4 animated lookup, and any other set number falls back to set 0.
        switch (color) {
            case 0: {
                return getAnimatedIconByIndex(iconPackNum);
            }
            case 1: {
                return getP2AnimatedIconByIndex(iconPackNum);
            }
            case 2: {
                return getP3AnimatedIconByIndex(iconPackNum);
            }
            case 3: {
                return getP4WeatherIconByIndex(iconPackNum);
            }
            default: {
                return getAnimatedIconByIndex(iconPackNum);
            }
        }
    }

    /**
     * Maps a localized moon phase name to its longer localized description by comparing the input
     * with the name strings from the given context's resources, so the input must be in the locale
     * that context resolves. Null input, or a name that matches none of the eight, gives the
     * new-moon description.
     */
    public static String getMoonPhaseDescription(Context context, String moonPhase) {
        if (moonPhase == null) {
            return context.getString(R.string.moon_phase_desc_new);
        }
        // The tests run in order and each one reads a string resource, so a late match costs up to
        // eight lookups. If two names resolve to the same text in some locale, the earlier branch
        // wins.
        if (context.getString(R.string.moon_phase_new).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_new);
        } else if (context.getString(R.string.moon_phase_full).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_full);
        } else if (context.getString(R.string.moon_phase_last).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_last);
        } else if (context.getString(R.string.moon_phase_first).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_first);
        } else if (context.getString(R.string.moon_phase_waning_crescent).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waning_crescent);
        } else if (context.getString(R.string.moon_phase_waning_gibbous).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waning_gibbous);
        } else if (context.getString(R.string.moon_phase_waxing_crescent).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waxing_crescent);
        } else if (context.getString(R.string.moon_phase_waxing_gibbous).equals(moonPhase)) {
            return context.getString(R.string.moon_phase_desc_waxing_gibbous);
        } else {
            return context.getString(R.string.moon_phase_desc_new);
        }
    }

    /**
     * Returns background depends on weather
     *
     * @param iconCode    icon
     * @param timezone false for the night variant
     * @return returns a background depends on weather
     */
    @DrawableRes
    public static int getCityBackground(String iconCode, boolean timezone) {
        // The flag is forwarded unchanged, so ("31", false) becomes "31n", index 1, and the clear
        // night background. Index -1 from an empty or unknown code falls to the default clear
        // background, the same as state 0.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.drawable.city_bg_clear_n;
            case 2:
            case 4:
                return R.drawable.city_bg_few_cloudy;
            case 3:
            case 5:
                return R.drawable.city_bg_few_cloudy_n;
            case 6:
                return R.drawable.city_bg_cloudy;
            case 7:
                return R.drawable.city_bg_cloudy_n;
            case 8:
            case 9:
                return R.drawable.city_bg_fog;
            case 10:
            case 16:
                return R.drawable.city_bg_hazy;
            case 11:
                return R.drawable.city_bg_rain;
            case 12:
            case 18:
                return R.drawable.city_bg_snow;
            case 13:
                return R.drawable.city_bg_storm;
            case 14:
                return R.drawable.city_bg_shower;
            case 15:
                return R.drawable.city_bg_shower_n;
            case 17:
                return R.drawable.city_bg_rain_n;
            case 0:
            default:
                return R.drawable.city_bg_clear;
        }
    }

    @DrawableRes
    public static int getAnimatedIcon(String iconCode, boolean timezone) {
        // Indices 6 and 7 both give the daytime broken clouds drawable here, and showers 14 and 15
        // reuse the rain drawable. The getCityBackground switch splits both pairs.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.drawable.animated_icon_clear_night;
            case 2:
                return R.drawable.animated_icon_fewclouds_day;
            case 3:
                return R.drawable.animated_icon_fewclouds_night;
            case 4:
                return R.drawable.animated_icon_fewclouds_day;
            case 5:
                return R.drawable.animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.animated_icon_snow;
            case 13:
                return R.drawable.animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.animated_icon_rain;
            case 0:
            default:
                return R.drawable.animated_icon_clear;
        }
    }

    @DrawableRes
    public static int getWeatherIcon(String iconCode, boolean timezone) {
        // Same case layout as getAnimatedIcon and getWeatherIconByIndex, but it returns static
        // mipmaps. The three tables have to change together if a state's image changes.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.mipmap.weather_icon_clear_night;
            case 2:
                return R.mipmap.weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.weather_icon_snow;
            case 13:
                return R.mipmap.weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.weather_icon_rain;
            case 0:
            default:
                return R.mipmap.weather_icon_clear;
        }
    }

    /**
     * Returns the background of the hourly notification depends on weather
     *
     * @param iconCode code of weather
     * @param isDay    false for the night variant
     */
    @DrawableRes
    public static int getNotifyHourlyBackground(String iconCode, boolean isDay) {
        // isDay takes the day-flag position, where false selects the "n" keys. All four few-cloud
        // states 2 to 5 share one image, and only the clear state has a night image here.
        switch (getWeatherCodeIndex(iconCode, isDay)) {
            case 1:
                return R.mipmap.notify_hourly_bg_clear_n;
            case 2:
            case 3:
            case 4:
            case 5:
                return R.mipmap.notify_hourly_bg_few_cloudy;
            case 6:
            case 7:
                return R.mipmap.notify_hourly_bg_cloudy;
            case 8:
            case 9:
                return R.mipmap.notify_hourly_bg_fog;
            case 10:
            case 16:
                return R.mipmap.notify_hourly_bg_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.notify_hourly_bg_rain;
            case 12:
            case 18:
                return R.mipmap.notify_hourly_bg_snow;
            case 13:
                return R.mipmap.notify_hourly_bg_storm;
            default:
                return R.mipmap.notify_hourly_bg_clear;
        }
    }

    /**
     * Pads a one-digit icon code with "0" and appends the night suffix "n"
     * to codes that have a night variant
     *
     * @param iconCode code of weather
     * @param timezone false for the night variant
     * @return returns the key of the icon code in the index map
     */
    private static String normalizeIconCode(String iconCode, boolean timezone) {
        // Empty input short-circuits to the "-1" key before any padding or switch work.
        if (StringUtils.isEmpty(iconCode)) {
            return "-1";
        }

        // Padding makes "7" and "07" find the same key. Longer codes, including ones that already
        // end in "n", pass through unchanged, so "07n" resolves to 7 whatever the flag. "0"
        // becomes "00", which has no key and ends as -1.
        if (iconCode.length() == 1) {
            iconCode = "0" + iconCode;
        }
        // The case block has no break. A listed code with the flag true leaves the switch and is
        // returned padded but without the suffix. For example, ("8", false) becomes "08n" and
        // index 7, while ("8", true) stays "08" and gives 6.
        switch (iconCode) {
            case ICON_CODE_07:
            case ICON_CODE_08:
            case ICON_CODE_11:
            case ICON_CODE_18:
            case ICON_CODE_19:
            case ICON_CODE_22:
            case ICON_CODE_24:
            case ICON_CODE_30:
            case ICON_CODE_31:
            case ICON_CODE_32: {
                if (!timezone) {
                    return iconCode + "n";
                }
            }
        }

        return iconCode;
    }

    @DrawableRes
    public static int getP2AnimatedIcon(String iconCode, boolean timezone) {
        // Mirrors getAnimatedIcon case for case with the P2 drawables, and
        // getP2AnimatedIconByIndex repeats this table for callers holding an index.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.drawable.p2_animated_icon_clear_night;
            case 2:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 3:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 4:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 5:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.p2_animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.p2_animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.p2_animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.p2_animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.p2_animated_icon_snow;
            case 13:
                return R.drawable.p2_animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.p2_animated_icon_rain;
            case 0:
            default:
                return R.drawable.p2_animated_icon_clear;
        }
    }

    @DrawableRes
    public static int getP2WeatherIcon(String iconCode, boolean timezone) {
        // Static mipmap counterpart of getP2AnimatedIcon, reached through getIconSetWeatherIcon
        // when the stored set number is 1.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.mipmap.p2_weather_icon_clear_night;
            case 2:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.p2_weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.p2_weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.p2_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p2_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p2_weather_icon_snow;
            case 13:
                return R.mipmap.p2_weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.p2_weather_icon_rain;
            case 0:
            default:
                return R.mipmap.p2_weather_icon_clear;
        }
    }


    @DrawableRes
    public static int getP3AnimatedIcon(String iconCode, boolean timezone) {
        // P3 animated family, chosen by set number 2 in the animated dispatchers. Both -1 and 0
        // give the clear drawable.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.drawable.p3_animated_icon_clear_night;
            case 2:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 3:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 4:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 5:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.p3_animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.p3_animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.p3_animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.p3_animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.p3_animated_icon_snow;
            case 13:
                return R.drawable.p3_animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.p3_animated_icon_rain;
            case 0:
            default:
                return R.drawable.p3_animated_icon_clear;
        }
    }

    @DrawableRes
    public static int getP3WeatherIcon(String iconCode, boolean timezone) {
        // P3 static family, chosen by set number 2 in getIconSetWeatherIcon, with the same case
        // layout as getP3AnimatedIcon.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.mipmap.p3_weather_icon_clear_night;
            case 2:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.p3_weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.p3_weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.p3_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p3_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p3_weather_icon_snow;
            case 13:
                return R.mipmap.p3_weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.p3_weather_icon_rain;
            case 0:
            default:
                return R.mipmap.p3_weather_icon_clear;
        }
    }

    @DrawableRes
    public static int getP4WeatherIcon(String iconCode, boolean timezone) {
        // Serves set 3 for both static and animated dispatch. Unlike the other families, it gives
        // index 9 its own night fog image and folds showers 14 and 15 and night rain 17 into a
        // single rain image.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.mipmap.p4_weather_icon_clear_n;
            case 2:
            case 4:
                return R.mipmap.p4_weather_icon_few_clouds;
            case 3:
            case 5:
                return R.mipmap.p4_weather_icon_few_clouds_n;
            case 6:
            case 7:
                return R.mipmap.p4_weather_icon_cloudy;
            case 8:
                return R.mipmap.weather_icon_fog;
            case 9:
                return R.mipmap.p4_weather_icon_fog_n;
            case 10:
            case 16:
                return R.mipmap.p4_weather_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.p4_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p4_weather_icon_snow;
            case 13:
                return R.mipmap.p4_weather_icon_tstorms;
            case 0:
            default:
                return R.mipmap.p4_weather_icon_clear;
        }
    }

    /**
     * Returns radar image depends on weather
     *
     * @param iconCode code of weather
     * @param timezone false for the night variant
     * @return returns the dark or the light radar image
     */
    @DrawableRes
    public static int getRadarImage(String iconCode, boolean timezone) {
        // Dark radar goes to indices 1, 3, 5, 7, 10, 13, 15, 16 and 17. Every other index,
        // including -1, gets the light image. For example, ("07", false) gives 7 and the dark
        // image, while ("07", true) gives 6 and the light one.
        int weatherCodeIndex = getWeatherCodeIndex(iconCode, timezone);
        switch (weatherCodeIndex) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 10:
            case 13:
            case 15:
            case 16:
            case 17:
                return R.mipmap.img_radar_dark;
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 18:
            default:
                return R.mipmap.img_radar_light;
        }
    }

    @DrawableRes
    public static int getSimpleWeatherIcon(String iconCode, boolean timezone) {
        // State 0 has its own case here because the default returns 0 rather than a drawable. An
        // empty or unknown code therefore yields 0, and callers must handle that before loading a
        // resource.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.drawable.wi_clear_n;
            case 2:
                return R.drawable.wi_few_clouds;
            case 3:
                return R.drawable.wi_few_clouds_n;
            case 4:
                return R.drawable.wi_few_clouds;
            case 5:
                return R.drawable.wi_few_clouds_n;
            case 6:
            case 7:
                return R.drawable.wi_clouds;
            case 8:
            case 9:
                return R.drawable.wi_fog;
            case 10:
            case 16:
                return R.drawable.wi_hazy;
            case 11:
            case 17:
                return R.drawable.wi_rain;
            case 12:
            case 18:
                return R.drawable.wi_snow;
            case 13:
                return R.drawable.wi_thunderstorm;
            case 14:
                return R.drawable.wi_shower;
            case 15:
                return R.drawable.wi_shower_n;
            case 0:
                return R.drawable.wi_clear;
            default:
                return 0;
        }
    }

    @ColorRes
    public static int getWeatherColor(String textToShow, boolean timezone) {
        // textToShow is normalized and looked up exactly like an icon code, so it must hold a code
        // such as "18". Snow has a night colour only for index 18; index 12 keeps the day colour.
        switch (getWeatherCodeIndex(textToShow, timezone)) {
            case 1:
                return R.color.weather_color_clear_n;
            case 2:
                return R.color.weather_color_few_cloudy;
            case 3:
                return R.color.weather_color_few_cloudy_n;
            case 4:
                return R.color.weather_color_few_cloudy;
            case 5:
                return R.color.weather_color_few_cloudy_n;
            case 6:
                return R.color.weather_color_cloudy;
            case 7:
                return R.color.weather_color_cloudy_n;
            case 8:
            case 9:
                return R.color.weather_color_fog;
            case 10:
            case 16:
                return R.color.weather_color_hazy;
            case 11:
            case 14:
                return R.color.weather_color_rain;
            case 12:
                return R.color.weather_color_snow;
            case 13:
                return R.color.weather_color_storm;
            case 15:
            case 17:
                return R.color.weather_color_rain_n;
            case 18:
                return R.color.weather_color_snow_n;
            case 0:
            default:
                return R.color.weather_color_clear;
        }
    }

    @RawRes
    public static int getWeatherBackground(String iconCode, boolean timezone) {
        // Returns a raw resource id, not a drawable. Its cases match getCityBackground one for
        // one, with day and night pairs for few clouds, cloudy and showers.
        switch (getWeatherCodeIndex(iconCode, timezone)) {
            case 1:
                return R.raw.weather_bg_clear_n;
            case 2:
                return R.raw.weather_bg_few_cloudy;
            case 3:
                return R.raw.weather_bg_few_cloudy_n;
            case 4:
                return R.raw.weather_bg_few_cloudy;
            case 5:
                return R.raw.weather_bg_few_cloudy_n;
            case 6:
                return R.raw.weather_bg_cloudy;
            case 7:
                return R.raw.weather_bg_cloudy_n;
            case 8:
            case 9:
                return R.raw.weather_bg_fog;
            case 10:
            case 16:
                return R.raw.weather_bg_hazy;
            case 11:
                return R.raw.weather_bg_rain;
            case 12:
            case 18:
                return R.raw.weather_bg_snow;
            case 13:
                return R.raw.weather_bg_storm;
            case 14:
                return R.raw.weather_bg_shower;
            case 15:
                return R.raw.weather_bg_shower_n;
            case 17:
                return R.raw.weather_bg_rain_n;
            case 0:
            default:
                return R.raw.weather_bg_clear;
        }
    }

    @DrawableRes
    public static int getIconSetWeatherIcon(String iconCode, boolean timezone) {
        // Reads the stored set number through the application instance on every call, and nothing
        // is cached here, so a change in settings applies to the next lookup.
        int iconPackNum = AppSettings.getIconSetNum(App.getInstance());
        // Set 0 and any unrecognised number fall back to the default static family.
        switch (iconPackNum) {
            case 3: {
                return getP4WeatherIcon(iconCode, timezone);
            }
            case 2: {
                return getP3WeatherIcon(iconCode, timezone);
            }
            case 1: {
                return getP2WeatherIcon(iconCode, timezone);
            }
            case 0:
            default: {
                return getWeatherIcon(iconCode, timezone);
            }
        }
    }



    /**
     * Maps an icon code to a weather state index, -1 if the code is unknown
     */
    public static int getWeatherCodeIndex(String iconCode, boolean timezone) {
        // Normalization has to come first: the table holds only padded keys and "n" keys, so a raw
        // "7" or a night lookup without the suffix would miss.
        String codeWithPostfix = normalizeIconCode(iconCode, timezone);
        Integer weatherStateIndex = codeIndexMap.get(codeWithPostfix);
        // A missing key and the "-1" key both give -1, which every switch in this class handles
        // through its default branch.
        return weatherStateIndex == null ? -1 : weatherStateIndex;
    }

    /**
     * Returns widget weather icon by code
     *
     * @param iconCode code of weather
     */
    @DrawableRes
    public static int getWidgetIcon(String iconCode, boolean isNight) {
        // isNight is forwarded in the day-flag position, where false selects the "n" keys; for
        // example, ("07", false) gives 7 and the night clouds widget. Shower night 15 also uses
        // the night clouds image.
        switch (getWeatherCodeIndex(iconCode, isNight)) {
            case 0:
                return R.drawable.widget_clear;
            case 1:
                return R.drawable.widget_clear_night;
            case 2:
                return R.drawable.widget_clouds;
            case 3:
                return R.drawable.widget_clouds_night;
            case 4:
                return R.drawable.widget_clouds;
            case 5:
                return R.drawable.widget_clouds_night;
            case 6:
                return R.drawable.widget_clouds;
            case 7:
                return R.drawable.widget_clouds_night;
            case 8:
            case 9:
            case 10:
            case 16:
                return R.drawable.widget_fog_hazy;
            case 11:
            case 17:
                return R.drawable.widget_rain;
            case 12:
            case 18:
                return R.drawable.widget_snow;
            case 13:
                return R.drawable.widget_thunderstorm;
            case 14:
                return R.drawable.widget_shower;
            case 15:
                return R.drawable.widget_clouds_night;
            default:
                return R.drawable.widget_clear;
        }
    }

    /**
     * Returns true for rain, shower, snow or thunderstorm
     *
     * @param iconCode code of weather
     */
    public static boolean isPrecipitation(String iconCode, boolean isNight) {
        // Any exception from the lookup is caught and printed, and the method reports no
        // precipitation.
        try {
            int weatherCodeIndex = getWeatherCodeIndex(iconCode, isNight);
            // Indices 11 to 15, 17 and 18 count as precipitation. The flag never changes the
            // answer, because each code with a night key is precipitation both by day and by night
            // or neither; for example, "18" gives 11 and "18n" gives 17.
            switch (weatherCodeIndex) {
                case 11:
                case 17:
                case 14:
                case 15:
                case 12:
                case 18:
                case 13:
                    return true;
                default:
                    return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    @DrawableRes
    public static int getIconSetAnimatedIcon(String iconCode, boolean isDay) {
        // Same set dispatch as getIconSetWeatherIcon. Set 3 returns the static P4 mipmap because
        // this class has no P4 animated lookup.
        int iconPackNum = AppSettings.getIconSetNum(App.getInstance());
        switch (iconPackNum) {
            case 3: {
                return getP4WeatherIcon(iconCode, isDay);
            }
            case 2: {
                return getP3AnimatedIcon(iconCode, isDay);
            }
            case 1: {
                return getP2AnimatedIcon(iconCode, isDay);
            }
            case 0:
            default: {
                return getAnimatedIcon(iconCode, isDay);
            }
        }
    }

    @DrawableRes
    public static int getMoonPhaseIcon(Context context, String moonPhase) {
        // Uses the same comparison chain as getMoonPhaseDescription, so the two must list the same
        // phases. Null input and unmatched names give the new-moon icon.
        if (moonPhase == null) {
            return R.mipmap.moon_new;
        }
        if (context.getString(R.string.moon_phase_new).equals(moonPhase)) {
            return R.mipmap.moon_new;
        } else if (context.getString(R.string.moon_phase_full).equals(moonPhase)) {
            return R.mipmap.moon_full;
        } else if (context.getString(R.string.moon_phase_last).equals(moonPhase)) {
            return R.mipmap.moon_lastquarter;
        } else if (context.getString(R.string.moon_phase_first).equals(moonPhase)) {
            return R.mipmap.moon_firstquarter;
        } else if (context.getString(R.string.moon_phase_waning_crescent).equals(moonPhase)) {
            return R.mipmap.moon_wanningcrescent;
        } else if (context.getString(R.string.moon_phase_waning_gibbous).equals(moonPhase)) {
            return R.mipmap.moon_wanningbibbous;
        } else if (context.getString(R.string.moon_phase_waxing_crescent).equals(moonPhase)) {
            return R.mipmap.moon_waxingcrescent;
        } else if (context.getString(R.string.moon_phase_waxing_gibbous).equals(moonPhase)) {
            return R.mipmap.moon_waxinggibbous;
        } else {
            return R.mipmap.moon_new;
        }
    }

    @DrawableRes
    public static int getBriefIcon(String iconCode, boolean isDay) {
        // States 0 and 14, and unknown codes, have no case and fall through to the sunny icon.
        switch (getWeatherCodeIndex(iconCode, isDay)) {
            case 1:
                return R.drawable.brief_night;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.brief_cloudy;
            // Fog splits by index, with 8 for day and 9 for night, while hazy 10 and 16 reuse the
            // day fog image. Shower night 15 shows the cloudy brief icon.
            case 8:
                return R.drawable.brief_fog;
            case 9:
                return R.drawable.brief_fog_night;
            case 10:
            case 16:
                return R.drawable.brief_fog;
            case 11:
            case 17:
                return R.drawable.brief_rain;
            case 12:
            case 18:
                return R.drawable.brief_snow;
            case 13:
                return R.drawable.brief_thundershower;
            case 15:
                return R.drawable.brief_cloudy;
            default:
                return R.drawable.brief_sunny;
        }
    }


    /**
     * returns a beaufort scale value based on the wind speed in m/s units
     *
     * @param windSpeedValue wind speed value in m/s
     * @return returns a beaufort scale value based on the wind speed in m/s units
     */
    public static int getBeaufortScale(float windSpeedValue) {
        // Bands are half-open in m/s: 5.5 is the lower edge of band 4, and 7.99 still gives 4. The
        // float is widened to double for each test, so float rounding can move an edge value;
        // 13.9f is about 13.8999996 and gives 6.
        if (windSpeedValue >= 0 && windSpeedValue < 0.3) {
            return 0;
        } else if (windSpeedValue >= 0.3 && windSpeedValue < 1.6) {
            return 1;
        } else if (windSpeedValue >= 1.6 && windSpeedValue < 3.4) {
            return 2;
        } else if (windSpeedValue >= 3.4 && windSpeedValue < 5.5) {
            return 3;
        } else if (windSpeedValue >= 5.5 && windSpeedValue < 8.0) {
            return 4;
        } else if (windSpeedValue >= 8.0 && windSpeedValue < 10.8) {
            return 5;
        } else if (windSpeedValue >= 10.8 && windSpeedValue < 13.9) {
            return 6;
        } else if (windSpeedValue >= 13.9 && windSpeedValue < 17.2) {
            return 7;
        } else if (windSpeedValue >= 17.2 && windSpeedValue < 20.8) {
            return 8;
        } else if (windSpeedValue >= 20.8 && windSpeedValue < 24.5) {
            return 9;
        } else if (windSpeedValue >= 24.5 && windSpeedValue < 28.5) {
            return 10;
        } else if (windSpeedValue >= 28.5 && windSpeedValue < 32.7) {
            return 11;
        } else if (windSpeedValue >= 32.7 && windSpeedValue < 37.0) {
            return 12;
        } else if (windSpeedValue >= 37.0 && windSpeedValue < 41.5) {
            return 13;
        } else if (windSpeedValue >= 41.5 && windSpeedValue < 46.2) {
            return 14;
        } else if (windSpeedValue >= 46.2 && windSpeedValue < 51.0) {
            return 15;
        } else if (windSpeedValue >= 51.0 && windSpeedValue < 56.1) {
            return 16;
        } else if (windSpeedValue >= 56.1 && windSpeedValue <= 61.2) {
            return 17;
        }
        return 0;
    }

    @DrawableRes
    public static int getAnimatedIconByIndex(int index) {
        // Takes a weather state index directly, such as a stored result of getWeatherCodeIndex,
        // and matches getAnimatedIcon case for case. Any value outside 0 to 18, including -1,
        // gives the clear drawable.
        switch (index) {
            case 1:
                return R.drawable.animated_icon_clear_night;
            case 2:
                return R.drawable.animated_icon_fewclouds_day;
            case 3:
                return R.drawable.animated_icon_fewclouds_night;
            case 4:
                return R.drawable.animated_icon_fewclouds_day;
            case 5:
                return R.drawable.animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.animated_icon_snow;
            case 13:
                return R.drawable.animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.animated_icon_rain;
            case 0:
            default:
                return R.drawable.animated_icon_clear;
        }
    }

    @DrawableRes
    public static int getWeatherIconByIndex(int index) {
        // Index-based twin of getWeatherIcon for the default static family. Out-of-range values
        // give the clear mipmap.
        switch (index) {
            case 1:
                return R.mipmap.weather_icon_clear_night;
            case 2:
                return R.mipmap.weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.weather_icon_snow;
            case 13:
                return R.mipmap.weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.weather_icon_rain;
            case 0:
            default:
                return R.mipmap.weather_icon_clear;
        }
    }

    @DrawableRes
    public static int getP2AnimatedIconByIndex(int index) {
        // Index-based twin of getP2AnimatedIcon, reached from getIconSetAnimatedIconByIndex with
        // set 1.
        switch (index) {
            case 1:
                return R.drawable.p2_animated_icon_clear_night;
            case 2:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 3:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 4:
                return R.drawable.p2_animated_icon_fewclouds_day;
            case 5:
                return R.drawable.p2_animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.p2_animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.p2_animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.p2_animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.p2_animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.p2_animated_icon_snow;
            case 13:
                return R.drawable.p2_animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.p2_animated_icon_rain;
            case 0:
            default:
                return R.drawable.p2_animated_icon_clear;
        }
    }

    @DrawableRes
    public static int getP2WeatherIconByIndex(int index) {
        // Index-based twin of getP2WeatherIcon. Any value outside 0 to 18 gives the clear mipmap.
        switch (index) {
            case 1:
                return R.mipmap.p2_weather_icon_clear_night;
            case 2:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.p2_weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.p2_weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.p2_weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.p2_weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.p2_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p2_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p2_weather_icon_snow;
            case 13:
                return R.mipmap.p2_weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.p2_weather_icon_rain;
            case 0:
            default:
                return R.mipmap.p2_weather_icon_clear;
        }
    }

    @DrawableRes
    public static int getP3AnimatedIconByIndex(int index) {
        // Index-based twin of getP3AnimatedIcon, reached from getIconSetAnimatedIconByIndex with
        // set 2.
        switch (index) {
            case 1:
                return R.drawable.p3_animated_icon_clear_night;
            case 2:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 3:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 4:
                return R.drawable.p3_animated_icon_fewclouds_day;
            case 5:
                return R.drawable.p3_animated_icon_fewclouds_night;
            case 6:
            case 7:
                return R.drawable.p3_animated_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.drawable.p3_animated_icon_fog;
            case 10:
            case 16:
                return R.drawable.p3_animated_icon_hazy;
            case 11:
            case 17:
                return R.drawable.p3_animated_icon_rain;
            case 12:
            case 18:
                return R.drawable.p3_animated_icon_snow;
            case 13:
                return R.drawable.p3_animated_icon_thunderstorm;
            case 14:
            case 15:
                return R.drawable.p3_animated_icon_rain;
            case 0:
            default:
                return R.drawable.p3_animated_icon_clear;
        }
    }

    @DrawableRes
    public static int getP3WeatherIconByIndex(int index) {
        // Index-based twin of getP3WeatherIcon, with the same default to clear for unknown
        // indices.
        switch (index) {
            case 1:
                return R.mipmap.p3_weather_icon_clear_night;
            case 2:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 3:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 4:
                return R.mipmap.p3_weather_icon_fewclouds_day;
            case 5:
                return R.mipmap.p3_weather_icon_fewclouds_night;
            case 6:
            case 7:
                return R.mipmap.p3_weather_icon_brokenclouds_day;
            case 8:
            case 9:
                return R.mipmap.p3_weather_icon_fog;
            case 10:
            case 16:
                return R.mipmap.p3_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p3_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p3_weather_icon_snow;
            case 13:
                return R.mipmap.p3_weather_icon_thunderstorm;
            case 14:
            case 15:
                return R.mipmap.p3_weather_icon_rain;
            case 0:
            default:
                return R.mipmap.p3_weather_icon_clear;
        }
    }

    @DrawableRes
    public static int getP4WeatherIconByIndex(int index) {
        // Index-based twin of getP4WeatherIcon, reached from getIconSetAnimatedIconByIndex with
        // set 3, so the P4 set shows static art there too.
        switch (index) {
            case 1:
                return R.mipmap.p4_weather_icon_clear_n;
            case 2:
            case 4:
                return R.mipmap.p4_weather_icon_few_clouds;
            case 3:
            case 5:
                return R.mipmap.p4_weather_icon_few_clouds_n;
            case 6:
            case 7:
                return R.mipmap.p4_weather_icon_cloudy;
            case 8:
                return R.mipmap.weather_icon_fog;
            case 9:
                return R.mipmap.p4_weather_icon_fog_n;
            case 10:
            case 16:
                return R.mipmap.p4_weather_icon_hazy;
            case 11:
            case 14:
            case 15:
            case 17:
                return R.mipmap.p4_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p4_weather_icon_snow;
            case 13:
                return R.mipmap.p4_weather_icon_tstorms;
            case 0:
            default:
                return R.mipmap.p4_weather_icon_clear;
        }
    }

    /**
     * The names some screens use for the icon-set lookups above.
     */
    @DrawableRes
    public static int getPreferredWeatherIcon(String iconCode, boolean isDay) {
        // Reads the current icon set on every call through getIconSetWeatherIcon; isDay keeps the
        // day-flag meaning, where false selects night keys.
        return getIconSetWeatherIcon(iconCode, isDay);
    }

    @DrawableRes
    public static int getPreferredAnimatedIcon(String iconCode, boolean isDay) {
        // Delegates to getIconSetAnimatedIcon, so set 3 again yields the static P4 mipmap.
        return getIconSetAnimatedIcon(iconCode, isDay);
    }

    @DrawableRes
    public static int getIconResourceByStyle(int iconSetNum, int index) {
        // The icon set number comes first and the weather state index second, matching
        // getIconSetAnimatedIconByIndex.
        return getIconSetAnimatedIconByIndex(iconSetNum, index);
    }

    @RawRes
    public static int getWeatherBackgroundRaw(String iconCode, boolean isDay) {
        // Returns the same raw resource as getWeatherBackground for the same code and flag.
        return getWeatherBackground(iconCode, isDay);
    }
}
