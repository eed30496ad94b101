/*
 * Formats timestamps for display in a given time zone, using the device default when the zone is
 * null. Time-of-day, AM/PM and midnight checks reuse one shared SimpleDateFormat, and the weekday
 * and year methods reuse one shared Calendar; each call sets the zone and pattern again before
 * use. The date methods build a fresh formatter on every call. The short wrappers at the end
 * forward to four core methods, so names such as formatHourTime and formatTime return identical
 * text.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {
    public static final String formatPatternHour = "h";
    public static final String formatPattern24Hour = "HH:mm";
    public static final String formatPattern12Hour = "h:mm";
    public static final String formatPatternTime12 = "h:mm a";
    public static final String formatPatternHourAmPm = "hh a";
    public static final String formatPatternMonthDay = "M/dd";
    public static final String formatPatternDayMonth = "dd/M";
    public static final String formatPatternAmPmOnly = "a";
    /**
     * Shared by formatDayName and getCurrentYear, which both set the time and zone on it before
     * reading.
     */
    private static Calendar calendar = Calendar.getInstance();
    /**
     * Built with an empty pattern. Each user applies its own zone and pattern first, so output
     * does not depend on settings left by the previous call.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("", Locale.getDefault());

    public static String amPmOnly(long timestamp, TimeZone timeZone) {
        if(timeZone == null) {
            timeFormat.setTimeZone(TimeZone.getDefault());
        } else {
            timeFormat.setTimeZone(timeZone);
        }
        timeFormat.applyLocalizedPattern(formatPatternAmPmOnly);
        // For example, 15:00 in the zone gives PM in an English locale.
        return timeFormat.format(timestamp);
    }

    public static String formatTimeOfDay(long timestamp, TimeZone timeZone) {
        if(timeZone == null) {
            timeFormat.setTimeZone(TimeZone.getDefault());
        } else {
            timeFormat.setTimeZone(timeZone);
        }
        // In 12-hour mode 13:05 formats as 1:05, with no AM/PM marker. If applying that pattern
        // throws, control falls through to the 24-hour result, 13:05.
        if(is12HourFormat()){
            try {
                timeFormat.applyLocalizedPattern(formatPattern12Hour);
                return timeFormat.format(timestamp);
            } catch (Exception ignore) {

            }
        }
        timeFormat.applyLocalizedPattern(formatPattern24Hour);
        return timeFormat.format(timestamp);
    }

    public static String formatDayName(long timestamp, TimeZone timeZone){
        String day = "";
        try{
            calendar.setTimeInMillis(timestamp);
            if(timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            // Setting the zone after the time keeps the instant and recomputes the fields in that
            // zone, so the short weekday name (Mon in English) belongs to the zone. Any exception
            // leaves the empty string as the result.
            day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, calendar.SHORT, Locale.getDefault());
        } catch (Exception e){
            e.printStackTrace();
        }
        return day;
    }

    public static int getCurrentYear() {
        try {
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.setTimeZone(TimeZone.getDefault());
            return calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback year, returned only when reading the calendar throws.
        return 2022;
    }

    public static String formatDate(long timestamp, String pattern, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendarLocal = Calendar.getInstance();
        calendarLocal.setTimeInMillis(timestamp);
        // With a null zone, the formatter keeps the default zone it was created with.
        if(timeZone != null){
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(calendarLocal.getTime());
    }

    public static String formatShortDate(long timestamp, TimeZone timeZone){
        // Month comes first without padding and the day is padded to two digits, so 5 March gives
        // 3/05; formatDayMonth gives 05/3 for the same day.
        SimpleDateFormat format = new SimpleDateFormat(formatPatternMonthDay, Locale.getDefault());
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(timestamp);
        if(timeZone != null){
            format.setTimeZone(timeZone);
        }
        return format.format(today.getTime());
    }

    public static String formatDayMonth(long timestamp, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(formatPatternDayMonth, Locale.getDefault());
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(timestamp);
        if(timeZone != null){
            format.setTimeZone(timeZone);
        }
        return format.format(today.getTime());
    }

    public static boolean isMidnight(long timestamp, TimeZone timeZone){
        if(timeZone == null) {
            timeFormat.setTimeZone(TimeZone.getDefault());
        } else {
            timeFormat.setTimeZone(timeZone);
        }
        timeFormat.applyLocalizedPattern(formatPattern24Hour);
        // True for the whole first minute after midnight in the zone, because seconds are not
        // formatted: 00:00:59 matches and 00:01:00 does not.
        return "00:00".equals(timeFormat.format(timestamp));
    }

    /**
     * The setting is read on every call, so a change applies to the next formatted time.
     */
    public static boolean is12HourFormat() {
        // A stored time-format value of 0 is the 12-hour setting.
        return AppSettings.getTimeFormat(App.getAppContext()) == 0;
    }

    /**
     * Month-first date, the same text as formatShortDate.
     */
    public static String formatDate(long timestamp, TimeZone timeZone) {
        return formatShortDate(timestamp, timeZone);
    }

    /**
     * formatTime, formatHourTime and formatPatternTime all return formatTimeOfDay's text,
     * including its 12- or 24-hour choice.
     */
    public static String formatTime(long timestamp, TimeZone timeZone) {
        return formatTimeOfDay(timestamp, timeZone);
    }

    public static String formatHourTime(long timestamp, TimeZone timeZone) {
        return formatTimeOfDay(timestamp, timeZone);
    }

    public static String formatPatternTime(long timestamp, TimeZone timeZone) {
        return formatTimeOfDay(timestamp, timeZone);
    }

    /**
     * Both AM/PM wrappers return only amPmOnly's marker.
     */
    public static String formatAmPm(long timestamp, TimeZone timeZone) {
        return amPmOnly(timestamp, timeZone);
    }

    public static String formatAmPmText(long timestamp, TimeZone timeZone) {
        return amPmOnly(timestamp, timeZone);
    }

    /**
     * Both weekday wrappers return formatDayName's short name, or the empty string on failure.
     */
    public static String formatWeekday(long timestamp, TimeZone timeZone) {
        return formatDayName(timestamp, timeZone);
    }

    public static String formatWeek(long timestamp, TimeZone timeZone) {
        return formatDayName(timestamp, timeZone);
    }
}
