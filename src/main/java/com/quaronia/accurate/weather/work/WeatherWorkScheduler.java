/*
 * Schedules background weather work through WorkManager and pushes new data to home-screen
 * widgets. One shared scheduler from getInstance enqueues an immediate and a periodic
 * RemoteUpdateWork, a precipitation check, a periodic task check and a twelve-hour location push.
 * Each runs under its own unique name, so repeated calls replace or keep the existing request
 * instead of stacking copies. cacheWeatherData stores the non-empty results in WeatherRepository,
 * then refreshes widgets and starts the notification service. Widget refreshes reach only this
 * app's receivers and are skipped when no listed widget type is placed.
 */
package com.quaronia.accurate.weather.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.appwidget.AppolloWidget;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.ClockSenseWidget;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget11;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherDailyWidget;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 使用WorkManager 策略更新天气数据
 */
public final class WeatherWorkScheduler {
    /**
     * This tag goes on the periodic RemoteUpdateWork, which is enqueued under
     * UNIQUE_PERIODIC_PERIODIC_TASK; UNIQUE_UPDATE_NAME names only the one-time request.
     */
    public static final String TAG_PERIODIC_UPDATE = "WORK_TAG_PRIODIC_UPDATE";
    public static final String UNIQUE_UPDATE_NAME = "WORK_UNIQUE_UPDATE_NAME";


    public static final String UNIQUE_PERIODIC_CHECK_TASK = "WORK_UNIQUE_PERIODIC_CHECK_TAST";
    public static final String TAG_PERIODIC_TASK = "WORK_TAG_PERDIC_TAST";

    public static final String UNIQUE_CHECK_PRECIPITATION_TASK = "WORK_UNIQUE_CHECK_PRECIPITATION_TAST";
    public static final String TAG_PRECIPITATION_TASK = "WORK_TAG_PRECIPITATION_TAST";

    public static final String UNIQUE_PERIODIC_PERIODIC_TASK = "WORK_UNIQUE_PERIODIC_PERDIC_TAST";

    public static final String UNIQUE_PERIODIC_LOCATION_PUSH = "WORK_UNIQUE_PERIODIC_LOCATION_PUSH";
    public static final String TAG_LOCATION_PUSH = "WORK_TAG_LOCATION_PUSH";

    /**
     * Created when the singleton is built, so App.getInstance() must already return the
     * application by then; getWorkManager recreates it if it is null.
     */
    private WorkManager workManager = WorkManager.getInstance(App.getInstance());

    /**
     * Cancels every request this app has enqueued with WorkManager, including all unique work
     * scheduled here, and does not need the singleton.
     */
    public static void cancelAll(Context context) {
        WorkManager instance = WorkManager.getInstance(context);
        instance.cancelAllWork();
    }


    /**
     * The instance lives in InstanceHolder, so it is built on the first call here and the same
     * object is returned afterwards.
     */
    public static WeatherWorkScheduler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private WorkManager getWorkManager() {
        if (workManager == null) {
            workManager = WorkManager.getInstance(App.getInstance());
        }
        return workManager;
    }

    /**
     * Does nothing when there is neither a notification nor a placed widget to feed; otherwise it
     * runs one update now and replaces the periodic one, so a changed update interval takes effect
     * on the next call.
     */
    public void scheduleRemoteUpdate() {
        if (!isUpdateNeeded(App.getInstance())) {
            return;
        }
        getWorkManager()
                .cancelUniqueWork(UNIQUE_UPDATE_NAME);

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RemoteUpdateWork.class)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .build();
        getWorkManager().beginUniqueWork(UNIQUE_UPDATE_NAME, ExistingWorkPolicy.REPLACE, request).enqueue();

        // Failures while building or enqueueing the periodic request are printed and swallowed,
        // and the one-time request above stays enqueued either way.
        try {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            // The final 300000 ms pair is WorkManager's flex window, which lets each run fall
            // within the last five minutes of every interval.
            PeriodicWorkRequest updateRequest = new PeriodicWorkRequest.Builder(RemoteUpdateWork.class,
                    AppSettings.getUpdateIntervalMillis(App.getAppContext()),
                    TimeUnit.MILLISECONDS,
                    300000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(TAG_PERIODIC_UPDATE)
                    .build();
            getWorkManager().enqueueUniquePeriodicWork(UNIQUE_PERIODIC_PERIODIC_TASK, ExistingPeriodicWorkPolicy.REPLACE, updateRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void schedulePrecipitationCheck() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // 900000 ms is 15 minutes, WorkManager's shortest periodic interval, with the same
        // five-minute flex window.
        PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(CheckPrecipitationWork.class, 900000L, TimeUnit.MILLISECONDS, 300000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(TAG_PRECIPITATION_TASK)
                .build();
        // KEEP leaves an already enqueued check untouched, so calling this again does not restart
        // its timer.
        getWorkManager().enqueueUniquePeriodicWork(UNIQUE_CHECK_PRECIPITATION_TASK, ExistingPeriodicWorkPolicy.KEEP, build);
    }

    /**
     * 每12小时推送位置信息
     */
    public void scheduleLocationPush() {
        try {
            long interval = TimeUnit.HOURS.toMillis(12);
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocationPushWork.class,
                    interval,
                    TimeUnit.MILLISECONDS,
                    300000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(TAG_LOCATION_PUSH)
                    .build();
            // KEEP preserves an already scheduled push and its timing; any exception is only
            // printed, as in scheduleRemoteUpdate.
            getWorkManager().enqueueUniquePeriodicWork(UNIQUE_PERIODIC_LOCATION_PUSH, ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The settings check runs first, so the widget lookups are skipped whenever notifications are
     * enabled.
     */
    public static boolean isUpdateNeeded(Context context) {
        return AppSettings.isNotificationEnabled(context)
                || hasAnyWidget(context);
    }

    public void schedulePeriodicCheck() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(PeriodicTasksWork.class, 15, TimeUnit.MINUTES, 300000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(TAG_PERIODIC_TASK)
                .build();
        getWorkManager().enqueueUniquePeriodicWork(UNIQUE_PERIODIC_CHECK_TASK, ExistingPeriodicWorkPolicy.KEEP, build);
    }

    /**
     * Sends the update with needHideProgressBar set to false and does nothing when no widget is
     * placed.
     */
    public void refreshWidgets(Context context) {
        sendWidgetUpdate(context, false);
    }

    public static final class InstanceHolder {
        private static final WeatherWorkScheduler INSTANCE = new WeatherWorkScheduler();
    }


    /**
     * Only the fourteen provider classes below are checked, and the method returns on the first
     * one with a placed instance; a widget type missing from this list never counts.
     */
    public static boolean hasAnyWidget(Context context) {
        List<Class> widgetClasses = new ArrayList<>();
        widgetClasses.add(ClassicWeatherWidget21.class);
        widgetClasses.add(ClassicWeatherWidget41.class);
        widgetClasses.add(ClassicWeatherWidget42.class);
        widgetClasses.add(WeatherTransparentDailyWidget.class);
        widgetClasses.add(NormalWeatherWidget42.class);
        widgetClasses.add(WeatherDailyWidget.class);
        widgetClasses.add(ClockSenseWidget.class);
        widgetClasses.add(AppolloWidget.class);
        widgetClasses.add(NewWeatherWidget31.class);
        widgetClasses.add(NewWeatherWidget11.class);
        widgetClasses.add(NewWeatherWidget31Round.class);
        widgetClasses.add(NewWeatherWidget41.class);
        widgetClasses.add(WeatherHourlyWidget41.class);
        widgetClasses.add(WeatherHourlyWidget42.class);
        for (Class clazz : widgetClasses) {
            if (hasWidgetInstance(context, clazz)) {
                return true;
            }
        }
        return false;
    }


    /**
     * An empty id array from AppWidgetManager for this provider component means none of its
     * widgets is placed.
     */
    private static boolean hasWidgetInstance(Context context, Class clazz) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, clazz)).length > 0;
    }

    public void cacheWeatherData(Context context,
                                 @NonNull Resource<CurrentConditionModel> currentConditionResource,
                                 @NonNull Resource<List<HourlyForecastModel>> hourlyForecastSource,
                                 @NonNull Resource<DailyForecastModel> dailyForecastSource,
                                 @Nullable Resource<MinuteCastPrem> minuteCastSource,
                                 @Nullable LocationModel locationModel,
                                 boolean showProgress) {
        if (currentConditionResource.data != null) {
            // Only the first minute interval is used, and a missing or empty list skips the
            // override.
            if (minuteCastSource != null && minuteCastSource.data != null
                    && minuteCastSource.data.getIntervals() != null && !minuteCastSource.data.getIntervals().isEmpty()) {
                MinuteCastPrem.IntervalsBean current = minuteCastSource.data.getIntervals().get(0);
                String iconId = current.getIconCode() + "";
                // The override happens only when the minute icon code means precipitation and the
                // current icon does not, both judged with the current day flag. For example, a
                // precipitation minute icon over a dry current icon replaces the current icon and
                // description, while two precipitation icons leave them unchanged.
                if (WeatherResources.isPrecipitation(iconId, currentConditionResource.data.isDayTime())
                        && !WeatherResources.isPrecipitation(currentConditionResource.data.getIconId(), currentConditionResource.data.isDayTime())) {
                    CurrentConditionModel condition = currentConditionResource.data;
                    // The resource's own data object is edited, so the stored current condition
                    // carries the new icon and phrase.
                    condition.setIconId(iconId);
                    condition.setWeatherDesc(current.getShortPhrase());
                }
            }
            WeatherRepository.getInstance().setCurrentCondition(currentConditionResource);
        }
        // Each forecast is stored only when it has data, so an empty result does not overwrite
        // what the repository already holds.
        if (dailyForecastSource.data != null) {
            WeatherRepository.getInstance().setDailyForecast(dailyForecastSource);
        }
        if (hourlyForecastSource.data != null) {
            WeatherRepository.getInstance().setHourlyForecast(hourlyForecastSource);
        }
        if (locationModel != null) {
            WeatherRepository.getInstance().setAutoLocation(locationModel);
        }
        if (currentConditionResource.data != null) {
            // showProgress true sends needHideProgressBar false, and false sends true; no refresh
            // is sent without current-condition data.
            sendWidgetUpdate(context, !showProgress);
        }
        if (AppSettings.isNotificationEnabled(context)) {
            NotificationService.startIfEnabled(context);
        }
    }

    /**
     * Unlike sendWidgetUpdate, this always hides the progress bar and sends no widget-id extra.
     */
    public void notifyWidgetsUpdated(Context context) {
        if (!hasAnyWidget(context)) {
            return;
        }
        AnalyticsLogger.stopSession(context);
        Intent updateIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra("needHideProgressBar", true);
        sendToWidgetProviders(context, updateIntent);
        AnalyticsLogger.startSession(context);
    }

    /**
     * Manifest receivers get no implicit broadcast on Android 8+, so the intent goes to each
     * provider the app declares for its action.
     */
    private static void sendToWidgetProviders(Context context, Intent intent) {
        // The query is limited to this app's package, so only its own receivers for the update
        // action get a copy.
        Intent query = new Intent(intent.getAction()).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(query, 0)) {
            // Each copy keeps the original action and extras but names one receiver class.
            context.sendBroadcast(new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name));
        }
    }

    private void sendWidgetUpdate(Context context, boolean hideProgress) {
        if (!hasAnyWidget(context)) {
            return;
        }
        AnalyticsLogger.stopSession(context);
        Intent updateIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The ids extra is a fixed one-element array holding 0, not the ids looked up by
        // hasWidgetInstance.
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{0});
        updateIntent.putExtra("needHideProgressBar", hideProgress);
        sendToWidgetProviders(context, updateIntent);
        AnalyticsLogger.startSession(context);
    }
}
