package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.DateFormatType;

import java.util.TimeZone;

/**
 * Date and time texts in a given zone (null: the device zone), after the time-format setting:
 * a stored 0 is the 12-hour clock, which is12HourFormat reports as true. Date texts: formatShortDate is day-first (dd/M, date format
 * 0), formatDate and formatMonthDay month-first (M/dd).
 */
public class DateUtils {

    public static boolean is12HourFormat() {
        return DateFormatUtils.is12HourFormat();
    }

    public static int getTimeFormat() {
        return AppSettings.getTimeFormat(App.getAppContext());
    }

    public static int getTimeTextStyle() {
        return getTimeFormat();
    }

    public static boolean isDateEnabled() {
        return AppSettings.getDateFormat(App.getAppContext()) != DateFormatType.UNSET;
    }

    public static boolean isToday(long timestamp, TimeZone timeZone) {
        return formatDate(System.currentTimeMillis(), "yyyyMMdd", timeZone)
                .equals(formatDate(timestamp, "yyyyMMdd", timeZone));
    }

    public static String formatDate(long timestamp, String pattern, TimeZone timeZone) {
        return DateFormatUtils.formatDate(timestamp, pattern, timeZone);
    }

    public static String formatDate(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatShortDate(timestamp, timeZone);
    }

    public static String formatMonthDay(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatShortDate(timestamp, timeZone);
    }

    public static String formatShortDate(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatDayMonth(timestamp, timeZone);
    }

    public static String formatDayMonth(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatDayMonth(timestamp, timeZone);
    }

    public static String formatDayKey(long timestamp, TimeZone timeZone) {
        return formatDate(timestamp, "EEE, MMM dd", timeZone);
    }

    public static String formatDayName(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatDayName(timestamp, timeZone);
    }

    public static String formatWeekday(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatDayName(timestamp, timeZone);
    }

    public static String formatWeekDay(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatDayName(timestamp, timeZone);
    }

    /**
     * Hours and minutes after the setting, without AM/PM: formatAmPm gives that part.
     */
    public static String formatTime(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.formatTimeOfDay(timestamp, timeZone);
    }

    public static String formatTime(long timestamp, String pattern, TimeZone timeZone) {
        return formatDate(timestamp, pattern, timeZone);
    }

    public static String formatTime12(long timestamp, TimeZone timeZone) {
        return formatDate(timestamp, "h:mm a", timeZone);
    }

    public static String formatTime24(long timestamp, TimeZone timeZone) {
        return formatDate(timestamp, "HH:mm", timeZone);
    }

    public static String formatAmPm(long timestamp, TimeZone timeZone) {
        return DateFormatUtils.amPmOnly(timestamp, timeZone);
    }

    public static String formatTimeLabel(long timestamp, TimeZone timeZone) {
        return formatAmPm(timestamp, timeZone);
    }

    /**
     * The AM/PM part of an hour row (the hourly list binds it beside the hour text).
     */
    public static String getForecastHourString(long timestamp, TimeZone timeZone) {
        return formatAmPm(timestamp, timeZone);
    }

    /**
     * The hour text of an hour row, after the time-format setting.
     */
    public static String getNearForecastHourString(long timestamp, TimeZone timeZone) {
        return formatTime(timestamp, timeZone);
    }
}
