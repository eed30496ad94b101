package com.quaronia.accurate.weather.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a store billing period in ISO 8601 form ("P1W", "P3D", "P1M", "P1Y").
 */
public class ProductTypeParser {
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private final int days;

    private ProductTypeParser(int days) {
        this.days = days;
    }

    /**
     * Throws IllegalArgumentException for text that is no period; months count 30 days, years 365.
     */
    public static ProductTypeParser parse(String period) {
        Matcher matcher = PERIOD.matcher(period == null ? "" : period.trim());
        if (!matcher.matches() || period.trim().length() < 3) {
            throw new IllegalArgumentException("not a period: " + period);
        }
        int days = value(matcher.group(1)) * 365 + value(matcher.group(2)) * 30
                + value(matcher.group(3)) * 7 + value(matcher.group(4));
        return new ProductTypeParser(days);
    }

    private static int value(String group) {
        return group == null ? 0 : Integer.parseInt(group);
    }

    public int getDays() {
        return days;
    }
}
