/*
 * Posts a notification with the minute-by-minute precipitation forecast for the user's location.
 * It runs only when the app is not in the foreground and both the last precipitation notice and
 * the time from AppSettings.LaunchCount are at least two hours old. doWork checks these throttles
 * and starts the asynchronous chain in loadPrecipitation. It then polls the completed flag, which
 * the chain sets when it finishes. showNotification saves the time it posts, and later runs of
 * doWork compare against it.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CheckPrecipitationWork extends Worker {

    /**
     * A fixed ID, so each new precipitation notification replaces the one posted before it.
     */
    private static final int NOTIFICATION_ID = 68;

    private static final String CHANNEL_ID = "WEATHER PRECIPITATION";

    private Disposable disposable;

    /**
     * The subscription's completion callback writes this flag and the polling loop in doWork reads
     * it, so volatile makes the write visible to the polling thread.
     */
    private volatile boolean completed = false;

    @Inject
    WeatherRemoteRepository repository;

    @Inject
    AppSettings settings;

    public CheckPrecipitationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    private Observable<Resource<MinuteCastPrem>> fetchMinuteCast(float latitude, float longitude) {
        return repository.getMinuteCastByCoordinates(latitude, longitude, "1minute");
    }

    /**
     * Android O and later need a channel before posting, and on older versions this does nothing.
     * It is called before every notification, and creating a channel whose ID already exists
     * leaves that channel in place rather than adding another.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID,
                            "Weather Precipitation",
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
     * An automatic location key is swapped for the last stored local key, and a null key marks the
     * job completed at once so doWork does not wait. Otherwise the minute forecast is zipped with
     * Observable.just(location), which emits once, so at most one bundle reaches showNotification.
     * The error callback ignores errors and leaves completed false, so doWork then waits its whole
     * ten seconds.
     */
    private void loadPrecipitation() {
        String locationKey = settings.getSettingLocation();
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(App.getInstance());
        }
        String requestKey = locationKey;
        if (locationKey != null) {
            disposable = fetchLocation(requestKey)
                    .flatMap(locationModel ->
                            Observable.zip(fetchMinuteCast((float) locationModel.getLatitude(), (float) locationModel.getLongitude())
                                            .compose(EmptyOnErrorTransformer.getInstance())
                                            .compose(ObservableSchedulers.computationToMainTransformer()),
                                    Observable.just(locationModel),
                                    PrecipitationBundle::new))
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.computationToMainTransformer())
                    .subscribe(this::showNotification,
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
        App.getInstance().getAppComponent().injectCheckPrecipitationWork(this);
        long current = System.currentTimeMillis();
        // Two hours is 7,200,000 ms. Example: a notice shown 90 minutes ago gives 5,400,000 ms,
        // which is below the threshold, so the run ends without fetching. A missing timestamp
        // defaults to 0, which makes the difference the whole current time, so that check never
        // blocks.
        long threshHold = TimeUnit.HOURS.toMillis(2);
        if (current - App.getPreferences().getLong("last_precipitation_millis", 0) < threshHold
                || current - AppSettings.LaunchCount.getLaunchTimeMillis(App.getAppContext()) < threshHold) {
            return Result.success();
        }
        // showNotification repeats this check because the app may come to the foreground while the
        // fetch runs.
        if (App.isAppInForeground()) {
            return Result.success();
        }
        loadPrecipitation();

        // count++ < 10 lets the body run for count 0 through 9, so the wait lasts at most about
        // ten one-second sleeps. It ends early once the chain completes or WorkManager stops the
        // job.
        int count = 0;
        while (!isStopped() && !completed && count++ < 10) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Disposing stops a chain that is still running after the wait, so it cannot post after
        // the job has returned.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        return Result.success();

    }

    private Observable<LocationModel> fetchLocation(String locationKey) {
        return locationKey != null ? repository.getLocationByKey(locationKey)
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.computationToMainTransformer()) : Observable.empty();
    }

    /**
     * The short summary phrase becomes the title, and the full phrase replaces it when it is null
     * or empty. The send time is saved before posting, and that value feeds the two-hour check in
     * doWork.
     */
    private void showNotification(PrecipitationBundle bundle) {
        if (App.isAppInForeground()) {
            return;
        }
        if (bundle == null || bundle.minuteCast == null) {
            return;
        }
        MinuteCastPrem minuteCastPrem = bundle.minuteCast.data;
        if (minuteCastPrem == null) {
            return;
        }
        LocationModel locationModel = bundle.location;
        String text = minuteCastPrem.getSummary().getShortPhrase();
        if (TextUtils.isEmpty(text)) {
            text = minuteCastPrem.getSummary().getPhrase();
        }

        createChannel();
        AnalyticsLogger.logEventWithBundle("显示precipitation通知");
        App.getPreferences().edit()
                .putLong("last_precipitation_millis", System.currentTimeMillis())
                .apply();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        notificationBuilder.setVisibility(1)
                .setAutoCancel(true)
                .setDefaults(0)
                .setVisibility(1)
                .setBadgeIconType(1)
                .setShowWhen(true)
                .setTicker(text)
                .setChannelId(CHANNEL_ID)
                .setContentTitle(text);

        notificationBuilder.setPriority(2);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_precipitation);
        if (locationModel != null) {
            notificationBuilder.setContentText(locationModel.getLocationName() + ", " + locationModel.getCountryName());
        }
        notificationBuilder.setContentIntent(HomeActivity.createPendingIntent(getApplicationContext(), "ACTION_FROM_PRECIPITATION_NOTIFCATION"));
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        notificationManagerCompat.notify(NOTIFICATION_ID, notificationBuilder.build());

    }


    /**
     * Pairs the minute forecast resource with the location it was fetched for, as built by the zip
     * in loadPrecipitation.
     */
    private static class PrecipitationBundle {
        private Resource<MinuteCastPrem> minuteCast;
        private LocationModel location;

        PrecipitationBundle(Resource<MinuteCastPrem> minuteCast, LocationModel locationModel) {
            this.minuteCast = minuteCast;
            this.location = locationModel;
        }
    }

}
