/*
 * Schedules the app's background weather jobs on WorkManager and pushes new data to home-screen
 * widgets and the notification. One lazily created instance holds a WorkManager; its enqueue
 * methods register a one-time refresh and four periodic requests under distinct unique names, and
 * every periodic request requires a network connection. Refresh work is scheduled only when the
 * notification switch is on or a listed widget is placed, and widget broadcasts go out only when a
 * widget is placed. saveWeatherData writes fetched results into WeatherCache, may swap in
 * minute-cast precipitation, then triggers a widget update and the notification service.
 */
package com.quaronia.accurate.weather.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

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
import com.quaronia.accurate.weather.global.WeatherCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkScheduler {
    /**
     * The holder class is initialised on the first getInstance call, so the single instance, and
     * the WorkManager lookup in its field, are created once and lazily, with thread safety coming
     * from class initialisation.
     */
    private static final class SingletonHolder {
        private static final WorkScheduler instance = new WorkScheduler();
    }

    public static WorkScheduler getInstance() {
        return WorkScheduler.SingletonHolder.instance;
    }

    public static final String PERIODIC_UPDATE_TAG = "WORK_TAG_PRIODIC_UPDATE";

    public static final String LOCATION_PUSH_TAG = "WORK_TAG_LOCATION_PUSH";
    public static final String PERIODIC_TASKS_TAG = "WORK_TAG_PERDIC_TAST";
    public static final String PRECIPITATION_TASK_TAG = "WORK_TAG_PRECIPITATION_TAST";

    /**
     * UPDATE_WORK_NAME is used for the one-time refresh, PERIODIC_TASKS_WORK_NAME for the periodic
     * RemoteUpdateWork, and PERIODIC_CHECK_WORK_NAME for PeriodicTasksWork. WorkManager stores
     * these names, so renaming one leaves the already scheduled work running beside the new one.
     */
    public static final String UPDATE_WORK_NAME = "WORK_UNIQUE_UPDATE_NAME";
    public static final String PERIODIC_CHECK_WORK_NAME = "WORK_UNIQUE_PERIODIC_CHECK_TAST";
    public static final String PRECIPITATION_CHECK_WORK_NAME = "WORK_UNIQUE_CHECK_PRECIPITATION_TAST";
    public static final String PERIODIC_TASKS_WORK_NAME = "WORK_UNIQUE_PERIODIC_PERDIC_TAST";
    public static final String LOCATION_PUSH_WORK_NAME = "WORK_UNIQUE_PERIODIC_LOCATION_PUSH";

    /**
     * This runs when the singleton is built, so App.getInstance() must already return the
     * application by then; getWorkManager fetches again only when this is null.
     */
    private WorkManager workManager = WorkManager.getInstance(App.getInstance());
    private WorkManager getWorkManager() {
        if (workManager == null) {
            workManager = WorkManager.getInstance(App.getInstance());
        }
        return workManager;
    }

    /**
     * Returns true when AppWidgetManager reports at least one placed widget id for the provider
     * class.
     */
    private static boolean hasWidget(Context context, Class widgetClass) {
        ComponentName provider = new ComponentName(context, widgetClass);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        return appWidgetIds.length > 0;
    }

    /**
     * Checks fourteen provider classes in order and returns at the first one with a placed widget.
     * A widget class missing from this list is not counted, so a user with only that widget gets
     * no scheduled refresh unless notifications are on.
     */
    public static boolean hasAnyWidget(Context context) {
        List<Class> widgetProviders = new ArrayList<>();
        widgetProviders.add(ClassicWeatherWidget21.class);
        widgetProviders.add(ClassicWeatherWidget41.class);
        widgetProviders.add(ClassicWeatherWidget42.class);
        widgetProviders.add(WeatherTransparentDailyWidget.class);
        widgetProviders.add(NormalWeatherWidget42.class);
        widgetProviders.add(WeatherDailyWidget.class);
        widgetProviders.add(ClockSenseWidget.class);
        widgetProviders.add(AppolloWidget.class);
        widgetProviders.add(NewWeatherWidget31.class);
        widgetProviders.add(NewWeatherWidget11.class);
        widgetProviders.add(NewWeatherWidget31Round.class);
        widgetProviders.add(NewWeatherWidget41.class);
        widgetProviders.add(WeatherHourlyWidget41.class);
        widgetProviders.add(WeatherHourlyWidget42.class);

        for (Class widgetClass : widgetProviders) {
            if (hasWidget(context, widgetClass)) {
                return true;
            }
        }
        return false;
    }



    /**
     * This cancels every WorkManager request of the app, not just the ones enqueued here.
     */
    public static void cancelAllWork(Context context) {
        WorkManager.getInstance(context).cancelAllWork();
    }

    /**
     * Example: with the notification switch off and no widget placed, this returns false, and
     * enqueueUpdateWork then returns without scheduling anything.
     */
    public static boolean isUpdateEnabled(Context context) {
        if (AppSettings.isNotificationSwitchOn(context)) {
            return true;
        }

        return hasAnyWidget(context);
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE only to receivers in this app's package, with hideProgressBar
     * under the needHideProgressBar key; nothing is sent when no widget is placed.
     */
    private void sendUpdateBroadcast(Context context, boolean hideProgressBar) {
        if (!hasAnyWidget(context)) return;

        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {0});
        intent.setPackage(context.getPackageName());
        intent.putExtra("needHideProgressBar", hideProgressBar);
        context.sendBroadcast(intent);

    }
    /**
     * Sends the same broadcast with the flag fixed to true and no EXTRA_APPWIDGET_IDS array.
     */
    public void sendHiddenProgressBroadcast(Context context) {
        if (!hasAnyWidget(context)) return;


        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("needHideProgressBar", true);
        context.sendBroadcast(intent);

    }
    public void sendVisibleUpdateBroadcast(Context context) {
        sendUpdateBroadcast(context, false);
    }

    public void enqueueUpdateWork() {
        if (!isUpdateEnabled(App.getInstance())) {
            return;
        }

        // Any pending or running refresh under UPDATE_WORK_NAME is cancelled first. The zero-delay
        // request is then enqueued under that name with REPLACE, so only one one-time refresh is
        // queued at a time.
        getWorkManager().cancelUniqueWork(UPDATE_WORK_NAME);
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RemoteUpdateWork.class)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .build();
        getWorkManager().beginUniqueWork(UPDATE_WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest).enqueue();

        try {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            // The period comes from the stored update interval, with a 300000 ms (five-minute)
            // flex window, so each run falls in the last five minutes of its period. Exceptions
            // are printed and dropped, and the one-time refresh stays queued.
            PeriodicWorkRequest workRequest1 = new PeriodicWorkRequest.Builder(RemoteUpdateWork.class, AppSettings.getUpdateIntervalMillis(App.getAppContext()), TimeUnit.MILLISECONDS, 300000, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(PERIODIC_UPDATE_TAG)
                    .build();
            // REPLACE discards the existing periodic refresh and restarts its timing on every
            // call, unlike the KEEP used by the other schedules.
            getWorkManager().enqueueUniquePeriodicWork(PERIODIC_TASKS_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, workRequest1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enqueuePrecipitationCheck() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // 15*60*1000 = 900000 ms, a 15-minute period with the same five-minute flex; KEEP makes
        // repeat calls leave an existing schedule and its timing untouched.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(CheckPrecipitationWork.class, 15*60*1000, TimeUnit.MILLISECONDS, 300000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(PRECIPITATION_TASK_TAG)
                .build();
        getWorkManager().enqueueUniquePeriodicWork(PRECIPITATION_CHECK_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    public void enqueueLocationPush() {
        try {
            // 12 hours is 43200000 ms; repeat calls keep the existing schedule, and failures are
            // swallowed instead of reaching the caller.
            long period = TimeUnit.HOURS.toMillis(12);
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(LocationPushWork.class, period, TimeUnit.MILLISECONDS, 300000, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .addTag(LOCATION_PUSH_TAG)
                    .build();
            getWorkManager().enqueueUniquePeriodicWork(LOCATION_PUSH_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs PeriodicTasksWork every 15 minutes on a connected network and keeps an existing
     * schedule; unlike the location push, exceptions reach the caller.
     */
    public void enqueuePeriodicTasks() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(PeriodicTasksWork.class, 15*60*1000, TimeUnit.MILLISECONDS, 300000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(PERIODIC_TASKS_TAG)
                .build();
        getWorkManager().enqueueUniquePeriodicWork(PERIODIC_CHECK_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    /**
     * condition, hours and days must be non-null because their data is read directly, while
     * minutely and location may be null. A Resource with null data leaves its cache entry
     * unchanged.
     */
    public void saveWeatherData(Context context, Resource<CurrentConditionModel> condition, Resource<List<HourlyForecastModel>> hours, Resource<DailyForecastModel> days, Resource<MinuteCastPrem> minutely, LocationModel location, boolean useCache) {
        if (condition.data != null) {
            // Show the minute-cast precipitation when the current condition has none
            if (minutely != null && minutely.data != null
                    && minutely.data.getIntervals() != null && !minutely.data.getIntervals().isEmpty()) {
                List<MinuteCastPrem.IntervalsBean> intervals = minutely.data.getIntervals();
                // Only the first interval is read; a minute cast without intervals is skipped.
                MinuteCastPrem.IntervalsBean firstInterval = intervals.get(0);
                String minicastIconCode = firstInterval.getIconCode() + "";
                // Example: the current icon is not precipitation but the first interval's is, so
                // the condition takes the interval's icon code and short phrase. A current icon
                // that already shows precipitation is kept.
                if (WeatherIconMapper.isPrecipitation(minicastIconCode, condition.data.isDayTime()) && !WeatherIconMapper.isPrecipitation(condition.data.getIconId(), condition.data.isDayTime())) {
                    condition.data.setIconId(minicastIconCode);
                    condition.data.setWeatherDesc(firstInterval.getShortPhrase());
                }
            }
            // The condition is cached after the possible override, so the cache holds the adjusted
            // icon and description.
            WeatherCache.getInstance().setCurrentCondition(condition);
        }

        if (days.data != null) {
            WeatherCache.getInstance().setDailyForecast(days);
        }

        if (hours.data != null) {
            WeatherCache.getInstance().setHourlyForecast(hours);
        }

        if (location != null) {
            WeatherCache.getInstance().setCurrentLocation(location);
        }

        if (condition.data != null) {
            // Fresh data (useCache false) sends needHideProgressBar true, and cached data sends
            // false. Nothing is broadcast when the current condition is missing, even if forecasts
            // were stored.
            sendUpdateBroadcast(context, !useCache);
        }

        // Checked after the cache writes and the broadcast; with the switch off, the notification
        // service is not started from here.
        if (AppSettings.isNotificationSwitchOn(context)) {
            NotificationService.startIfEnabled(context);
        }
    }
}
