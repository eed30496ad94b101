/*
 * Turns the daily weather briefing on or off. On Lollipop and later it delegates to the job in
 * DailyWeatherJobService; on older versions it sets a repeating RTC alarm that starts
 * DailyWeatherService with ACTION_SHOW_BRIEFING. rescheduleBriefing always cancels first.
 * Cancelling also sends ACTION_CANCEL_SCHEDULE to DailyWeatherService so that a running instance
 * stops. isBriefingAllowed is the gate that both services check before showing a briefing.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.quaronia.accurate.weather.settings.AppSettings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class BriefScheduler {

    public static final long BRIEFING_INTERVAL = TimeUnit.HOURS.toMillis(12);

    /**
     * 取消timer的天气简报
     */
    private static void cancelAlarmBriefing(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context.getApplicationContext(), DailyWeatherService.class)
                .setAction(DailyWeatherService.ACTION_SHOW_BRIEFING)
                .setData(Uri.parse("alram://daily"));
        // This Intent must equal the one in scheduleAlarmBriefing (same service, action, data and
        // request code 0), or cancel finds no alarm; the order of the setAction and setData calls
        // does not matter.
        PendingIntent pi = PendingIntent.getService(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        am.cancel(pi);
    }

    /**
     * 取消或者关闭简报功能
     */
    public static void cancelBriefing(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消定时任务
            DailyWeatherJobService.cancelBriefingJob(context);
        } else {
            cancelAlarmBriefing(context);
        }
        //通知简报服务停止
        DailyWeatherService.startAction(context, DailyWeatherService.ACTION_CANCEL_SCHEDULE);
    }

    /**
     * 判断是否允许简报
     */
    public static boolean isBriefingAllowed(Context context) {
        // A briefing needs the daily-weather setting on and the locker setting off.
        return AppSettings.isDailyWeatherEnabled(context)
                && !AppSettings.isLockerEnabled(context);
    }

    /**
     * 设置或打开简报功能
     */
    public static void rescheduleBriefing(Context context) {
        // Clearing the old job or alarm first keeps a single briefing schedule.
        cancelBriefing(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DailyWeatherJobService.scheduleBriefingJob(context);
        } else {
            scheduleAlarmBriefing(context);
        }
    }

    /**
     * 安排简报作业-老版本
     */
    private static void scheduleAlarmBriefing(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context.getApplicationContext(), DailyWeatherService.class)
                .setData(Uri.parse("alram://daily"))
                .setAction(DailyWeatherService.ACTION_SHOW_BRIEFING);

        PendingIntent pi = PendingIntent.getService(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pi);
        // The first trigger is nextBriefingTime plus 12 hours. At 14:00, nextBriefingTime gives
        // 20:00 today, so the alarm first fires at 08:00 tomorrow and then every 12 hours. At
        // 06:00, it first fires at 20:00 today.
        am.setRepeating(AlarmManager.RTC_WAKEUP, BriefScheduler.nextBriefingTime() +
                BRIEFING_INTERVAL, BRIEFING_INTERVAL, pi);
    }

    /**
     * 获取延迟简报的时间
     */
    private static long nextBriefingTime() {
        long next = -1;
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Before 08:00 this returns today's 08:00; otherwise it returns today's 20:00.
        // Milliseconds are not reset, so the result keeps the current millisecond.
        if (now.get(Calendar.HOUR_OF_DAY) < 8) {
            next = calendar.getTimeInMillis();
        } else {
            next = calendar.getTimeInMillis() + TimeUnit.HOURS.toMillis(12);
        }

        return next;
    }
}
