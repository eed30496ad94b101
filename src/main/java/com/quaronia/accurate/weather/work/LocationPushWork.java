/*
 * Posts a weather summary notification for the chosen or last detected location. doWork resolves
 * the location key and zips the location, current conditions and daily forecast into one
 * WeatherBundle. It then blocks on the stream, so the job returns only after showNotification has
 * run or the stream has ended. showNotification picks the day or night half of the first daily
 * forecast from the current day-time flag. It builds the title, text and both icons from that
 * half.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.transform.EmptyOnErrorTransformer;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.settings.TempUnitType;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.StringUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

public class LocationPushWork extends Worker {

    /**
     * A fixed ID, so a new summary notification replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 34;

    private static final String CHANNEL_ID = "WEATHER PUSH";

    @Inject
    WeatherRemoteRepository repository;

    @Inject
    AppSettings settings;

    private Disposable disposable;

    private boolean completed = false;

    public LocationPushWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    @NonNull
    @Override
    public Result doWork() {
        App.getInstance().getAppComponent().injectLocationPushWork(this);

        String locationKey = settings.getSettingLocation();
        if (CityModel.isAutomaticLocationKey(locationKey)) {
            locationKey = AppSettings.getLastLocalKey(getApplicationContext());
        }
        final String finalLocationKey = locationKey;
        // An automatic key is swapped for the last stored local key. A null or empty key skips the
        // fetch, and the job still reports success.
        if (!StringUtils.isNullOrEmpty(finalLocationKey)) {
            // zip emits as many items as its shortest source, and takeLast(1) reduces the location
            // stream to its final item, so at most one bundle is built. The current-condition and
            // daily-forecast resources are unwrapped to their data before zipping.
            Observable<WeatherBundle>
                    locationBundleMaybe = Observable.zip(repository.getLocationByKey(finalLocationKey)
                            .takeLast(1), repository.getCurrentCondition(finalLocationKey, true, false, false)
                            .map(
                                    crInt -> crInt.data), repository.getDailyForecast(10, finalLocationKey, true, false, false)
                            .map(drInt -> drInt.data),
                    (bi3, bi2, bi) -> new WeatherBundle(bi3, bi2, bi));

            // blockingSubscribe keeps the worker thread waiting until the stream terminates, so
            // this job needs no polling loop or stored disposable.
            locationBundleMaybe
                    .compose(EmptyOnErrorTransformer.getInstance())
                    .compose(ObservableSchedulers.computationToMainTransformer())
                    .blockingSubscribe(bd -> {
                        showNotification(bd.location, bd.currentCondition, bd.dailyForecast);
                    });
        }

        return Result.success();
    }

    private void showNotification(LocationModel locationModel, CurrentConditionModel currentCondition,
                                  DailyForecastModel dailyForecastModel) {
        // A missing location, condition or forecast, or an empty forecast list, ends the call
        // before a channel is created or anything is logged.
        if (locationModel == null || currentCondition == null ||
                dailyForecastModel == null || dailyForecastModel.dailyForecasts == null
                || dailyForecastModel.dailyForecasts.size() < 1) {
            return;
        }
        createChannel();
        AnalyticsLogger.logEventWithBundle("NEW推送通知展示次数");
        AnalyticsLogger.stopSession(getApplicationContext());
        boolean isDayTime = currentCondition.isDayTime();
        // Only the first daily entry is used. In daytime the code takes its day half and maximum
        // temperature, and at night its night half and minimum, in the unit chosen in settings.
        // Example: daytime, Celsius and a maximum of 23.6 give temp 23.6, which appears and picks
        // the small icon as 24.
        DailyForecastBean bean = dailyForecastModel.dailyForecasts.get(0);
        if (bean == null) return;
        DailyForecastBean.DayBean dayBean = isDayTime ? bean.getDay() : bean.getNight();
        if (dayBean == null) return;
        float temp;
        if (AppSettings.getTempUnit(getApplicationContext()) == TempUnitType.CELSIUS) {
            temp = isDayTime ? bean.getTempMaxC() : bean.getTempMinC();
        } else {
            temp = isDayTime ? bean.getTempMaxF() : bean.getTempMinF();
        }
        // The large icon is decoded from the weather icon resource that matches the chosen half's
        // icon and the day flag.
        int icon = WeatherResources.getIconSetWeatherIcon(dayBean.getIcon(), isDayTime);
        Bitmap iconBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), icon);
        int prob = dayBean.getPrecipitationProbabilityPercent();
        String summary = dayBean.getLongPhrase();
        String title = locationModel.getLocalizedName();
        title = String.format(Locale.getDefault(), "%s", title);

        // Example: phrase "Sunny", temp 23.6 and prob 10 give "Sunny 24°, <precipitation label>
        // 10%, <summary>". %% prints a literal percent sign.
        String msg = String.format(Locale.getDefault(), "%s %d°, %s %s%%, %s", dayBean.getIconPhrase(),
                Math.round(temp), getString(R.string.web_precipitation_), prob, summary);

        AnalyticsLogger.logEventWithBundle("显示push通知");
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                CHANNEL_ID);
        builder.setSmallIcon(TemperatureIcons.iconForTemperature(Math.round(temp)));
        builder.setLargeIcon(iconBitmap);
        builder.setContentTitle(title);
        builder.setContentText(msg);
        // BigTextStyle lets the expanded notification show the whole message instead of one
        // truncated line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));

        builder.setChannelId(CHANNEL_ID);

        Intent intent = HomeActivity.createIntent(getApplicationContext(), "ACTION_FROM_PUSH_NOTIFICATION");
        // NEW_TASK is needed to start an activity from a non-activity context. Together with
        // CLEAR_TASK it clears any existing task of the activity before HomeActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels and replaces an earlier pending intent
        // that has the same request code. Targets from S on must state mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setPriority(1);
        builder.setSound((Uri) null);
        builder.setContentIntent(pendingIntent);
        // The same pending intent serves as both the tap action and the full-screen intent.
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setAutoCancel(true);
        builder.setDefaults(0);
        builder.setVisibility(1);
        builder.setBadgeIconType(1);
        builder.setShowWhen(true);
        // Display notification
        Notification notif = builder.build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        manager.notify(NOTIFICATION_ID, notif);
        AnalyticsLogger.startSession(getApplicationContext());
    }

    /**
     * Worker has no getString of its own, so strings are resolved through the application context.
     */
    private String getString(@StringRes int id) {
        return getApplicationContext().getString(id);
    }

    /**
     * Android O and later need a channel before posting, and repeated calls with the existing ID
     * leave it in place. The channel turns off sound, vibration and the badge, and hides the
     * notification on the lock screen.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(
                            CHANNEL_ID,
                            "Weather Push",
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
     * Holds one zipped result: the location, current conditions and daily forecast fetched for the
     * same key.
     */
    private static class WeatherBundle {
        LocationModel location;
        CurrentConditionModel currentCondition;
        DailyForecastModel dailyForecast;

        private WeatherBundle(LocationModel location, CurrentConditionModel currentCondition, DailyForecastModel dailyForecast) {
            this.location = location;
            this.currentCondition = currentCondition;
            this.dailyForecast = dailyForecast;
        }
    }
}
