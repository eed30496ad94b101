/*
 * Posts a one-off weather notification for the location the user has set. onStartCommand hands
 * each intent to handleIntent, which reacts only to ACTION_SHOW_PUSH_NOTIFICATION by calling
 * fetchAndShowNotification. That method resolves a location key and zips the location, current
 * condition and daily forecast from WeatherRemoteRepository into a WeatherData. It then passes the
 * result to showNotification on the main thread. showNotification fills a compact and an expanded
 * RemoteViews layout and posts them on the channel that onCreate creates.
 */
package com.quaronia.accurate.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.repository2.WeatherRemoteRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.settings.AppSettings;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DateUtils;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.StringUtils;
import com.quaronia.accurate.weather.util.WeatherResources;
import com.weather.ZWeather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

public class LocNotificationService extends LifecycleService {
    /**
     * handleIntent matches this exact string, so senders must use the constant rather than
     * retyping the value.
     */
    public static final String ACTION_SHOW_PUSH_NOTIFICATION = "com.quaronia.accurate.weather.service.LocNotificationService.ACTION_SHOW_PUSH_NOTIFICAIONT";
    private static final String CLASS_NAME = "com.quaronia.accurate.weather.service.LocNotificationService";
    private static final String CHANNEL_ID = "WEATHER PUSH";
    /**
     * Fixed id, so each new post replaces the previous push notification instead of stacking.
     */
    private static final int NOTIFICATION_ID = 34;
    @Inject
    AppSettings preferences;
    @Inject
    WeatherRemoteRepository weatherRepository;

    /**
     * Exceptions from startService are printed and swallowed, for example the
     * IllegalStateException Android O+ throws for background starts. A failed start is silent to
     * the caller.
     */
    public static void sendAction(Context context, String action) {
        try {
            Intent intent = new Intent(context, LocNotificationService.class);
            intent.setAction(action);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreate before any notification is posted. Channels exist only on O and above.
     * Re-creating an existing channel id does not reset settings the user has changed.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Weather Info",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            // The channel is silent. showNotification also clears the sound on the builder, so
            // neither path plays a tone.
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The subscription is not stored or disposed. It runs until the three sources complete.
     */
    @SuppressLint("CheckResult")
    private void fetchAndShowNotification() {
        String key = preferences.getSettingLocation();
        // When the saved setting marks automatic location, the last locally resolved key is used
        // instead. If that key is empty too, nothing is fetched or shown.
        if (CityModel.isAutomaticLocationKey(key)) {
            key = AppSettings.getLastLocalKey(this);
        }
        if (!StringUtils.isEmpty(key)) {
            // zip emits only once all three sources have each produced a value, pairing them by
            // position. Each source turns an error into an empty stream, so one failed request
            // makes zip complete without emitting and no notification appears. There is no partial
            // display.
            Observable.zip(
                    weatherRepository.getLocationByKey(key)
                            .onErrorResumeNext(Observable.empty()),
                    weatherRepository.getCurrentCondition(key, true, false, false)
                            .map(resource -> resource.data)
                            .onErrorResumeNext(Observable.empty()),
                    weatherRepository.getDailyForecast(10, key, true, true, false)
                            .map(resource -> resource.data)
                            .onErrorResumeNext(Observable.empty()),
                    (location, currentCondition, dailyForecast) -> new WeatherData(location, currentCondition, dailyForecast)
            )
            .compose(ObservableSchedulers.computationToMainTransformer())
            .subscribe(weatherData -> {
                // Runs on the main thread because of computationToMainTransformer, which
                // RemoteViews and notify need.
                showNotification(weatherData.location, weatherData.currentCondition, weatherData.dailyForecast);
            });
        }


    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so the injected fields are set before any
        // lifecycle callback uses them.
        AndroidInjection.inject(this);
        super.onCreate();
        createChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsLogger.stopSession(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // handleIntent starts the asynchronous fetch and returns at once. The start mode is
        // whatever LifecycleService's default gives.
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A null intent, a null action, or any action other than ACTION_SHOW_PUSH_NOTIFICATION is
     * ignored.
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

            case ACTION_SHOW_PUSH_NOTIFICATION: {
                fetchAndShowNotification();
            }
            break;

            default:
                break;
        }
    }

    /**
     * Without a current condition there is nothing to draw, so the method returns before logging
     * or posting. The daily forecast may be null or empty; only the min/max and sunrise/sunset
     * fields depend on it.
     */
    private void showNotification(LocationModel location, CurrentConditionModel currentCondition, DailyForecastModel dailyForecasts) {
        if (currentCondition == null) {
            return;
        }
        // The analytics session is stopped here and restarted only after notify succeeds, which
        // brackets the post.
        AnalyticsLogger.logEventWithBundle("NEW推送通知展示次数");
        AnalyticsLogger.stopSession(this);
        // Create base remote view
        RemoteViews rvBase = new RemoteViews(getPackageName(), R.layout.notification_weather_detail);
        // rvBase is the collapsed and heads-up layout, and rvBig is the expanded one. Most fields
        // are written to both so the two views match.
        RemoteViews rvBig = new RemoteViews(getPackageName(), R.layout.notification_weather_detail_big);
        // Background colour is chosen from the condition's icon id together with day or night. For
        // example, the same icon gives a different colour by day and by night.
        rvBase.setInt(R.id.ly_bg, "setBackgroundColor", getResources().getColor(WeatherResources.getWeatherColor(currentCondition.getIconId(), currentCondition.isDayTime())));
        rvBig.setInt(R.id.ly_bg, "setBackgroundColor", getResources().getColor(WeatherResources.getWeatherColor(currentCondition.getIconId(), currentCondition.isDayTime())));
        rvBase.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
        rvBig.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
        rvBase.setTextViewText(R.id.tv_local, location.getLocationName() + ", " + location.getCountryName());
        rvBig.setTextViewText(R.id.tv_local, location.getLocationName() + ", " + location.getCountryName());
        rvBase.setImageViewResource(R.id.img_weather, WeatherResources.getIconSetWeatherIcon(currentCondition.getIconId(), currentCondition.isDayTime())
        );
        rvBig.setImageViewResource(R.id.img_weather, WeatherResources.getIconSetWeatherIcon(currentCondition.getIconId(), currentCondition.isDayTime())
        );
        // Unit setting 0 means Celsius, and any other value means Fahrenheit. For example,
        // getTempC 21.6 rounds to 22 and shows "22°". temp is reused below to pick the status-bar
        // icon.
        int temp = Math.round(AppSettings.getTempUnit(this) == 0 ? currentCondition.getTempC() : currentCondition.getTempF());
        float feelTemp = AppSettings.getTempUnit(this) == 0 ? currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF();
        rvBase.setTextViewText(R.id.tv_temp, Math.round(temp) + "°");
        rvBig.setTextViewText(R.id.tv_temp, Math.round(temp) + "°");
        rvBig.setTextViewText(R.id.tv_feel_temp, Math.round(Math.round(feelTemp)) + "°");

        // Pressure unit codes are 0 for whole millibars, 1 for bar, 2 for psi, 3 for inHg and 4
        // for mmHg, the last four with two decimals. For example, 1013.4 mbar under code 0 shows
        // "1013" plus the mbar string. Any other code leaves tv_pressure at its layout default.
        switch (AppSettings.getPressureUnit(this)) {
            case 0:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%d%s", Math.round(currentCondition.getPressureMbar()), getString(R.string.mbar)));
                break;
            case 1:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", currentCondition.getPressureBar(),
                        getString(R.string.bar)));
                break;
            case 3:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", currentCondition.getPressureInHg(),
                        getString(R.string.inHg)));
                break;
            case 2:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", currentCondition.getPressurePsi(),
                        getString(R.string.psi)));
                break;
            case 4:
                rvBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), "%.2f%s", currentCondition.getPressureMmHg(),
                        getString(R.string.mmHg)));
                break;
        }
        rvBig.setTextViewText(R.id.tv_uv, "" + Math.round(currentCondition.getUvIndex()));
        rvBig.setTextViewText(R.id.tv_humidity, currentCondition.getRelativeHumidityPercent() + "%");
        // Only the first day of the forecast list is used, for today's sun times and min/max.
        // Without it those fields keep their layout text.
        if(null!=dailyForecasts&&null!=dailyForecasts.dailyForecasts&&!dailyForecasts.dailyForecasts.isEmpty()) {
            DailyForecastBean dailyForecast = dailyForecasts.dailyForecasts.get(0);
            DailyForecastBean.RiseSetBean sun = dailyForecast.getSun();
            if (sun != null) {
                // For example, a rise at 06:05 local time shows as "6:05 AM" in 12-hour mode or
                // "06:05" otherwise. It is formatted in the location's time zone, not the
                // device's.
                String format = DateUtils.is12HourFormat()?"h:mm a":"HH:mm";
                String riseText = DateUtils.formatTime(sun.getEpochRiseMillies(),format, location.getTimeZone().toTimeZone());
                String setText = DateUtils.formatTime(sun.getEpochSetMillies(),format, location.getTimeZone().toTimeZone());
                rvBig.setTextViewText(R.id.tv_sunrise, riseText);
                rvBig.setTextViewText(R.id.tv_sunset, setText);
            }

            // Uses the same unit rule as the current temperature. For example, a Celsius minimum
            // of 11.5 rounds half up to "↓ 12°".
            float minTemp = AppSettings.getTempUnit(this) == 0 ? dailyForecast.getTempMinC() : dailyForecast.getTempMinF();
            rvBase.setTextViewText(R.id.tv_temp_min, "↓ " + Math.round(minTemp) + "°");
            rvBig.setTextViewText(R.id.tv_temp_min, "↓ " + Math.round(minTemp) + "°");

            float maxTemp = AppSettings.getTempUnit(this) == 0 ? dailyForecast.getTempMaxC() : dailyForecast.getTempMaxF();
            rvBase.setTextViewText(R.id.tv_temp_max, "↑ " + Math.round(maxTemp) + "°");
            rvBig.setTextViewText(R.id.tv_temp_max, "↑ " + Math.round(maxTemp) + "°");
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The small icon is picked from the rounded current temperature in the user's unit.
        builder.setSmallIcon(TemperatureIcons.iconForTemperature(temp));
        builder.setCustomContentView(rvBase);
        builder.setCustomHeadsUpContentView(rvBase);
        builder.setCustomBigContentView(rvBig);

        // SINGLE_TOP and CLEAR_TOP reuse an existing HomeActivity instead of stacking a new one.
        // NEW_TASK is required because the launch comes from outside an activity.
        Intent intent = HomeActivity.createIntent(this, "ACTION_FROM_PUSH_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT updates the one shared PendingIntent each time.
        // FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions demand.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound((Uri) null);
        builder.setContentIntent(contentIntent);
        // With PRIORITY_HIGH, the full-screen intent makes the notification appear as a heads-up
        // when the device is in use.
        builder.setFullScreenIntent(contentIntent, true);
        builder.setAutoCancel(true);
        builder.setDefaults(0);

        NotificationManagerCompat.from(this)
                .notify(NOTIFICATION_ID, builder.build());
        // Restarts the analytics session stopped before the views were built.
        AnalyticsLogger.startSession(this);
    }

    /**
     * Holder that zip uses to carry the three results together into the subscriber.
     */
    private static class WeatherData {
        LocationModel location;
        CurrentConditionModel currentCondition;
        DailyForecastModel dailyForecast;

        private WeatherData(LocationModel locationModels, CurrentConditionModel currentCondition, DailyForecastModel dailyForecast) {
            this.location = locationModels;
            this.currentCondition = currentCondition;
            this.dailyForecast = dailyForecast;
        }
    }
}
