/*
 * Posts a weather alert notification for the user's location while the app is not in the
 * foreground. doWork starts loadAlerts, which zips the location and the first alert into an
 * AlertBundle. It then polls the completed flag for about ten seconds at most and disposes the
 * subscription afterwards. showAlert skips an alert whose ID matches the stored ID of the last
 * notice. For a new alert it stores the ID before posting, so the same alert is not shown twice.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import androidx.core.util.ObjectsCompat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PeriodicTasksWork extends Worker {

    private static final int NOTIFICATION_ID = 51;
    private static final String CHANNEL_ID = "WEATHER ALERT";

    @Inject
    WeatherRemoteRepository repository;


    @Inject
    AppSettings settings;

    private Disposable disposable;

    /**
     * The completion callback writes this flag and the polling loop in doWork reads it, so
     * volatile makes the write visible across threads.
     */
    private volatile boolean completed = false;

    public PeriodicTasksWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Android O and later need a channel before posting, and calling this again with the existing
     * ID leaves the channel in place.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID,
                            "Weather Alert",
                            NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            NotificationManager manager =
                    (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }


    /**
     * A null key marks the job completed at once. The location side always emits one list, so zip
     * builds at most one bundle. The error callback ignores errors and leaves completed false, so
     * doWork then waits the full ten seconds.
     */
    private void loadAlerts() {
        String locationKey = settings.getSettingLocation();
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(App.getInstance());
        }
        String finalLocationKey = locationKey;
        if (finalLocationKey != null) {

            // Location errors become empty, and takeLast(1) keeps its final value in a list that
            // is empty when no location is known. The filter
            // drops alerts without data, so AlertBundle never holds a null alert.
            Observable<AlertBundle> alertBundleObs = Observable.zip(repository.getLocationByKey(finalLocationKey).onErrorResumeNext(Observable.empty())
                            .takeLast(1).toList().toObservable(),
                    repository.getFirstAlert(finalLocationKey).filter(arInt -> arInt.data != null),
                    (bi, bi2) -> new AlertBundle(bi2.data, bi.isEmpty() ? null : bi.get(0)));

            disposable = alertBundleObs.subscribe(this::showAlert,
                    e -> {
                    },
                    () -> completed = true
            );
        } else {
            completed = true;
        }
    }


    @NonNull
    @Override
    public Result doWork() {
        App.getInstance().getAppComponent().injectPeriodicTasksWork(this);
        // The check is made before any fetch, and showAlert repeats it for results that arrive
        // later.
        if (App.isAppInForeground()) {
            return Result.success();
        }
        loadAlerts();
        int count = 0;
        // Allows at most ten one-second sleeps (count 0 to 9), ending early on completion or when
        // the job is stopped.
        while (!isStopped() && !completed && count++ < 10) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        return Result.success();
    }

    private void showAlert(AlertBundle bundle) {
        if (App.isAppInForeground()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        AlertModel alert = bundle.alert;
        LocationModel location = bundle.location;
        // The stored ID defaults to -1 when no alert has been saved yet. Example: a stored 1234
        // and a new alert with ID 1234 give no notification, while a new ID of 1240 is saved and
        // then posted.
        if (ObjectsCompat.equals(App.getPreferences().getInt("last_alert_id", -1),
                alert.getAlertID())) {
            return;
        }

        createChannel();
        AnalyticsLogger.logEventWithBundle("显示alert通知");
        App.getPreferences().edit()
                .putInt("last_alert_id", alert.getAlertID())
                .apply();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        notificationBuilder.setVisibility(1)
                .setAutoCancel(true)
                .setDefaults(0)
                .setVisibility(1)
                .setBadgeIconType(1)
                .setShowWhen(true)
                .setTicker(alert.descriptionString())
                .setChannelId(CHANNEL_ID)
                .setContentTitle(alert.descriptionString());

        notificationBuilder.setPriority(2);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_alert);
        // The location is null when the location lookup failed or returned nothing, and then the
        // notification shows only the title.
        if (location != null) {
            notificationBuilder.setContentText(location.getLocationName() + ", " + location.getCountryName());
        }
        notificationBuilder.setContentIntent(HomeActivity.createPendingIntent(getApplicationContext(), "ACTION_FROM_ALERT_NOTIFCATION"));
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        notificationManagerCompat.notify(NOTIFICATION_ID, notificationBuilder.build());
    }


    /**
     * The alert is never null here because loadAlerts filters out alert resources without data.
     */
    private static class AlertBundle {
        private AlertModel alert;
        private LocationModel location;

        AlertBundle(AlertModel alertModel, LocationModel locationModel) {
            this.alert = alertModel;
            this.location = locationModel;
        }
    }
}
