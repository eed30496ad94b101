/*
 * Sets and cancels three repeating AlarmManager alarms that start services: a 12-hour local push
 * for LocNotificationService, and two 15-minute alarms for RemoteUpdateService, one for periodic
 * checks and one for weather data. Each public schedule method builds its PendingIntent through a
 * private factory, cancels any alarm already tied to it, then sets a new repeating alarm on the
 * elapsed-realtime clock. The first trigger of each alarm is one full interval away. The cancel
 * methods rebuild an equal PendingIntent so AlarmManager can match it. All three factories use
 * request code 0, so their PendingIntents differ only by target class, action and data URI.
 */
package com.quaronia.accurate.weather.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class AlarmScheduler {

    /**
     * Together with the action, this data URI tells the local push PendingIntent apart from the
     * others that share request code 0.
     */
    public static final String LOCAL_PUSH_URI = "app:localpush";

    /**
     * Both of these URIs target RemoteUpdateService with request code 0, so the different data and
     * action strings are what keep the two 15-minute alarms separate.
     */
    public static final String WEATHER_DATA_URI = "app:perdic_weather_data";
    public static final String PERIODIC_CHECK_URI = "app:periodic_check";

    /**
     * 本地推送的间隔时间
     */
    public static final long HALF_DAY_INTERVAL = TimeUnit.HOURS.toMillis(12);
    /**
     * 周期检查与天气数据更新的间隔时间：15分钟
     */
    public static final long QUARTER_HOUR_INTERVAL = TimeUnit.MINUTES.toMillis(15);

    private AlarmScheduler() {
    }

    public static void cancelLocalPush(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = createLocalPushIntent(context);
        alarmManager.cancel(intent);
    }

    /**
     * Does the same as cancelLocalPush: it cancels whatever alarm matches the local push
     * PendingIntent.
     */
    public static void cancelLocalPushAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = createLocalPushIntent(context);
        alarmManager.cancel(intent);
    }

    private static PendingIntent createLocalPushIntent(Context context) {
        Intent it = new Intent(context.getApplicationContext(), LocNotificationService.class)
                .setAction("com.quaronia.accurate.weather.service.LocNotificationService.ACTION_SHOW_PUSH_NOTIFICAIONT");
        it.setData(Uri.parse(LOCAL_PUSH_URI));
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent, so schedule and cancel
        // calls made at different times refer to the same alarm.
        return PendingIntent.getService(context.getApplicationContext(), 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent createPeriodicCheckIntent(Context context) {
        Intent it = new Intent(context.getApplicationContext(), RemoteUpdateService.class)
                .setAction("com.quaronia.accurate.weather.service.RemoteUpdateService.ACTION_UPDATE_ALERT");
        it.setData(Uri.parse(PERIODIC_CHECK_URI));
        return PendingIntent.getService(context.getApplicationContext(), 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static PendingIntent createWeatherDataIntent(Context context) {
        Intent it = new Intent(context.getApplicationContext(), RemoteUpdateService.class)
                .setAction("com.quaronia.accurate.weather.service.RemoteUpdateService.UPDATE_DATA");
        it.setData(Uri.parse(WEATHER_DATA_URI));
        return PendingIntent.getService(context.getApplicationContext(), 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void scheduleLocalPush(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pi = createLocalPushIntent(context);
        // Cancelling first leaves at most one local push alarm, however often this method is
        // called.
        am.cancel(pi);
        long firstTime = SystemClock.elapsedRealtime();
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device.
        // For example, at elapsedRealtime 1,000,000 ms the first push fires at 44,200,000 ms and
        // then every 43,200,000 ms.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime + HALF_DAY_INTERVAL, HALF_DAY_INTERVAL, pi);
    }

    public static void schedulePeriodicCheck(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pi = createPeriodicCheckIntent(context);
        am.cancel(pi);
        long firstTime = SystemClock.elapsedRealtime();
        // The first check fires 900,000 ms from now and then repeats every 900,000 ms; the system
        // may batch repeating alarms, so delivery times are inexact.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime + QUARTER_HOUR_INTERVAL,
                QUARTER_HOUR_INTERVAL,
                pi);
    }

    public static void scheduleWeatherDataUpdate(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        PendingIntent pi = createWeatherDataIntent(context);
        am.cancel(pi);
        long firstTime = SystemClock.elapsedRealtime();
        // Uses the same 15-minute cadence as the periodic check but is a separate alarm, because
        // its action and data URI differ.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime + QUARTER_HOUR_INTERVAL, QUARTER_HOUR_INTERVAL, pi);
    }
}
