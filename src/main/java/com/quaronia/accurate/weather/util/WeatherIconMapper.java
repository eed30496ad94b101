/*
 * Turns weather icon codes into Android resource ids for icons, backgrounds, colours and radar
 * images, and also maps a wind speed to a Beaufort force and moon-phase strings to images and
 * descriptions. Each method that takes a weather code resolves it through getIconType. That method
 * normalizes the code with zero-padding and a night suffix, then looks it up in the shared static
 * ICON_TYPE_MAP to get an integer type. A per-purpose switch then turns the type into a resource,
 * and any type a switch lacks, including -1 for empty or unknown codes, falls to that method's
 * default. The ByStyle methods and getIconBySetAndType pick one of four icon families from an icon
 * set number.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.collection.ArrayMap;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.weather.ZWeather.R;

import java.util.Map;

public class WeatherIconMapper {

    /**
     * Holds only static members, and the private constructor prevents instances.
     */
    private WeatherIconMapper() {
    }

    /**
     * These codes are constant strings so they can serve as case labels in the switch of
     * getNormalizedIconCode. Each one also needs a matching "n" key in ICON_TYPE_MAP, or night
     * lookups of that code fall through to -1.
     */
    private static final String ICON_CODE_07 = "07";
    private static final String ICON_CODE_08 = "08";
    private static final String ICON_CODE_11 = "11";
    private static final String ICON_CODE_12 = "12";
    private static final String ICON_CODE_15 = "15";
    private static final String ICON_CODE_18 = "18";
    private static final String ICON_CODE_19 = "19";
    private static final String ICON_CODE_22 = "22";
    private static final String ICON_CODE_24 = "24";
    private static final String ICON_CODE_25 = "25";
    private static final String ICON_CODE_26 = "26";
    private static final String ICON_CODE_29 = "29";
    private static final String ICON_CODE_30 = "30";
    private static final String ICON_CODE_31 = "31";
    private static final String ICON_CODE_32 = "32";

    /**
     * Filled once in the static initializer and only read after that, by getIconType. Keys are
     * two-digit codes, optionally with an "n" suffix. Values are the integer types that every
     * resource switch in this class branches on.
     */
    private static final Map<String, Integer> ICON_TYPE_MAP = new ArrayMap<>();

    static {
        // icon code (with "n" suffix for night variants) -> icon type
        ICON_TYPE_MAP.put("-1", -1);

        // A code with no "n" entry maps to one type whatever isDay is. For example, "01" at night
        // still gives 0 and so a daytime clear image, and "05" gives 10, which the icon switches
        // draw as hazy.
        ICON_TYPE_MAP.put("01", 0);
        ICON_TYPE_MAP.put("02", 0);
        ICON_TYPE_MAP.put("03", 2);
        ICON_TYPE_MAP.put("04", 2);
        ICON_TYPE_MAP.put("05", 10);
        ICON_TYPE_MAP.put("06", 4);

        // getIconType("7", false) pads to "07", appends "n" and finds 7 here, while by day the
        // same code gives 6. Both types draw broken clouds in the icon families, but they differ
        // in the city, colour and widget backgrounds.
        ICON_TYPE_MAP.put("07", 6);
        ICON_TYPE_MAP.put("07n", 7);
        ICON_TYPE_MAP.put("08", 6);
        ICON_TYPE_MAP.put("08n", 7);

        ICON_TYPE_MAP.put("11", 8);
        ICON_TYPE_MAP.put("11n", 9);

        // "12" gives rain type 11 by day and 17 at night. Both count as precipitation and share
        // the rain icons, while the city and raw backgrounds switch to their night rain image for
        // 17.
        ICON_TYPE_MAP.put("12", 11);
        ICON_TYPE_MAP.put("12n", 17);

        ICON_TYPE_MAP.put("13", 14);
        ICON_TYPE_MAP.put("14", 14);

        // "15" and "15n" both map to 13, so the night suffix that getNormalizedIconCode adds for
        // "15" does not change the result.
        ICON_TYPE_MAP.put("15", 13);
        ICON_TYPE_MAP.put("15n", 13);
        ICON_TYPE_MAP.put("16", 13);
        ICON_TYPE_MAP.put("17", 13);

        ICON_TYPE_MAP.put("18", 11);
        ICON_TYPE_MAP.put("18n", 17);
        ICON_TYPE_MAP.put("19", 12);
        ICON_TYPE_MAP.put("19n", 18);
        ICON_TYPE_MAP.put("20", 12);
        ICON_TYPE_MAP.put("21", 12);
        ICON_TYPE_MAP.put("22", 12);
        ICON_TYPE_MAP.put("22n", 18);
        ICON_TYPE_MAP.put("23", 12);
        ICON_TYPE_MAP.put("24", 12);
        ICON_TYPE_MAP.put("24n", 18);
        ICON_TYPE_MAP.put("25", 12);
        ICON_TYPE_MAP.put("25n", 18);
        ICON_TYPE_MAP.put("26", 12);
        ICON_TYPE_MAP.put("26n", 18);
        ICON_TYPE_MAP.put("29", 12);
        ICON_TYPE_MAP.put("29n", 18);

        // Codes "30" to "32" give 0 by day and 1 at night. "33" and "34" have no night key, so
        // they give 1 even when isDay is true.
        ICON_TYPE_MAP.put("30", 0);
        ICON_TYPE_MAP.put("30n", 1);
        ICON_TYPE_MAP.put("31", 0);
        ICON_TYPE_MAP.put("31n", 1);
        ICON_TYPE_MAP.put("32", 0);
        ICON_TYPE_MAP.put("32n", 1);
        ICON_TYPE_MAP.put("33", 1);
        ICON_TYPE_MAP.put("34", 1);
        ICON_TYPE_MAP.put("35", 3);
        ICON_TYPE_MAP.put("36", 5);
        ICON_TYPE_MAP.put("37", 16);
        ICON_TYPE_MAP.put("38", 7);
        ICON_TYPE_MAP.put("39", 15);
        ICON_TYPE_MAP.put("40", 15);
        ICON_TYPE_MAP.put("41", 13);
        ICON_TYPE_MAP.put("42", 13);
        ICON_TYPE_MAP.put("43", 18);
        ICON_TYPE_MAP.put("44", 18);

    }

    /**
     * Returns a static icon from the family chosen by the stored icon set number: 3, 2 and 1
     * select the P4, P3 and P2 families, and 0 or any other value selects the default family. The
     * setting is read on every call through the application instance, so a changed setting applies
     * on the next call.
     */
    @DrawableRes
    public static int getWeatherIconByStyle(String icon, boolean isDay) {
        int iconSetNum = AppSettings.getIconSetNum(App.getInstance());
        switch (iconSetNum) {
            case 3:
                return getP4StaticIconForCode(icon, isDay);
            case 2:
                return getP3StaticIconForCode(icon, isDay);
            case 1:
                return getP2StaticIconForCode(icon, isDay);
            case 0:
            default:
                return getStaticIconForCode(icon, isDay);
        }
    }

    /**
     * Resolves a raw code to its integer type by normalizing it and looking it up, and returns -1
     * for any key the map lacks. For example, "3" becomes "03" and yields 2; "007" keeps its
     * length, matches no key and yields -1; "33" yields 1 whether or not isDay is set.
     */
    public static int getIconType(String code, boolean isDay) {
        code = getNormalizedIconCode(code, isDay);
        Integer integer = ICON_TYPE_MAP.get(code);
        // The null check is needed because unboxing a missing entry directly would throw a
        // NullPointerException.
        return integer == null ? -1 : integer;
    }

    // from weather code to our custom drawable background
    @DrawableRes
    public static int getWidgetBackground(String code, boolean isDay) {
        // Types 8, 9, 10 and 16 all share the fog background. Type -1 and any unlisted type leave
        // the switch and get widget_clear.
        int type = getIconType(code, isDay);
        switch (type) {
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
                return R.drawable.widget_fog_hazy;
            case 10:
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
            case 16:
                return R.drawable.widget_fog_hazy;
        }
        return R.drawable.widget_clear;
    }

    /**
     * Classifies a speed using bounds that match the Beaufort force limits in metres per second,
     * extended up to force 17. Each range includes its lower bound and excludes its upper one, so
     * 3.4 gives 3, not 2. Only the last range also includes its upper bound of 61.2.
     */
    public static int getBeaufortScale(float value) {
        // The float argument is widened to double for comparison with these double literals.
        // Because 0.3f widens to slightly more than 0.3, an input of 0.3f lands in force 1.
        if (value >= 0 && value < 0.3) {
            return 0;
        } else if (value >= 0.3 && value < 1.6) {
            return 1;
        } else if (value >= 1.6 && value < 3.4) {
            return 2;
        } else if (value >= 3.4 && value < 5.5) {
            return 3;
        } else if (value >= 5.5 && value < 8.0) {
            return 4;
        } else if (value >= 8.0 && value < 10.8) {
            return 5;
        } else if (value >= 10.8 && value < 13.9) {
            return 6;
        } else if (value >= 13.9 && value < 17.2) {
            return 7;
        } else if (value >= 17.2 && value < 20.8) {
            return 8;
        } else if (value >= 20.8 && value < 24.5) {
            return 9;
        } else if (value >= 24.5 && value < 28.5) {
            return 10;
        } else if (value >= 28.5 && value < 32.7) {
            return 11;
        } else if (value >= 32.7 && value < 37.0) {
            return 12;
        } else if (value >= 37.0 && value < 41.5) {
            return 13;
        } else if (value >= 41.5 && value < 46.2) {
            return 14;
        } else if (value >= 46.2 && value < 51.0) {
            return 15;
        } else if (value >= 51.0 && value < 56.1) {
            return 16;
        } else if (value >= 56.1 && value <= 61.2) {
            return 17;
        } else {
            return 0;
        }
    }

    /**
     * Reports true for types 11, 12, 13, 14, 15, 17 and 18, which the icon switches draw as rain,
     * snow or thunderstorm. An unknown or empty code gives type -1 and so false. Any exception
     * raised during the lookup is printed and also yields false.
     */
    public static boolean isPrecipitation(String code, boolean isDay) {
        try {
            int type = WeatherIconMapper.getIconType(code, isDay);
            return type == 11 || type == 17
                    || type == 14
                    || type == 15
                    || type == 12 || type == 18
                    || type == 13;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the same dispatch as getWeatherIconByStyle but returns animated drawables for sets 0 to
     * 2. Set 3 still returns a P4 static mipmap, through getP4StaticIconForCode.
     */
    @DrawableRes
    public static int getAnimatedIconByStyle(String icon, boolean isDay) {
        int iconSetNum = AppSettings.getIconSetNum(App.getInstance());
        switch (iconSetNum) {
            case 3:
                return getP4StaticIconForCode(icon, isDay);
            case 2:
                return getP3AnimatedIconForCode(icon, isDay);
            case 1:
                return getP2AnimatedIconForCode(icon, isDay);
            case 0:
            default:
                return getAnimatedIconForCode(icon, isDay);
        }
    }

    /**
     * Collapses types into a small set of images: the cloud types 2 to 7 and type 15 all share
     * brief_cloudy, while type 9 alone gets a night fog image. Type -1 and unlisted types return
     * brief_sunny.
     */
    @DrawableRes
    public static int getBriefIcon(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 0:
                return R.drawable.brief_sunny;
            case 1:
                return R.drawable.brief_night;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.brief_cloudy;
            case 8:
                return R.drawable.brief_fog;
            case 9:
                return R.drawable.brief_fog_night;
            case 10:
            case 16:
                return R.drawable.brief_fog;
            case 11:
            case 14:
            case 17:
                return R.drawable.brief_rain;
            case 12:
            case 18:
                return R.drawable.brief_snow;
            case 13:
                return R.drawable.brief_thundershower;
            case 15:
                return R.drawable.brief_cloudy;
        }
        return R.drawable.brief_sunny;
    }

    /**
     * Unlike the brief icons, this keeps day and night apart for the clear, few-cloud, cloudy,
     * rain and shower types; for example, "07" at night gives 7 and city_bg_cloudy_n. Snow types
     * 12 and 18 share one image, and -1 falls back to city_bg_clear.
     */
    @DrawableRes
    public static int getCityBackground(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 0:
                return R.drawable.city_bg_clear;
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
            case 17:
                return R.drawable.city_bg_rain_n;
            case 12:
            case 18:
                return R.drawable.city_bg_snow;
            case 13:
                return R.drawable.city_bg_storm;
            case 14:
                return R.drawable.city_bg_shower;
            case 15:
                return R.drawable.city_bg_shower_n;
        }
        return R.drawable.city_bg_clear;
    }

    /**
     * Maps types for the default animated family. Night cloud type 7 shares the day broken-cloud
     * drawable, and shower types 14 and 15 reuse the rain drawable, while -1 and unlisted types
     * get the clear drawable. The P2 and P3 mappers below use the same case layout with their own
     * drawables, so adding a type means updating each of them to keep the families aligned.
     */
    @DrawableRes
    public static int getAnimatedIconForType(int type) {
        switch (type) {
            case 0:
                return R.drawable.animated_icon_clear;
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
        }
        return R.drawable.animated_icon_clear;
    }

    /**
     * Code-to-drawable path for the default animated family, used by getAnimatedIconByStyle for
     * set 0 and for unknown set numbers.
     */
    @DrawableRes
    public static int getAnimatedIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getAnimatedIconForType(type);
    }

    /**
     * Mipmap counterpart of getAnimatedIconForType with the same grouping of types.
     * getWeatherIconByStyle reaches it through getStaticIconForCode for set 0 and for unknown set
     * numbers.
     */
    @DrawableRes
    public static int getStaticIconForType(int type) {
        switch (type) {
            case 0:
                return R.mipmap.weather_icon_clear;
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
        }
        return R.mipmap.weather_icon_clear;
    }

    @DrawableRes
    public static int getStaticIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getStaticIconForType(type);
    }

    /**
     * Few-cloud types 2 to 5 share one notification image whether day or night, and rain and
     * shower types 11, 14, 15 and 17 share another. Type -1 gives the clear image.
     */
    @DrawableRes
    public static int getNotifyHourlyBackground(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 0:
                return R.mipmap.notify_hourly_bg_clear;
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
        }
        return R.mipmap.notify_hourly_bg_clear;
    }

    /**
     * Pads a one-digit code with a leading zero and appends "n" at night
     * for codes that have a separate night variant; empty codes become "-1".
     */
    private static String getNormalizedIconCode(String code, boolean isDay) {
        // An empty code becomes the "-1" key, so getIconType resolves it to -1 without padding or
        // suffixing.
        if (StringUtils.isEmpty(code)) {
            return "-1";
        }
        // Pads single digits so that "7" matches the two-digit key "07". Longer codes are left as
        // they are, so "007" later misses the map.
        if (code.length() == 1) {
            code = "0" + code;
        }
        // codes with a separate night variant
        switch (code) {
            // Only these fifteen codes gain the "n" suffix at night. Any other code, such as "33"
            // or "05", is looked up unchanged whatever isDay is.
            case ICON_CODE_07:
            case ICON_CODE_08:
            case ICON_CODE_11:
            case ICON_CODE_12:
            case ICON_CODE_15:
            case ICON_CODE_18:
            case ICON_CODE_19:
            case ICON_CODE_22:
            case ICON_CODE_24:
            case ICON_CODE_25:
            case ICON_CODE_26:
            case ICON_CODE_29:
            case ICON_CODE_30:
            case ICON_CODE_31:
            case ICON_CODE_32:
                // For example, "07" with isDay false becomes "07n", while with isDay true it stays
                // "07".
                code = isDay ? code : code + "n";
                break;
        }
        return code;
    }

    /**
     * Compares phaseDesc with the moon-phase strings of the context's current locale, in the order
     * new, full, last, first, then the crescent and gibbous phases, and the first equal string
     * picks the image. A null or unmatched description gives the new-moon image, so phaseDesc has
     * to come from the same localized strings for any other phase to be found.
     */
    @DrawableRes
    public static int getMoonPhaseIcon(Context context, String phaseDesc) {
        if (phaseDesc == null) {
            return R.mipmap.moon_new;
        } else if (context.getString(R.string.moon_phase_new).equals(phaseDesc)) {
            return R.mipmap.moon_new;
        } else if (context.getString(R.string.moon_phase_full).equals(phaseDesc)) {
            return R.mipmap.moon_full;
        } else if (context.getString(R.string.moon_phase_last).equals(phaseDesc)) {
            return R.mipmap.moon_lastquarter;
        } else if (context.getString(R.string.moon_phase_first).equals(phaseDesc)) {
            return R.mipmap.moon_firstquarter;
        } else if (context.getString(R.string.moon_phase_waning_crescent).equals(phaseDesc)) {
            return R.mipmap.moon_wanningcrescent;
        } else if (context.getString(R.string.moon_phase_waning_gibbous).equals(phaseDesc)) {
            return R.mipmap.moon_wanningbibbous;
        } else if (context.getString(R.string.moon_phase_waxing_crescent).equals(phaseDesc)) {
            return R.mipmap.moon_waxingcrescent;
        } else if (context.getString(R.string.moon_phase_waxing_gibbous).equals(phaseDesc)) {
            return R.mipmap.moon_waxinggibbous;
        }
        return R.mipmap.moon_new;
    }

    /**
     * Uses the same comparison chain as getMoonPhaseIcon but returns the matching description
     * string, and null or unmatched input returns the new-moon description. Each comparison
     * fetches a string from the context again, so an unmatched input costs eight lookups plus one
     * more for the result.
     */
    public static String getMoonPhaseDescription(Context context, String phaseDesc) {
        if (phaseDesc == null) {
            return context.getString(R.string.moon_phase_desc_new);
        } else if (context.getString(R.string.moon_phase_new).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_new);
        } else if (context.getString(R.string.moon_phase_full).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_full);
        } else if (context.getString(R.string.moon_phase_last).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_last);
        } else if (context.getString(R.string.moon_phase_first).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_first);
        } else if (context.getString(R.string.moon_phase_waning_crescent).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waning_crescent);
        } else if (context.getString(R.string.moon_phase_waning_gibbous).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waning_gibbous);
        } else if (context.getString(R.string.moon_phase_waxing_crescent).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waxing_crescent);
        } else if (context.getString(R.string.moon_phase_waxing_gibbous).equals(phaseDesc)) {
            return context.getString(R.string.moon_phase_desc_waxing_gibbous);
        }
        return context.getString(R.string.moon_phase_desc_new);
    }

    /**
     * P2 animated family with the same type grouping as getAnimatedIconForType.
     * getAnimatedIconByStyle and getIconBySetAndType reach it when the set number is 1.
     */
    @DrawableRes
    public static int getP2AnimatedIcon(int type) {
        switch (type) {
            case 0:
                return R.drawable.p2_animated_icon_clear;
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
        }
        return R.drawable.p2_animated_icon_clear;
    }

    /**
     * Code-to-drawable path for the P2 animated family, used by getAnimatedIconByStyle for set 1.
     */
    @DrawableRes
    public static int getP2AnimatedIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getP2AnimatedIcon(type);
    }

    /**
     * P2 static mipmaps with the same grouping, where -1 gives the P2 clear image.
     */
    @DrawableRes
    public static int getP2StaticIcon(int type) {
        switch (type) {
            case 0:
                return R.mipmap.p2_weather_icon_clear;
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
        }
        return R.mipmap.p2_weather_icon_clear;
    }

    /**
     * Code-to-mipmap path for the P2 family, used by getWeatherIconByStyle for set 1.
     */
    @DrawableRes
    public static int getP2StaticIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getP2StaticIcon(type);
    }

    /**
     * P3 animated family with the same grouping, reached from getAnimatedIconByStyle and
     * getIconBySetAndType when the set number is 2.
     */
    @DrawableRes
    public static int getP3AnimatedIcon(int type) {
        switch (type) {
            case 0:
                return R.drawable.p3_animated_icon_clear;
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
        }
        return R.drawable.p3_animated_icon_clear;
    }

    /**
     * Code-to-drawable path for the P3 animated family, used by getAnimatedIconByStyle for set 2.
     */
    @DrawableRes
    public static int getP3AnimatedIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getP3AnimatedIcon(type);
    }

    /**
     * P3 static mipmaps with the same grouping, where -1 gives the P3 clear image.
     */
    @DrawableRes
    public static int getP3StaticIcon(int type) {
        switch (type) {
            case 0:
                return R.mipmap.p3_weather_icon_clear;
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
        }
        return R.mipmap.p3_weather_icon_clear;
    }

    /**
     * Code-to-mipmap path for the P3 family, used by getWeatherIconByStyle for set 2.
     */
    @DrawableRes
    public static int getP3StaticIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getP3StaticIcon(type);
    }


    /**
     * P4 static mipmaps, returned for set 3 by getWeatherIconByStyle, getAnimatedIconByStyle and
     * getIconBySetAndType. Types 8 and 9, and types 10 and 16, have separate cases here, and its
     * night images use an "_n" suffix. Type -1 gives the P4 clear image.
     */
    @DrawableRes
    public static int getP4StaticIcon(int type) {
        switch (type) {
            case 0:
                return R.mipmap.p4_weather_icon_clear;
            case 1:
                return R.mipmap.p4_weather_icon_clear_n;
            case 2:
                return R.mipmap.p4_weather_icon_few_clouds;
            case 3:
                return R.mipmap.p4_weather_icon_few_clouds_n;
            case 4:
                return R.mipmap.p4_weather_icon_few_clouds;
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
                return R.mipmap.p4_weather_icon_hazy;
            case 11:
            case 17:
                return R.mipmap.p4_weather_icon_rain;
            case 12:
            case 18:
                return R.mipmap.p4_weather_icon_snow;
            case 13:
                return R.mipmap.p4_weather_icon_tstorms;
            case 14:
            case 15:
                return R.mipmap.p4_weather_icon_rain;
            case 16:
                return R.mipmap.p4_weather_icon_hazy;
        }
        return R.mipmap.p4_weather_icon_clear;
    }

    /**
     * Code-to-mipmap path for the P4 family, shared by both ByStyle methods for set 3.
     */
    @DrawableRes
    public static int getP4StaticIconForCode(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        return getP4StaticIcon(type);
    }

    /**
     * Works like getAnimatedIconByStyle, but for a caller that already holds a set number and a
     * type, so no code normalization or settings read happens here. Set 3 again yields a static P4
     * mipmap.
     */
    @DrawableRes
    public static int getIconBySetAndType(int iconSetNum, int type) {
        switch (iconSetNum) {
            case 3:
                return getP4StaticIcon(type);
            case 2:
                return getP3AnimatedIcon(type);
            case 1:
                return getP2AnimatedIcon(type);
            case 0:
            default:
                return getAnimatedIconForType(type);
        }
    }

    /**
     * Returns the dark radar image for types 1, 3, 5, 7, 15 and 17, which getCityBackground maps
     * to night images, and also for types 10, 13 and 16. Every other type, including -1, 9 and 18,
     * gets the light image.
     */
    @DrawableRes
    public static int getRadarBackground(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 10:
            case 3:
            case 5:
            case 1:
            case 17:
            case 16:
            case 15:
            case 13:
            case 7:
                return R.mipmap.img_radar_dark;
        }
        return R.mipmap.img_radar_light;
    }

    /**
     * Covers each type from 0 to 18 with its own case, keeping day and night apart for clear,
     * few-cloud and shower types.
     */
    @DrawableRes
    public static int getSmallWeatherIcon(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 0:
                return R.drawable.wi_clear;
            case 2:
                return R.drawable.wi_few_clouds;
            case 11:
            case 17:
                return R.drawable.wi_rain;
            case 14:
                return R.drawable.wi_shower;
            case 15:
                return R.drawable.wi_shower_n;
            case 6:
            case 7:
                return R.drawable.wi_clouds;
            case 13:
                return R.drawable.wi_thunderstorm;
            case 1:
                return R.drawable.wi_clear_n;
            case 3:
                return R.drawable.wi_few_clouds_n;
            case 12:
            case 18:
                return R.drawable.wi_snow;

            case 4:
                return R.drawable.wi_few_clouds;
            case 5:
                return R.drawable.wi_few_clouds_n;
            case 10:
            case 16:
                return R.drawable.wi_hazy;
            case 8:
            case 9:
                return R.drawable.wi_fog;
        }
        // Unlike the other mappers, an unknown or empty code yields 0 instead of a default image.
        // 0 is never a valid Android resource id, so callers have to treat it as no icon.
        return 0;
    }

    /**
     * Default sits beside case 0, so -1 and unlisted types share the clear colour. Night rain
     * colour covers both 15 and 17, and snow is split into day type 12 and night type 18, which
     * every other type switch here merges.
     */
    @ColorRes
    public static int getWeatherColor(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 0:
            default:
                return R.color.weather_color_clear;
            case 1:
                return R.color.weather_color_clear_n;
            case 2:
            case 4:
                return R.color.weather_color_few_cloudy;
            case 3:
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
            case 15:
            case 17:
                return R.color.weather_color_rain_n;
            case 12:
                return R.color.weather_color_snow;
            case 13:
                return R.color.weather_color_storm;
            case 18:
                return R.color.weather_color_snow_n;
        }
    }

    /**
     * Picks raw resources rather than drawables, with default beside case 0, so -1 gives
     * weather_bg_clear. Day and night are kept apart for the clear, few-cloud, cloudy, rain and
     * shower types, with the same pairing as getCityBackground.
     */
    @RawRes
    public static int getWeatherBackgroundRes(String code, boolean isDay) {
        int type = getIconType(code, isDay);
        switch (type) {
            case 0:
            default:
                return R.raw.weather_bg_clear;
            case 1:
                return R.raw.weather_bg_clear_n;
            case 2:
            case 4:
                return R.raw.weather_bg_few_cloudy;
            case 3:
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
            case 17:
                return R.raw.weather_bg_rain_n;
            case 12:
            case 18:
                return R.raw.weather_bg_snow;
            case 13:
                return R.raw.weather_bg_storm;
            case 14:
                return R.raw.weather_bg_shower;
            case 15:
                return R.raw.weather_bg_shower_n;

        }
    }

}
