/*
 * Foreground service that keeps an ongoing weather notification in step with repository data and
 * display settings. onCreate registers a screen on/off receiver and posts a minimal placeholder
 * notification on Android O+. It then observes current conditions, hourly and daily forecasts, the
 * auto location, and the temperature unit, time format and icon set. Each change caches the data
 * in fields and calls updateNotification, which rebuilds the notification through
 * NotificationBuilder under the same id. Static helpers send action intents that handleIntent
 * turns into a rebuild or into leaving foreground.
 */
package com.quaronia.accurate.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.br.RemoteUpdateReceiver;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.notification.NotificationBuilder;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TimeFormatType;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import java.util.List;

public class NotificationService extends LifecycleService {

    /**
     * The placeholder and the full notification share this id, so startForeground with the full
     * one replaces the placeholder.
     */
    public static final int NOTIFICATION_ID = 18;
    private static final String PACKAGE_NAME = "com.quaronia.accurate.weather.service";
    private static final String CHANNEL_ID = "WEATHER";
    private static final String ACTION_SWITCH_OPEN_NOTIFICATION = PACKAGE_NAME + ".ACTION_SWITCH_OPEN_NOTIFICATION";
    private static final String ACTION_SWITCH_CLOSE_NOTIFICATION = PACKAGE_NAME + ".ACTION_SWITCH_CLOSE_NOTIFICATION";
    private static final String ACTION_SHOW_NOTIFICATION = PACKAGE_NAME + ".ACTION_SHOW_NOTIFICATION";
    private static final String ACTION_SWITCH_THEME = PACKAGE_NAME + ".ACTION_SWITCH_THEME";
    @Inject
    WeatherRepository weatherRepository;
    @Inject
    AppSettings appPreferences;
    /**
     * Set by both startForegroundNotification and updateNotification. Once a real notification is
     * up, the placeholder is not posted over it.
     */
    private boolean foregroundStarted = false;
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private DailyForecastModel dailyForecast;
    private LocationModel location;
    /**
     * Holds the last time format seen, not a theme. The initial -1 makes the first emission
     * trigger a rebuild, unless that value is itself -1.
     */
    @TimeFormatType
    private int currentTheme = -1;
    private BroadcastReceiver screenReceiver;

    public static void closeNotificationSwitch(Context context) {
        sendAction(context, ACTION_SWITCH_CLOSE_NOTIFICATION);
    }

    public static void openNotificationSwitch(Context context) {
        sendAction(context, ACTION_SWITCH_OPEN_NOTIFICATION);
    }

    public static void showNotification(Context context) {
        sendAction(context, ACTION_SHOW_NOTIFICATION);
    }

    public static void switchTheme(Context context) {
        sendAction(context, ACTION_SWITCH_THEME);
    }

    /**
     * Does nothing unless notifications or the locker are enabled. The service is started only
     * while the app is in the foreground, which avoids background-start restrictions.
     */
    public static void startIfEnabled(Context context) {
        if (!AppSettings.isNotificationEnabled(context) && !AppSettings.isLockerEnabled(context)) {
            return;
        }
        if (App.isAppInForeground()) {
            context.startService(new Intent(context, NotificationService.class));
        }
    }

    /**
     * Needs notifications enabled and a current condition. The other cached fields may still be
     * null and are passed through to the builder as they are.
     */
    private void updateNotification() {
        if (!AppSettings.isNotificationEnabled(this)) {
            return;
        }

        if (currentCondition == null) {
            return;
        }
        // The user's notification theme selects which builder NotificationBuilder.create returns.
        int mode = AppSettings.getNotificationTheme(this);
        Notification notification = NotificationBuilder
                .create(this, mode, CHANNEL_ID)
                .build(currentCondition, hourlyForecasts, dailyForecast, location);
        // The builder may decline to produce a notification, and then the current one stays as it
        // is.
        if (notification == null) {
            return;
        }
        AnalyticsLogger.stopSession(this);
        // startForeground posts the notification or replaces the one with the same id, keeping the
        // service in the foreground.
        startForeground(NOTIFICATION_ID, notification);
        foregroundStarted = true;
        AnalyticsLogger.startSession(this);
    }

    @Override
    public void onCreate() {
        // Injection must happen before the repository and settings are used below.
        AndroidInjection.inject(this);
        super.onCreate();
        registerScreenReceiver();
        // The placeholder goes up before any data arrives, so the service is already in the
        // foreground while the LiveData sources load.
        startForegroundNotification();


        // The observers are tied to this service's lifecycle and stop when it is destroyed.
        // Responses with null data are skipped, so the last good values stay cached.
        weatherRepository.getCurrentCondition().observe(this, res -> {
            if (res.data != null) {
                currentCondition = res.data;
                updateNotification();
            }
        });
        weatherRepository.getDailyForecast().observe(this, res -> {
            if (res.data != null) {
                dailyForecast = res.data;
                updateNotification();
            }
        });
        weatherRepository
                .getHourlyForecast()
                .observe(this, res -> {
                    if (res.data != null) {
                        hourlyForecasts = res.data;
                        updateNotification();
                    }
                });
        weatherRepository
                .getAutoLocation()
                .observe(this, res -> {
                    if (res != null) {
                        location = res;
                        updateNotification();
                    }
                });
        // Unit and icon-set changes always rebuild, so the temperatures and icons match the new
        // setting.
        appPreferences.getTempUnitLiveData()
                .observe(this, unit -> updateNotification());
        appPreferences.getTimeFormatLiveData()
                .observe(this, timeFormatType -> {
                    // Rebuilds only when the time format really changes, which skips repeated
                    // emissions of the same value.
                    if (currentTheme != timeFormatType) {
                        currentTheme = timeFormatType;
                        updateNotification();
                    }
                });
        appPreferences.getIconSetLiveData()
                .observe(this, iconSet -> updateNotification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        foregroundStarted = false;
        // unregisterReceiver throws if the receiver was never registered, so the call is guarded
        // and the reference cleared.
        try {
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsLogger.stopSession(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below O, a null intent, such as a sticky restart, returns early without touching the
        // foreground state.
        super.onStartCommand(intent, flags, startId);
        if (intent == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return flags;
            }
        }
        // On O and above, each start, even one with a null intent, makes sure the placeholder is
        // in the foreground before the action is handled.
        startForegroundNotification();
        handleIntent(intent);
        // START_STICKY asks the system to recreate the service after it is killed. The new start
        // then arrives with a null intent.
        return Service.START_STICKY;
    }

    /**
     * On O and above, an empty id counts as disabled, a channel that does not exist yet counts as
     * enabled, and otherwise any importance above NONE is enabled. Below O, this falls back to
     * whether the app's notifications are enabled at all.
     */
    public static boolean isChannelEnabled(Context context, @Nullable String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                return false;
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    /**
     * Failures of startService are printed and swallowed, so callers get no signal when the
     * service could not start.
     */
    public static void sendAction(Context context, String action) {
        try {
            Intent intent = new Intent(context, NotificationService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only on O and above and only while the service is not already in the foreground. This
     * makes repeated calls from onCreate and onStartCommand harmless.
     */
    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!foregroundStarted) {
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID,
                        "Weather",
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // The placeholder is silent, has no badge, light or vibration, and is hidden on
                // the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);

                // A bare notification with only the small icon and minimum priority, shown until
                // updateNotification replaces it.
                startForeground(
                        NOTIFICATION_ID,
                        new NotificationCompat
                                .Builder(this, CHANNEL_ID)
                                .setSmallIcon(R.drawable.icon_weather_notification)
                                .setChannelId(CHANNEL_ID)
                                .setSound((Uri) null)
                                .setVibrate((long[]) null)
                                .setDefaults(0)
                                .setPriority(NotificationCompat.PRIORITY_MIN)
                                .build()
                );
                foregroundStarted = true;
            }
        }
    }

    /**
     * The null check prevents double registration. Screen on and off broadcasts reach only
     * receivers registered at runtime, so this cannot be declared in the manifest.
     */
    private void registerScreenReceiver() {
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            // 1000 is the top priority for ordered broadcast delivery, so this receiver is placed
            // first among runtime receivers.
            filter.setPriority(1000);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            screenReceiver = new RemoteUpdateReceiver();
            registerReceiver(screenReceiver, filter);
        }
    }

    /**
     * stopForeground(true) also removes the notification.
     */
    private void stopForegroundNotification() {
        try {
            stopForeground(true);
            foregroundStarted = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the locker is enabled, the service goes straight back to the foreground with the
        // placeholder instead of the weather notification.
        if (AppSettings.isLockerEnabled(this) || AppSettings.isLockerEnabled(this)) {
            startForegroundNotification();
        }
    }

    /**
     * A null intent or a null action is ignored.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {

            // The close action leaves foreground but does not stop the service.
            case ACTION_SWITCH_CLOSE_NOTIFICATION: {
                stopForegroundNotification();
            }
            break;

            // The open, show and theme actions all rebuild from the cached data. Nothing is posted
            // until a current condition has arrived.
            case ACTION_SWITCH_OPEN_NOTIFICATION:
            case ACTION_SHOW_NOTIFICATION:
            case ACTION_SWITCH_THEME: {
                updateNotification();
            }
            break;


            default:
                break;
        }
    }
}
