/*
 * JobScheduler job that shows the weather briefing on Lollipop and later. scheduleBriefingJob sets
 * the first run for the next 20:00 or 08:00 slot. Each onStartJob either starts a
 * BriefWeatherLoader or cancels the briefing, then schedules the same job id again 12 hours out.
 * All scheduling uses JOB_ID, so a new schedule replaces the pending one and cancelBriefingJob
 * removes it.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class DailyWeatherJobService extends JobService {

    /**
     * Shared by the schedule and cancel calls; any other job in this app with id 1 would replace
     * this one.
     */
    private static final int JOB_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        //检测当前用户的天气简报状态：天气简报是否开启、锁屏是否开启

        //开启天气简报
        if (BriefScheduler.isBriefingAllowed(this)) {
            new BriefWeatherLoader().start();
        } else {
            //取消天气简报
            BriefScheduler.cancelBriefing(this);
        }

        //安排下一次简报
        scheduleHalfDayBriefingJob(this);

        // Returning true tells JobScheduler that the job's work continues after this method
        // returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to retry the job if it is stopped early.
        return false;
    }

    /**
     * 计算距离下一次简报需要延迟的毫秒数
     */
    public static long computeDelayUntilBriefing() {
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        long delta = 0;

        // Before 08:00 this waits until 20:00 today; for example, 06:30 gives 1.5 h + 12 h = 13.5
        // h. From 08:00 on it waits until 08:00 tomorrow; for example, 14:00 gives -6 h + 24 h =
        // 18 h.
        if (now.get(Calendar.HOUR_OF_DAY) < 8) {

            delta = calendar.getTimeInMillis() - now.getTimeInMillis() +
                    TimeUnit.HOURS.toMillis(12);
        } else {
            delta = calendar.getTimeInMillis() - now.getTimeInMillis() +
                    TimeUnit.HOURS.toMillis(24);
        }

        return delta;
    }

    public static void scheduleBriefingJob(Context context) {
        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context
                    .JOB_SCHEDULER_SERVICE);
            // A persisted job needs the RECEIVE_BOOT_COMPLETED permission. Without it, scheduling
            // throws, and the catch leaves no job scheduled.
            JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context,
                    DailyWeatherJobService.class))
                    .setMinimumLatency(computeDelayUntilBriefing())
                    .setPersisted(true)// 设备重启后依然保留
                    .build();

            jobScheduler.schedule(jobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scheduleHalfDayBriefingJob(Context context) {
        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context
                    .JOB_SCHEDULER_SERVICE);
            JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context,
                    DailyWeatherJobService.class))
                    .setMinimumLatency(BriefScheduler.BRIEFING_INTERVAL)
                    .setPersisted(true)// 设备重启后依然保留
                    .build();

            jobScheduler.schedule(jobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelBriefingJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context
                .JOB_SCHEDULER_SERVICE);
        // Unlike the two schedule methods, this call is not wrapped in try/catch.
        jobScheduler.cancel(JOB_ID);
    }
}
