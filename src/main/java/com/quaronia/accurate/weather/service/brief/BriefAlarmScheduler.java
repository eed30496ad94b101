/*
 * Schedules and cancels the daily weather briefing. The public methods delegate to
 * DailyWeatherJobService and DailyWeatherService: rescheduling first cancels the job and the
 * service schedule, then schedules the job again. The private AlarmManager helpers build the same
 * PendingIntent for DailyWeatherService, with request code 0, the same action and the same data
 * URI, so a cancel matches the alarm a schedule set.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.quaronia.accurate.weather.setting.AppSettings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class BriefAlarmScheduler {

    /**
     * Twelve hours, 43,200,000 ms, used both as the repeat interval and as the extra offset added
     * to the first alarm time.
     */
    public static final long HALF_DAY_MILLIS = TimeUnit.HOURS.toMillis(12);

    private static void cancelBriefing(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is OR-ed onto
        // FLAG_UPDATE_CURRENT there.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }

        // AlarmManager cancels by an equal PendingIntent, meaning the same component, action, data
        // and request code, so these values must stay identical to those in scheduleBriefing. The
        // order of setAction and setData does not matter.
        alarmManager.cancel(
                PendingIntent.getService(
                        context.getApplicationContext(),
                        0,
                        new Intent(context.getApplicationContext(), DailyWeatherService.class)
                                .setAction(DailyWeatherService.ACTION_SHOW_BRIEFING)
                                .setData(Uri.parse("alram://daily")),
                        flag));
    }

    public static void cancelAllSchedules(Context context) {
        DailyWeatherJobService.cancelBriefingJob(context);
        DailyWeatherService.startAction(context, DailyWeatherService.ACTION_CANCEL_SCHEDULE);
    }

    public static boolean isBriefingAllowed(Context context) {
        return AppSettings.isDailyWeatherSwitchOn(context);
    }

    /**
     * Returns today at 08:00:00 if the current hour is below 8, otherwise today at 20:00:00.
     * Milliseconds are left as they are. At 06:30 this gives today 08:00; at 15:00 and at 21:00 it
     * gives today 20:00.
     */
    private static long computeNextBriefingTime() {
        Calendar time = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 8);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);

        if (now.get(Calendar.HOUR_OF_DAY) < 8) {
            return time.getTimeInMillis();
        } else {
            return time.getTimeInMillis() + TimeUnit.HOURS.toMillis(12);
        }
    }

    public static void rescheduleBriefing(Context context) {
        // Cancelling first means only one job remains scheduled after the call.
        cancelAllSchedules(context);
        DailyWeatherJobService.scheduleBriefingJob(context);
    }

    private static void scheduleBriefing(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getService(
                context.getApplicationContext(),
                0,
                new Intent(context.getApplicationContext(), DailyWeatherService.class)
                        .setData(Uri.parse("alram://daily"))
                        .setAction(DailyWeatherService.ACTION_SHOW_BRIEFING),
                flag);

        // Removes any earlier alarm with this intent before the repeating alarm is set.
        alarmManager.cancel(pendingIntent);

        // Adds another half day. At 06:30 the first alarm is today at 20:00; at 15:00 it is
        // tomorrow at 08:00.
        final long firstNotifyTime = computeNextBriefingTime() + HALF_DAY_MILLIS;

        // RTC_WAKEUP fires at wall-clock time and wakes the device, then repeats every twelve
        // hours.
        alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                firstNotifyTime,
                HALF_DAY_MILLIS,
                pendingIntent);
    }

}
